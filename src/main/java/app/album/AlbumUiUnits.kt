@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

/** A text size of [value] sp, packed (the pill labels' size; the name is the one the pill contents call). */
fun withAlpha(value: Int): Long = units.TextUnits.sp(value)
