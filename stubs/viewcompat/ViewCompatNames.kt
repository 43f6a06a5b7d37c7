// Stand-in names for androidx.core's ViewCompat in package viewcompat: the insets listener and the insets animation callback of a view.
package viewcompat

import android.view.View
import android.view.WindowInsetsAnimation

object ViewInsets {
    @JvmStatic fun setListener(view: View, listener: View.OnApplyWindowInsetsListener?) = view.setOnApplyWindowInsetsListener(listener)
}

object ViewAnimations {
    @JvmStatic fun setCallback(view: View, callback: WindowInsetsAnimation.Callback?) = view.setWindowInsetsAnimationCallback(callback)
}
