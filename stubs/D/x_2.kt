// Stand-in for media3's CacheBitmapLoader under its short name D.x_2 (PlaybackService); the same short name is Compose's Saver
// (y.d_2.I, built with no loader: kept as data, rememberSaveable remembers for the composition's life).
package D

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.util.BitmapLoader
import com.google.common.util.concurrent.ListenableFuture

/** Keeps the last request's future, so the same artwork is not loaded twice in a row. */
open class x_2(private val loader: BitmapLoader?) : BitmapLoader {
    private var lastUri: Uri? = null
    private var lastData: ByteArray? = null
    private var lastFuture: ListenableFuture<Bitmap>? = null

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> {
        val cached = lastFuture
        if (cached != null && lastData?.contentEquals(data) == true) return cached
        return loader!!.decodeBitmap(data).also { lastData = data; lastUri = null; lastFuture = it }
    }

    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> {
        val cached = lastFuture
        if (cached != null && uri == lastUri) return cached
        return loader!!.loadBitmap(uri).also { lastUri = uri; lastData = null; lastFuture = it }
    }
}
