package I2;

/**
 * Merged one-argument lambdas of the app (the int picks the body).
 * Kind 0: the semantics block of a folder row in ImageCropPanels.kt renderFolderSettings
 * (`w0.j_2.a(modifier, E0_2(folder, 0))`); its body sets semantics properties through the Compose
 * stand-in, which is not written yet, so it is left out here.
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
        throw new UnsupportedOperationException("I2.E0_2 kind " + kind + " (Compose semantics) is not written yet");
    }
}
