@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

// Composables the restart lambdas call under AlbumUiKt's names, which stand elsewhere under other names.

/**
 * showBackButton(title, onBack, actions, composer, changed, mask): the screen's top bar (Widgets.TopBar, which keeps
 * ActionContent kind 0 as its restart lambda) under the name ActionContent calls it by.
 */
fun showBackButton(title: String, onBack: f3.a_2, actions: f3.f_2?, composer: Any?, changed: Int, defaults: Int) =
    widgets.Widgets.TopBar(title, onBack, actions, composer, changed, defaults)

/**
 * showClickableItem(number, title, current, playing, onClick, modifier, onLongClick, slot, leading, trailing, composer,
 * changed, mask): the album's track row h0.c_2.v (which keeps ToggleRowComposable as its restart lambda) under the name
 * ToggleRowComposable calls it by. The modifier and the composable slot have no place in h0.c_2.v, which reads those
 * two positions as text (its one caller, TrackRowContent, leaves them out).
 */
fun showClickableItem(number: Int, title: String, current: Boolean, playing: Boolean, onClick: Function0<*>, modifier: S.o_2?,
                      onLongClick: Function0<*>?, slot: Function2<*, *, *>?, leading: Function2<*, *, *>?, trailing: O.a_2?,
                      composer: Any?, changed: Int, defaults: Int) =
    h0.c_2.v(number, title, current, playing, onClick, null, onLongClick, null, leading, trailing, composer, changed, defaults)
