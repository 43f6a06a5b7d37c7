/*
 * Restart lambda that re-runs the b_2.M call with the title, subtitle, label, flags and content
 * captured in its fields. The integer passed as the second argument is unboxed but not used.
 */
package app.music.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaylistScreenLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean selected;
    public final int flags;
    public final OneArgFunction content;
    public final int changed;
    public final int defaultFlags;

    public PlaylistScreenLambda(String str, String str2, String str3, boolean z, Modifier modifierValue, boolean z2, int i, OneArgFunction contentLambda, int i2, int i3) {
        title = str;
        subtitle = str2;
        label = str3;
        enabled = z;
        modifier = modifierValue;
        selected = z2;
        flags = i;
        content = contentLambda;
        changed = i2;
        defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored changed mask before updateChangedFlags, so the re-run is
        // forced rather than skippable, while defaultFlags passes through untouched.
        int updateChangedFlags = Permission.updateChangedFlags(changed | 1);
        String str2 = subtitle;
        OneArgFunction contentLambda = content;
        int i2 = defaultFlags;
        android.support.v4.media.session.b_2.M(title, str2, label, enabled, modifier, selected, flags, contentLambda, composer, updateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
