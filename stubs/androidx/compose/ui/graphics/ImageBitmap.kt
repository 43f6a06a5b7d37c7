// Stand-in for Compose's ImageBitmap over android.graphics.Bitmap (asImageBitmap / asAndroidBitmap) and PathEffect.
@file:JvmName("ImageBitmapKt")
package androidx.compose.ui.graphics

import android.graphics.Bitmap

/**
 * Only the size is here; Compose's ImageBitmap also has config, colorSpace, hasAlpha, readPixels
 * and prepareToDraw.
 */
interface ImageBitmap {
    val width: Int
    val height: Int
}

fun Bitmap.asImageBitmap(): ImageBitmap = Z.f_2(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = (this as? Z.f_2)?.a
    ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")

interface PathEffect {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f): PathEffect =
            Z.j_2(android.graphics.DashPathEffect(intervals, phase))
    }
}
