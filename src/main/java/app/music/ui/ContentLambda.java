/*
 * Implements a one-argument callback whose branch is the type given at construction, with the
 * captured value cast to whatever that branch needs. Three branches set accessibility text from an
 * album, an output or a sleep state, while others draw album art on a canvas or push animated
 * values into a graphics layer. Three return a copy of PlaybackSettings or SoundState built with
 * the captured setting, two format collection or map elements without printing a self-reference,
 * one fires a keyboard action, and the default stores a database handle into the captured object.
 */
package app.music.ui;

import app.hq.sound.Output;
import app.hq.sound.SleepState;
import app.library.Album;
import app.library.DoublePressSetting;
import app.library.FocusSetting;
import app.library.PlaybackSettings;
import app.library.Levelling;
import app.library.SoundState;
import app.util.AppUtils;
import java.util.Map;
import util.ResultUtils;

public final class ContentLambda implements f3.c_2 {
    public final int type;
    /**
     * Its runtime type must match the branch chosen by type, or the cast in that branch throws
     * ClassCastException.
     */
    public final Object value;

    public ContentLambda(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.type) {
            case 0:
                w0.i_2 semanticsScope = (w0.i_2) obj;
                g3.h_2.e("$this$semantics", semanticsScope);
                w0.q_2.d(semanticsScope, "Artist: " + ((Album) this.value).artist);
                return kotlin.Unit.INSTANCE;
            case 1:
                b0.d_2 drawScope = (b0.d_2) obj;
                g3.h_2.e("$this$Canvas", drawScope);
                // Every coordinate below is scaled from this one float; with size 100, y gets 40
                // and a center of (50, 22).
                float size = Y.f_2.c(drawScope.g());
                ArtColors artColors = (ArtColors) this.value;
                long circleCenter = AppUtils.packFloatPair(0.5f * size, 0.22f * size);
                drawScope.y(0.4f * size, artColors.circle, circleCenter);
                float pivot = 0.92f * size;
                long pivotOffset = AppUtils.packFloatPair(pivot, pivot);
                p2.U_2 drawContext = drawScope.U();
                // The value from u() is saved and r().g() is called before j is changed; the
                // finally block undoes both, so the change does not carry over to later drawing
                // even if the block throws.
                long previousSize = drawContext.u();
                drawContext.r().g();
                try {
                    ((A2.f_2) drawContext.j).u(pivotOffset, 18.0f);
                    long blockColor = artColors.block;
                    // With size 100 the block starts at (68, 68), has side 48 and corner 10, so it
                    // runs past the 100 edge to 116.
                    float topLeft = 0.68f * size;
                    long topLeftOffset = AppUtils.packFloatPair(topLeft, topLeft);
                    float blockSide = 0.48f * size;
                    long blockSize = ResultUtils.packSize(blockSide, blockSide);
                    float corner = 0.1f * size;
                    b0.d_2.R(drawScope, blockColor, topLeftOffset, blockSize, k1.d_2.d(corner, corner), null, 240);
                    return kotlin.Unit.INSTANCE;
                } finally {
                    drawContext.r().b();
                    drawContext.G(previousSize);
                }
            case 2:
                g3.h_2.e("$this$KeyboardActions", (B.k0_2) obj);
                ((f3.a_2) this.value).a();
                return kotlin.Unit.INSTANCE;
            case 3:
                Z.K_2 layerScope = (Z.K_2) obj;
                g3.h_2.e("$this$graphicsLayer", layerScope);
                layerScope.a(((Number) ((o.c_2) this.value).d()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                Z.K_2 scaleLayerScope = (Z.K_2) obj;
                g3.h_2.e("$this$graphicsLayer", scaleLayerScope);
                G.S0_2 stateHolder = (G.S0_2) this.value;
                // The same holder value is read twice and passed to both e and f, so the two
                // always get equal numbers.
                scaleLayerScope.e(((Number) stateHolder.getValue()).floatValue());
                scaleLayerScope.f(((Number) stateHolder.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 5:
                w0.i_2 semanticsScope2 = (w0.i_2) obj;
                g3.h_2.e("$this$semantics", semanticsScope2);
                w0.q_2.d(semanticsScope2, "Playing on " + ((Output) this.value).name + ". Choose another device");
                return kotlin.Unit.INSTANCE;
            case 6:
                PlaybackSettings playbackSettings = (PlaybackSettings) obj;
                g3.h_2.e("it", playbackSettings);
                // Acts as an update function: given the current settings it returns a copy built
                // with the captured FocusSetting.
                return PlaybackSettings.copy(playbackSettings, 0, false, false, false, false, false, false, (FocusSetting) this.value, null, 383);
            case 7:
                PlaybackSettings playbackSettings2 = (PlaybackSettings) obj;
                g3.h_2.e("it", playbackSettings2);
                // Same pattern as the branch above, but builds the copy with the captured
                // DoublePressSetting.
                return PlaybackSettings.copy(playbackSettings2, 0, false, false, false, false, false, false, null, (DoublePressSetting) this.value, 255);
            case 8:
                w0.i_2 semanticsScope3 = (w0.i_2) obj;
                g3.h_2.e("$this$semantics", semanticsScope3);
                w0.q_2.e(semanticsScope3, 3);
                // Besides the fixed value passed to e, the state's endOfSong flag is handed to f.
                w0.q_2.f(semanticsScope3, ((SleepState) this.value).endOfSong);
                return kotlin.Unit.INSTANCE;
            case 9:
                SoundState soundState = (SoundState) obj;
                g3.h_2.e("it", soundState);
                // Builds the copy with the captured Levelling; UiAction type 10 passes this branch
                // to updateDsp.
                return SoundState.copy(soundState, 0, 0, 0, 0, 0, false, false, false, (Levelling) this.value, 255);
            case 10:
                // Compares by identity, so only the collection itself prints as "(this
                // Collection)"; an equal but distinct collection prints through String.valueOf.
                return obj == ((S2.a_2) this.value) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                g3.h_2.e("it", entry);
                S2.f_2 map = (S2.f_2) this.value;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked by identity against the map; an entry from the
                // map to 1 prints "(this Map)=1".
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                return keyPart.append(entryValue == map ? "(this Map)" : String.valueOf(entryValue)).toString();
            default:
                z2.a_2 database = (z2.a_2) obj;
                g3.h_2.e("db", database);
                ((r2.x_2) this.value).g = database;
                return kotlin.Unit.INSTANCE;
        }
    }
}
