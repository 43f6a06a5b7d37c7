/*
 * Draws a group of three on/off rows for playback settings through AlbumUiKt.showFlipItem,
 * choosing the group by mode: mode 0 covers headphone connect and disconnect behavior and
 * long-file position, any other mode covers the lock screen cover, cover tint and listening
 * history. Each row reads its current value from the PlaybackSettings held in settingsState. Each
 * row's action is a SettingToggleAction built from the view model, stateHolder and a row id from 0
 * to 5. Rows appear in a fixed order.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.library.PlaybackSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.MainViewModel;

public final class PlaybackToggleContent implements Function2 {

    /**
     * 0 selects the first group of rows; every other value selects the second.
     */
    public final int mode;
    public final MainViewModel viewModel;
    /**
     * Its value is cast to PlaybackSettings, and it is read again before each row rather than
     * once, so each row shows the value current at that point.
     */
    public final G.b0_2 settingsState;
    /**
     * Passed unchanged into every SettingToggleAction this class creates.
     */
    public final G.f0_2 stateHolder;

    public PlaybackToggleContent(MainViewModel viewModel, G.b0_2 settingsState, G.f0_2 stateHolder, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.stateHolder = stateHolder;
    }

    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                G.p_2 composer = (G.p_2) o1;
                // Only when the low two bits of the second argument equal 2, for example 2 or 6
                // but not 3, is composer.B() consulted; if it is true, composer.P() runs instead
                // of any row.
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    G.S0_2 settings = this.settingsState;
                    boolean playOnConnect = ((PlaybackSettings) settings.getValue()).playOnConnect;
                    // Each row repeats the same steps: open with composer.U, decide whether a new
                    // action is needed, close with composer.p(false), then draw the row; keep
                    // every U call paired with its p(false) when rows are added or removed.
                    composer.U(-1633490746);
                    MainViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    Object rememberedValue = composer.K();
                    G.V_2 empty = G.l_2.a;
                    G.f0_2 stateHolder = this.stateHolder;
                    // A new action is built only when composer.h(viewModel) is true or
                    // composer.K() returned the G.l_2.a value; otherwise whatever K() returned is
                    // cast to Function0 and used as is.
                    if (changed || rememberedValue == empty) {
                        // Id 0 goes with the play-on-connect row whose value is read just above;
                        // ids 1 and 2 follow for the next two rows in the same order.
                        rememberedValue = new SettingToggleAction(viewModel, stateHolder, 0);
                        composer.d0(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.p(false);
                    AlbumUiKt.showFlipItem("Play when headphones connect",
                            "Picks up where you left off, while HQ Music is still open in the background", playOnConnect, null, 0, action, composer, 54, 24);
                    boolean pauseOnDisconnect = ((PlaybackSettings) settings.getValue()).pauseOnDisconnect;
                    composer.U(-1633490746);
                    boolean changed1 = composer.h(viewModel);
                    Object rememberedValue1 = composer.K();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new SettingToggleAction(viewModel, stateHolder, 1);
                        composer.d0(rememberedValue1);
                    }
                    Function0 action1 = (Function0) rememberedValue1;
                    composer.p(false);
                    AlbumUiKt.showFlipItem("Pause when headphones disconnect", "So the speaker never surprises you", pauseOnDisconnect, null, 0, action1, composer, 54, 24);
                    boolean rememberLongPosition = ((PlaybackSettings) settings.getValue()).rememberLongPosition;
                    composer.U(-1633490746);
                    boolean changed2 = composer.h(viewModel);
                    Object rememberedValue2 = composer.K();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SettingToggleAction(viewModel, stateHolder, 2);
                        composer.d0(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer.p(false);
                    AlbumUiKt.showFlipItem("Remember position in long files", "Podcasts, audiobooks, mixes over 20 min", rememberLongPosition, null, 0, action2, composer, 54, 24);
                }
                return Unit.INSTANCE;
            default:
                // Same check as in the first group, applied to this branch's composer argument.
                G.p_2 composer1 = (G.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer1.B()) {
                    composer1.P();
                } else {
                    G.S0_2 settings = this.settingsState;
                    boolean lockScreenCover = ((PlaybackSettings) settings.getValue()).lockScreenCover;
                    composer1.U(-1633490746);
                    MainViewModel viewModel = this.viewModel;
                    boolean changed = composer1.h(viewModel);
                    Object rememberedValue = composer1.K();
                    G.V_2 empty = G.l_2.a;
                    G.f0_2 stateHolder = this.stateHolder;
                    if (changed || rememberedValue == empty) {
                        // This group uses ids 3, 4 and 5, in the order lock screen cover, cover
                        // tint, keep history, so across both groups each id from 0 to 5 is used by
                        // exactly one row.
                        rememberedValue = new SettingToggleAction(viewModel, stateHolder, 3);
                        composer1.d0(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer1.p(false);
                    AlbumUiKt.showFlipItem("Cover on the lock screen", "Shown in the media controls · from the next song you start", lockScreenCover, null, 0, action, composer1, 54, 24);
                    boolean coverTint = ((PlaybackSettings) settings.getValue()).coverTint;
                    composer1.U(-1633490746);
                    boolean changed1 = composer1.h(viewModel);
                    Object rememberedValue1 = composer1.K();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new SettingToggleAction(viewModel, stateHolder, 4);
                        composer1.d0(rememberedValue1);
                    }
                    Function0 action1 = (Function0) rememberedValue1;
                    composer1.p(false);
                    AlbumUiKt.showFlipItem("Tint from the cover", "Soft glow behind Now playing", coverTint, null, 0, action1, composer1, 54, 24);
                    boolean keepHistory = ((PlaybackSettings) settings.getValue()).keepHistory;
                    composer1.U(-1633490746);
                    boolean changed2 = composer1.h(viewModel);
                    Object rememberedValue2 = composer1.K();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SettingToggleAction(viewModel, stateHolder, 5);
                        composer1.d0(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer1.p(false);
                    AlbumUiKt.showFlipItem("Keep listening history", "Feeds Most played and smart playlists", keepHistory, null, 0, action2, composer1, 54, 24);
                }
                return Unit.INSTANCE;
        }
    }
}
