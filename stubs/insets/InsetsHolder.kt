// Stand-in name for Compose's WindowInsetsHolder in package insets: how many users it has and its attach listener.
package insets

import android.view.View

class InsetsHolder(@JvmField val attachListener: View.OnAttachStateChangeListener) {
    @JvmField var attachCount = 0
}
