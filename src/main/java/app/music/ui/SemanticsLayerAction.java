/*
 * Holds one configuration block for three uses chosen by kind. target is cast to what each branch
 * needs: a number holder for the graphics layer, a Song, or a QueueRow. A target of the wrong type
 * throws ClassCastException.
 */
package app.music.ui;

import app.library.Song;

public final class SemanticsLayerAction implements f3.c_2 {
    public final int kind;
    public final Object target;

    public SemanticsLayerAction(int i4, Object obj) {
        this.kind = i4;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                Z.K_2 layerScope = (Z.K_2) obj;
                g3.h_2.e("$this$graphicsLayer", layerScope);
                G.S0_2 stateHolder = (G.S0_2) this.target;
                // The holder is read twice, and the same number goes to both e and f.
                layerScope.e(((Number) stateHolder.getValue()).floatValue());
                layerScope.f(((Number) stateHolder.getValue()).floatValue());
                layerScope.l(Z.p_2.h(0.0f, 0.5f));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                w0.i_2 semanticsScope = (w0.i_2) obj;
                g3.h_2.e("$this$semantics", semanticsScope);
                // Here target must be a Song, and the label is "Remove " followed by its title.
                w0.q_2.d(semanticsScope, "Remove " + ((Song) this.target).title);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, and it needs a QueueRow as target.
            default: {
                w0.i_2 semanticsScope2 = (w0.i_2) obj;
                g3.h_2.e("$this$semantics", semanticsScope2);
                Song song = ((QueueRow) this.target).song;
                String str;
                // A missing song or a null title falls back to "song", which gives "Remove song
                // from the queue".
                if (song == null || (str = song.title) == null) {
                    str = "song";
                }
                w0.q_2.d(semanticsScope2, "Remove " + str + " from the queue");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
