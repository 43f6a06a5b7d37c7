@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

/**
 * showBackButton(title, onBack, actions, composer, changed, mask): the screen's top bar (Widgets.TopBar, which keeps
 * ActionContent kind 0 as its restart lambda) under the name ActionContent calls it by.
 */
fun showBackButton(title: String, onBack: f3.a_2, actions: f3.f_2?, composer: Any?, changed: Int, defaults: Int) =
    widgets.Widgets.TopBar(title, onBack, actions, composer, changed, defaults)
