package app.music.ui;

/** Kind 2: the resume card's button content (PlaylistLambda kind 1): the play icon, or pause while the player plays. */
public final class StateContentLambda implements f3.f_2 {
    public final int kind;
    public final app.hq.sound.PlayerUiState state;

    public StateContentLambda(int kind, app.hq.sound.PlayerUiState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        widgets.SettingsWidgetsKt.AppIcon(state.isPlaying() ? PlayerIcons.Pause : PlayerIcons.Play, theme.AppColors.onAccent,
                androidx.compose.ui.Modifier.Companion, 24f);
        return kotlin.Unit.INSTANCE;
    }
}
