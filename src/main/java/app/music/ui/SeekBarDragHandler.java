/*
 * Maps a drag offset on a slider to one of the preset gain levels. It passes that level, the
 * section index, the playlist field and onSeek to AlbumUiKt.updateCustomValue.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.hq.sound.SoundSettings;
import app.library.EqualizerPresets;
import app.ui.slider.SliderState;
import app.util.io.IoUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SeekBarDragHandler implements Function1 {

    public final SliderState sliderState;
    public final float stepScale;
    public final int sectionIndex;
    public final SoundSettings playlist;
    public final G.b0_2 onSeek;

    public SeekBarDragHandler(SliderState sliderState, float stepScale, int sectionIndex, SoundSettings playlist, G.b0_2 onSeek) {
        this.sliderState = sliderState;
        this.stepScale = stepScale;
        this.sectionIndex = sectionIndex;
        this.playlist = playlist;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object o) {
        Y.c_2 offset = (Y.c_2) o;
        List<Integer> gainLevels = EqualizerPresets.gainLevels;
        // Y.c_2.f of the offset is divided by the slider range times stepScale and truncated
        // toward zero: 130 over 100 times 0.5 is 2.6, giving step 2. coerceIn then clamps the step
        // between 0 and S2.o_2.N(gainLevels) before the lookup.
        int i = (int) (Y.c_2.f(offset.a_3) / (sliderState.getRange() * stepScale));
        int intValue = gainLevels.get(IoUtils.coerceIn(i, 0, S2.o_2.N(gainLevels))).intValue();
        SoundSettings playlist = this.playlist;
        G.b0_2 onSeek = this.onSeek;
        AlbumUiKt.updateCustomValue(sectionIndex, playlist, onSeek, intValue);
        return Unit.INSTANCE;
    }
}
