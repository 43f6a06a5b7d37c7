package android.support.v4.media.session

import android.support.v4.media.session.ImageCropPanels.Companion.ScanProgress
import android.support.v4.media.session.ImageCropPanels.Companion.musicAccessScreen
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import app.library.ScanRoot
import app.music.ui.ActionContent
import app.music.ui.ButtonRowContent
import app.music.ui.ConfirmAction
import app.music.ui.ToggleSettingsContent
import functions.NullaryFunction
import library.MusicFolder
import runtime.ComposerImpl
import runtime.UiComposer
import viewmodel.MainViewModel

/**
 * The parts of b_2 that are ImageCropPanels' setup-flow composables under b_2's names, as their restart lambdas call them
 * (b_2 extends SongDetailsParts, which extends this class, so b_2.X reaches these statics): f = SetupScreen,
 * t = musicAccessScreen, u = musicAccessSheet, x = ScanProgress, c = renderFolderSettings, w = act. Each re-invoked one
 * that is not decompiled code keeps its restart lambda here, as the decompiled composables do.
 */
abstract class SetupParts {
    companion object {
        /** SetupScreen(vm, skipWelcome, onGranted); it registers its own restart lambda (ButtonRowContent mode 2). */
        @JvmStatic fun f(vm: MainViewModel, skipWelcome: Boolean, onGranted: NullaryFunction, composer: Any?, changed: Int) =
            SetupScreen(vm, skipWelcome, onGranted, composer as UiComposer, changed)

        /** renderFolderSettings(vm, folders, onDone); it registers its own restart lambda (FilterRowWrapper, as I2.F0_2). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun c(vm: MainViewModel, folders: List<*>, onDone: f3.a_2, composer: Any?, changed: Int) =
            renderFolderSettings(vm, folders as List<MusicFolder>, onDone, composer as G.p_2, changed)

        /** musicAccessScreen(deniedOnce, fromSheet, onNotNow, onAllow) in a column; restart lambda ToggleSettingsContent. */
        @JvmStatic fun t(deniedOnce: Boolean, fromSheet: Boolean, onNotNow: f3.a_2, onAllow: f3.a_2, composer: Any?, changed: Int) {
            val c = composer as ComposerImpl
            c.V(-1455116047)
            ColumnScopeInstance.musicAccessScreen(deniedOnce, fromSheet, { onNotNow.a() }, { onAllow.a() })
            c.t()?.d = ToggleSettingsContent(deniedOnce, fromSheet, onNotNow, onAllow, changed)
        }

        /** musicAccessSheet(openAccess, onClose, content); restart lambda ButtonRowContent mode 0. */
        @JvmStatic fun u(openAccess: Boolean, onClose: NullaryFunction, content: composable.ComposableBlock, composer: Any?, changed: Int) {
            val c = composer as ComposerImpl
            c.V(1069519434)
            ImageCropPanels.musicAccessSheet(openAccess, { onClose.invoke() }) { content.invoke(CurrentComposer.get(), 0) }
            c.t()?.d = ButtonRowContent(openAccess, onClose, content, changed, 0)
        }

        /** ScanProgress(vm, roots, scanning, onNext) in a column; restart lambda ConfirmAction. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun x(vm: MainViewModel, roots: List<*>, scanning: Boolean, onNext: f3.a_2, composer: Any?, changed: Int) {
            val c = composer as ComposerImpl
            c.V(-2099624337)
            ColumnScopeInstance.ScanProgress(vm, roots as List<ScanRoot>, scanning) { onNext.a() }
            c.t()?.d = ConfirmAction(vm, roots, scanning, onNext, changed)
        }

        /** act(label, modifier, onClick), the setup flow's wide button; mask bit 2 leaves the modifier at its default. */
        @JvmStatic fun w(label: String, modifier: S.o_2?, onClick: f3.a_2, composer: Any?, changed: Int, defaults: Int) {
            val c = composer as ComposerImpl
            c.V(1748035591)
            ImageCropPanels.act(label, if (defaults and 2 != 0 || modifier == null) Modifier else modifier) { onClick.a() }
            c.t()?.d = ActionContent(label, modifier, onClick, changed, defaults)
        }
    }
}
