/*
 * Two-argument function whose kind selects either an item key or one step of a fold over coroutine
 * context elements. Kinds 0 to 6 and 8 to 10 take an index and an item, ignore the index, and
 * return a key taken from the item; kind 7 renders through IoUtils. Kinds 11 and up, and any
 * negative kind, take the running value first and an element second and return the new running
 * value. Among these, kinds 12, 14 and 15 build contexts, 16 to 18 count or find thread-bound
 * elements, and the default records them into an Accumulator.
 */
package app.music.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.common.Composer;
import app.common.Permission;
import app.concurrency.Accumulator;
import app.concurrency.ThreadBoundElement;
import app.coroutine.CombinedContext;
import app.coroutine.Context2;
import app.coroutine.Element;
import app.coroutine.Element2;
import app.coroutine.EmptyContext;
import app.coroutine.Key;
import app.internal.Intrinsics;
import app.io.IoUtils;
import app.library.Album;
import app.library.Artist;
import app.library.FileState;
import app.library.FolderState;
import app.library.Song;

public final class ReducerLambda implements Function2<Object, Object, Object> {
    public final int kind;

    // Always uses kind 7; the argument is ignored.
    public ReducerLambda(int i) {
        this.kind = 7;
    }

    /**
     * Takes the kind as given; the byte only tells this constructor apart from the one-argument
     * form.
     */
    public ReducerLambda(int i, byte b) { this.kind = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer number = (Integer) obj;
                // Unboxing the index only makes a null index fail with NullPointerException; the
                // key comes from the item alone.
                number.intValue();
                Song song = (Song) obj2;
                Intrinsics.checkParameter("s", song);
                return song.id;
            case 1:
                Integer number2 = (Integer) obj;
                number2.intValue();
                Song song2 = (Song) obj2;
                Intrinsics.checkParameter("s", song2);
                return song2.id;
            case 2:
                Integer number3 = (Integer) obj;
                number3.intValue();
                FolderState folderState = (FolderState) obj2;
                Intrinsics.checkParameter("f", folderState);
                // The "d:" and "s:" prefixes keep folder and song keys apart when both share a
                // list: path "a" gives "d:a", while song id "a" gives "s:a".
                return "d:" + folderState.path;
            case 3:
                Integer number4 = (Integer) obj;
                number4.intValue();
                Song song3 = (Song) obj2;
                Intrinsics.checkParameter("s", song3);
                return "s:" + song3.id;
            case 4:
                Integer number5 = (Integer) obj;
                number5.intValue();
                Artist artist = (Artist) obj2;
                Intrinsics.checkParameter("a", artist);
                return artist.name;
            case 5:
                Integer number6 = (Integer) obj;
                number6.intValue();
                Song song4 = (Song) obj2;
                Intrinsics.checkParameter("s", song4);
                return song4.id;
            case 6:
                Integer number7 = (Integer) obj;
                number7.intValue();
                FileState fileState = (FileState) obj2;
                Intrinsics.checkParameter("f", fileState);
                return fileState.path;
            case 7:
                Composer composer = (Composer) obj;
                Integer number8 = (Integer) obj2;
                // getClass serves only to fail early on a null second argument; its result is not
                // used.
                number8.getClass();
                IoUtils.render(composer, Permission.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Integer number9 = (Integer) obj;
                number9.intValue();
                Album album = (Album) obj2;
                Intrinsics.checkParameter("a", album);
                return album.id;
            case 9:
                Integer number10 = (Integer) obj;
                number10.intValue();
                Song song5 = (Song) obj2;
                Intrinsics.checkParameter("s", song5);
                return song5.id;
            case 10:
                Integer number11 = (Integer) obj;
                number11.intValue();
                QueueRow ruleState = (QueueRow) obj2;
                Intrinsics.checkParameter("r", ruleState);
                return ruleState.key;
            case 11:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkParameter("acc", str);
                Intrinsics.checkParameter("element", element);
                // Joins element strings with ", ": from "" and A the result is "A", and adding B
                // then gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 12:
                Context2 context = (Context2) obj;
                Element contextElement = (Element) obj2;
                Context2 result = contextElement;
                Intrinsics.checkParameter("acc", context);
                Intrinsics.checkParameter("element", result);
                // Combines the contexts so that the Key element always ends up outermost
                Context2 remaining = context.minusKey(contextElement.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // If the accumulator held nothing but the element's key, the element alone is
                // returned.
                if (remaining != emptyContext) {
                    Key key = Key.INSTANCE;
                    Element2 keyedElement = (Element2) remaining.get(key);
                    // With no Key element left, the new element is combined first, ahead of the
                    // remainder.
                    if (keyedElement == null) {
                        result = new CombinedContext(contextElement, remaining);
                    } else {
                        Context2 rest = remaining.minusKey(key);
                        // Example: accumulator [K, X] with element E gives rest [X] and the
                        // nesting K around (E, X); with accumulator [K] alone, the result is K
                        // around E.
                        if (rest == emptyContext) {
                            result = new CombinedContext(keyedElement, result);
                        } else {
                            result = new CombinedContext(keyedElement, new CombinedContext(contextElement, rest));
                        }
                    }
                }
                return result;
            case 13:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                Element element2 = (Element) obj2;
                // Returns the flag unchanged, whatever the element is.
                return bool;
            case 14:
                // Adds the element to the running context; kind 15 does the same.
                return ((Context2) obj).plus((Element) obj2);
            case 15:
                return ((Context2) obj).plus((Element) obj2);
            case 16:
                int count = (Integer) obj;
                Element element3 = (Element) obj2;
                // Counts elements: starting from 0, three elements give 3.
                return count + 1;
            case 17:
                Element element4 = (Element) obj2;
                // Result after the fold: 0 if there is no thread-bound element, the element itself
                // if there is exactly one, and the count from 2 up otherwise.
                if (element4 instanceof ThreadBoundElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    // Any non-Integer accumulator, such as an element stored by an earlier step,
                    // counts as 1, so the second thread-bound element makes it 2.
                    int intValue = num != null ? num : 1;
                    if (intValue == 0) {
                        obj = element4;
                    } else {
                        obj = intValue + 1;
                    }
                }
                return obj;
            case 18:
                ThreadBoundElement threadElement = (ThreadBoundElement) obj;
                Element element5 = (Element) obj2;
                // Once an element is held it is kept, so the first thread-bound element found
                // wins.
                if (threadElement == null) {
                    if (element5 instanceof ThreadBoundElement) {
                        threadElement = (ThreadBoundElement) element5;
                    } else {
                        threadElement = null;
                    }
                }
                return threadElement;
            default:
                Accumulator accumulator = (Accumulator) obj;
                Element element6 = (Element) obj2;
                // Records each thread-bound element with the value it returned
                if (element6 instanceof ThreadBoundElement) {
                    ThreadBoundElement threadElement2 = (ThreadBoundElement) element6;
                    // The returned value and the element are stored at the same index before the
                    // index advances, so values[i] always belongs to elements[i]; both arrays need
                    // room for every thread-bound element, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    Object previous = threadElement2.update(accumulator.context);
                    int i = accumulator.index;
                    accumulator.values[i] = previous;
                    accumulator.index = i + 1;
                    accumulator.elements[i] = threadElement2;
                }
                return accumulator;
        }
    }
}
