/*
 * Renders an artist avatar from the artist's name, with kind 0 passing 44 and 17 and any other
 * kind passing 40 and 15 to IoUtils.Avatar.
 */
package app.music.ui;

import app.library.Artist;
import widgets.IoUtils;

// Draws the artist avatar in a large (kind 0) or small size.
public final class ProgressContent implements f3.e_2
{
    public final int kind;
    public final Artist state;

    public ProgressContent(Artist artist, int kind) {
        this.kind = kind;
        this.state = artist;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) obj;
                // Only bits 0x01 and 0x02 are kept: flags 2 or 6 give 2, so composer.P() runs
                // instead of drawing when composer.B() is true; flags 3 give 3 and the avatar is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    IoUtils.Avatar(this.state.name, 44, 17, composer, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    IoUtils.Avatar(this.state.name, 40, 15, composer2, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
