/*
 * Repeatedly handles drag gestures in the pointer scope, pairing a shared start handler with fixed
 * end and cancel callbacks.
 */
package app.music.ui

suspend fun launchRenderTask(
    scope: PointerScope,
    activeFilter: Int,
    isPendingLoading: Int,
    activeItemCount: Int,
    svgContent: Holder,
    displayItems: Holder,
) {
    // Created once, so every repeated gesture uses the same handler with these counts and holders.
    val handler = DragUpdateHandler(scope, activeFilter, isPendingLoading, activeItemCount, svgContent, displayItems)
    repeatGestures(
        scope,
        DragGestureBlock(
            DragStartHandler.INSTANCE,
            handler,
            DragStopHandler.onEnd,
            DragStopHandler.onCancel
        )
    )
}
