/*
 * Passes each incoming string, after a null check, to b_2.K along with the state and the filter.
 * Both variants run identical code, so the id does not change behaviour.
 */
package app.music.ui;

import app.library.FilterType;

public final class TextInputHandler implements f3.c_2 {
    public final int $r8$classId;
    public final FilterType $editor;
    public final G.b0_2 $state;

    public TextInputHandler(FilterType filterType, G.b0_2 holder, int i) {
        this.$r8$classId = i;
        this.$editor = filterType;
        this.$state = holder;
    }

    @Override
    public final Object b(Object p1) {
        int classId = this.$r8$classId;
        String text = (String) p1;
        switch (classId) {
            case 0:
                g3.h_2.e("it", text);
                android.support.v4.media.session.b_2.K(this.$state, this.$editor, text);
                return kotlin.Unit.INSTANCE;
            default:
                g3.h_2.e("it", text);
                android.support.v4.media.session.b_2.K(this.$state, this.$editor, text);
                return kotlin.Unit.INSTANCE;
        }
    }
}
