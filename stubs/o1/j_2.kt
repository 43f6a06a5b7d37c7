// Stand-in for media3's DataSourceBitmapLoader under its short name o1.j_2: artwork through ContentResolver and BitmapFactory.
package o1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.media3.common.util.BitmapLoader
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException

class j_2(context: Context) : BitmapLoader {
    private val context = context.applicationContext ?: context

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            ?: return Futures.immediateFailedFuture(IOException("Could not decode image data"))
        return Futures.immediateFuture(bitmap)
    }

    /**
     * Reads the whole stream on the calling thread through ContentResolver, so http URIs fail
     * here; media3 loads through a DataSource on a background executor.
     */
    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> = try {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("Cannot open $uri")
        decodeBitmap(bytes)
    } catch (e: Exception) {
        Futures.immediateFailedFuture(e)
    }
}
