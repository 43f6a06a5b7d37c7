package app.music.ui;

/**
 * The sleep-timer sheet's body, PlaylistLambda's sheet branch (any kind past 4), for Kotlin callers:
 * PlaylistLambda.java sits outside its package's folder, where the Kotlin compiler does not look.
 */
public final class SleepSheetBody {
    private SleepSheetBody() {}

    public static void compose(viewmodel.MainViewModel viewModel, f3.a_2 onDismiss, app.hq.sound.SleepState sleepState,
            Object sheetScope, Object composer) {
        new PlaylistLambda(viewModel, onDismiss, sleepState, 5).g(sheetScope, composer, 0);
    }
}
