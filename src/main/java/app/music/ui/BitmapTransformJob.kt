/*
 * Builds a BitmapGestureHandler from the bitmap, the scale and the three states, then passes it
 * through r.m1_2 to p2.F_2.e along with the receiver.
 */
package app.music.ui

import G.b0_2
import G.e0_2
import android.graphics.Bitmap

internal suspend fun transformBitmap(
    receiver: j0.B_2,
    bitmapState: e0_2,
    loading: b0_2<Any?>,
    bitmap: Bitmap,
    scale: Float,
    resultState: e0_2
) {
    val zoomPan = BitmapGestureHandler(bitmapState, loading, bitmap, scale, resultState)
    p2.F_2.e(receiver, r.m1_2(zoomPan, null))
}
