package app.hq.music

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CurrentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.ActivityProvider
import viewmodel.MainViewModel
import viewmodel.ScreenLambda

/** The one activity: its content is the app's root composable. The "open_player" extra opens Now playing. */
class MainActivity : ComponentActivity() {
    /** The view-model factory (ActivityProvider 0). */
    @JvmField val factoryLazy: Lazy<ViewModelProvider.Factory> = lazy { defaultViewModelProviderFactory }

    /** The view model (`by viewModels()`): store, factory and extras come from ActivityProvider 1, 0 and 2. */
    @JvmField val viewModelLazy: Lazy<MainViewModel> = lazy {
        ViewModelProvider(ActivityProvider(this, 1).invoke() as ViewModelStore, ActivityProvider(this, 0).invoke() as ViewModelProvider.Factory,
            ActivityProvider(this, 2).invoke() as CreationExtras)[MainViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openPlayerIfAsked(intent)
        // The content is the root lambda the code names (ScreenLambda 0): it reads the view model and shows the app's root.
        setContent { ScreenLambda(0, this).invoke(CurrentComposer.get(), 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openPlayerIfAsked(intent)
    }

    /** The session's activity intent (PlaybackService) carries "open_player": it opens the player sheet. */
    private fun openPlayerIfAsked(intent: Intent?) {
        if (intent?.getBooleanExtra("open_player", false) == true) viewModelLazy.value.setSheetOpen(true)
    }

    companion object {
        /** Read by the root lambda (ScreenLambda) before it reads the view model. */
        @JvmField var staticFlags: Int = 0
    }
}
