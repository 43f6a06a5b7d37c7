// Stand-in for media3's util.BitmapLoader: decodes artwork bytes or loads artwork from a URI, asynchronously.
package androidx.media3.common.util

import android.graphics.Bitmap
import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture

interface BitmapLoader {
    fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap>

    fun loadBitmap(uri: Uri): ListenableFuture<Bitmap>
}
