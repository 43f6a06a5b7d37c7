/*
 * Builds four gesture callbacks that share settings and passes them through r.J_2 to p2.F_2.e.
 */
package app.music.ui

private suspend fun fetchCover(
    receiver: j0.B_2,
    source: f3.c_2,
    settings: G.e0_2,
    target: f3.c_2
) {
    val valueChange = GestureStartCallback(receiver, source, settings, 0)
    // Both end callbacks write to target, and only their last argument differs.
    val floatStateLow = GestureEndCallback(target, settings, 0)
    val floatStateHigh = GestureEndCallback(target, settings, 1)
    val itemCallback = GestureUpdateCallback(receiver, source, settings)
    p2.F_2.e(receiver, r.J_2(valueChange, itemCallback, floatStateLow, floatStateHigh, null))
}
