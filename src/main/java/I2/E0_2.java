package I2;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Merged one-argument lambdas of the app (the int picks the body).
 * Kind 0: the semantics block of a folder row in ImageCropPanels.kt renderFolderSettings
 * (`w0.j_2.a(modifier, E0_2(folder, 0))`): the row is a switch, on while the folder counts as music.
 */
public final class E0_2 implements f3.c_2 {
    public final Object captured;
    public final int kind;

    public E0_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p1) {
        if (kind != 0) throw new IllegalArgumentException("I2.E0_2 kind " + kind);
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
        SemanticsKt.setRole(receiver, Role.Switch);
        SemanticsKt.setStateDescription(receiver, ((app.library.ScanRoot) captured).on ? "On" : "Off");
        return kotlin.Unit.INSTANCE;
    }
}
