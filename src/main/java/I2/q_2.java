package I2;

/**
 * Merged composable lambdas of the app (the int picks the body).
 * Kind 1: the content of the continue button in ImageCropPanels.kt renderFolderSettings
 * (`O.f_2.b(1615643183, q_2(1, folders), composer)`); its body composes through the Compose
 * stand-in, which is not written yet, so it is left out here.
 */
public final class q_2 {
    public final int kind;
    public final Object captured;

    public q_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
