/*
 * Scrolls by the amount the content exceeds its parent, or by a negative amount when the content
 * is smaller.
 */
package app.music.ui

suspend fun waitForLayoutTask(layout: LayoutState) {
    scrollLayoutBy(layout, layout.content.size() - layout.parent.size())
}
