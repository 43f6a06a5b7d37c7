package I2;

import java.util.List;

/**
 * Merged composable lambdas of the app (the int picks the body).
 * Kind 1: the content of the continue button in ImageCropPanels.kt renderFolderSettings
 * (`O.f_2.b(1615643183, q_2(1, folders), composer)`): "Done", with the number of songs in the folders that count.
 */
public final class q_2 implements f3.f_2 {
    public final int kind;
    public final Object captured;

    public q_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        if (kind != 1) throw new IllegalArgumentException("I2.q_2 kind " + kind);
        int songs = 0;
        for (Object folder : (List<?>) captured) {
            app.library.ScanRoot root = (app.library.ScanRoot) folder;
            if (root.on) songs += root.count;
        }
        widgets.AppWidgetsKt.AppText("Done · " + songs + (songs == 1 ? " song" : " songs"), theme.AppTextStyles.base,
                androidx.compose.ui.Modifier.Companion, null, Integer.MAX_VALUE, null);
        return kotlin.Unit.INSTANCE;
    }
}
