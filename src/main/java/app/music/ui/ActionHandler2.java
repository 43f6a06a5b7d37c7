/*
 * Serves as one single-argument callback whose behavior is picked by a fixed index, with every
 * branch reading or writing the same shared MutableValue. Setter branches check the incoming text,
 * list or number and store it there. Semantics branches build accessibility labels from the state
 * held in that value. One branch turns a queue position into a string key, and the fallback sets a
 * graphics layer's opacity. Every branch except the key branch returns Unit.
 */
package app.music.ui;

import android.content.Intent;
import android.support.v4.media.session.ImageCropPanels;

import app.library.EqualizerState;
import app.library.FilterType;
import checks.Checks;
import collections.CollectionUtils;
import collections.EmptyLists;
import functions.Action1;
import graphics.LayerScope;
import kotlin.Unit;
import app.hq.sound.PlayerUiState;
import app.hq.sound.SleepState;
import results.LaunchResult;
import runtime.MutableValue;
import runtime.StateValue;
import semantics.Semantics;
import semantics.SemanticsScope;
import text.StringUtils;

import java.util.List;

public final class ActionHandler2 implements Action1 {
    /**
     * Selects the switch branch; any value outside 0 to 12, including a negative one, falls
     * through to the graphics-layer branch.
     */
    public final int index;
    /**
     * Shared holder whose expected content depends on index: a String, List, Float, SleepState,
     * PlayerUiState or EqualizerState; a holder with the wrong content type makes that branch's
     * cast throw ClassCastException.
     */
    public final MutableValue tag;

    public ActionHandler2(int index, MutableValue tag) {
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        switch (this.index) {
            case 0:
                // Indexes 0, 7 and 9 behave the same: reject a null string, then replace the
                // stored value with it.
                String it = (String) obj;
                Checks.checkParameter("it", it);
                this.tag.setValue(it);
                return Unit.INSTANCE;
            case 1:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Checks.checkParameter("$this$semantics", semanticsScope);
                // Only the wording changes with the sleep state, so a screen reader can tell
                // whether a timer is running.
                Semantics.setContentDescription(semanticsScope, ((SleepState) this.tag.getValue()).isActive() ? "Sleep timer on" : "Sleep timer");
                return Unit.INSTANCE;
            case 2:
                SemanticsScope semantics = (SemanticsScope) obj;
                Checks.checkParameter("$this$semantics", semantics);
                PlayerUiState playerUiState = (PlayerUiState) this.tag.getValue();
                // Counts only the songs after the current position: with 10 order entries and
                // orderPos 3, drop removes the first 4 and the label reads "Queue, 6 songs"; a
                // negative position yields "Queue, 0 songs".
                if (playerUiState.orderPos < 0) {
                    list = EmptyLists.EMPTY;
                } else {
                    List list2 = playerUiState.order;
                    list = CollectionUtils.drop(list2, playerUiState.orderPos + 1);
                }
                Semantics.setContentDescription(semantics, "Queue, " + list.size() + " songs");
                return Unit.INSTANCE;
            case 3:
                ((Number) obj).floatValue();
                this.tag.setValue((Float) obj);
                return Unit.INSTANCE;
            case 4:
                SemanticsScope semantics2 = (SemanticsScope) obj;
                Checks.checkParameter("$this$semantics", semantics2);
                // Maps the shuffle flag to an On or Off state description.
                Semantics.setStateDescription(semantics2, ((PlayerUiState) this.tag.getValue()).shuffle ? "On" : "Off");
                return Unit.INSTANCE;
            case 5:
                StateValue state = this.tag;
                int position = (Integer) obj;
                // Maps a list position through order to a song index, then joins that song's id
                // and the index. For example, order [4, 2] and position 1 give songIndex 2 and the
                // key ids[2] + "/2"; an out-of-range position returns the Integer argument
                // unchanged.
                Integer songIndex = (Integer) CollectionUtils.getOrNull(position, ((PlayerUiState) state.getValue()).order);
                String str = songIndex != null ? CollectionUtils.getOrNull(songIndex.intValue(), ((PlayerUiState) state.getValue()).ids) + "/" + songIndex : null;
                return str == null ? obj : str;
            case 6:
                List it2 = (List) obj;
                Checks.checkParameter("it", it2);
                this.tag.setValue(it2);
                return Unit.INSTANCE;
            case 7:
                String it3 = (String) obj;
                Checks.checkParameter("it", it3);
                this.tag.setValue(it3);
                return Unit.INSTANCE;
            case 8:
                LaunchResult r = (LaunchResult) obj;
                Checks.checkParameter("r", r);
                Intent intent = r.data;
                // Takes the first recognized phrase from the speech result extras, or null when
                // there is no intent, no result list or an empty list.
                String str2 = (intent == null || (list = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) == null) ? null : (String) CollectionUtils.firstOrNull(list);
                // -1 is Activity.RESULT_OK; a cancelled recognition or a blank phrase leaves the
                // stored value untouched.
                if (r.resultCode == -1 && str2 != null && !StringUtils.isBlank(str2)) {
                    this.tag.setValue(str2);
                }
                return Unit.INSTANCE;
            case 9:
                String q = (String) obj;
                Checks.checkParameter("it", q);
                this.tag.setValue(q);
                return Unit.INSTANCE;
            case 10:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Checks.checkParameter("$this$semantics", semanticsScope2);
                // Names the cover after the string currently held in the shared value.
                Semantics.setContentDescription(semanticsScope2, "Cover, " + ((String) this.tag.getValue()));
                return Unit.INSTANCE;
            case 11:
                String it4 = (String) obj;
                Checks.checkParameter("it", it4);
                FilterType genre = FilterType.Genre;
                // Passes the holder itself, not its content, together with the Genre filter type
                // and the edited text.
                ImageCropPanels.putTag(this.tag, genre, it4);
                return Unit.INSTANCE;
            case 12:
                String it5 = (String) obj;
                Checks.checkParameter("it", it5);
                FilterType lyrics = FilterType.Lyrics;
                // Same as index 11, but with the Lyrics filter type.
                ImageCropPanels.putTag(this.tag, lyrics, it5);
                return Unit.INSTANCE;
            default:
                LayerScope graphicsLayer = (LayerScope) obj;
                Checks.checkParameter("$this$graphicsLayer", graphicsLayer);
                // Dims the layer to 0.35 opacity while the equalizer is disabled and shows it
                // fully when enabled.
                graphicsLayer.setAlpha(((EqualizerState) this.tag.getValue()).enabled ? 1.0f : 0.35f);
                return Unit.INSTANCE;
        }
    }
}
