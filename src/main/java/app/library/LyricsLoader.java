/*
 * Coroutine body that reads a song's audio file with jaudiotagger and returns its LYRICS field as
 * text. h creates a fresh instance through i, carrying the song and the scope, then runs m with
 * Unit. m catches any failure during the read rather than letting it propagate.
 */
package app.library;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import X2.i_2;
import f3.e_2;
import i3.a_2;
import o3.j_2;
import kotlinx.coroutines.CoroutineScope;

// Reads the embedded lyrics tag of a song; blank or failed reads give null.
public final class LyricsLoader extends i_2 implements e_2 {
    public Object scope;
    public final Song song;

    public LyricsLoader(Song song, Continuation continuation) {
        super(2, continuation);
        this.song = song;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        return ((LyricsLoader) this.i(((Continuation) continuationArg), coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object scopeArg) {
        // Each call gets a new instance, so the song stays fixed and each run keeps its own scope.
        LyricsLoader lyricsLoader = new LyricsLoader(this.song, continuation);
        lyricsLoader.scope = scopeArg;
        return lyricsLoader;
    }

    @Override
    public final Object m(Object obj) {
        Object lyrics;
        a_2.J(obj);
        Object currentScope = this.scope;
        Song song = this.song;
        try {
            Object tagUtils = TagUtils.fieldMap;
            lyrics = TagUtils.getTagField(AudioFileIO.read(TagUtils.getSongFile(song)).getTag(), FieldKey.LYRICS);
        }
        catch (Throwable throwable) {
            lyrics = a_2.s(throwable);
        }
        // The catch path can produce a Result.Failure value. That case becomes null here so the
        // String cast below never sees it.
        if (lyrics instanceof kotlin.Result.Failure) {
            lyrics = null;
        }
        String text = (String) lyrics;
        if (text == null || j_2.R0(text)) {
            return null;
        }
        return text;
    }
}
