// Stand-in names for androidx.activity's result contracts in package contracts: R8-merged SimpleContract/ResultContract (by kind) and CreateDocumentContract.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts as C

/**
 * One merged contract class picked by [kind]: 0 document picker (OpenDocument for String[] input, else GetContent),
 * 1 gallery picker (PickVisualMedia), 2 RequestMultiplePermissions, 3 StartActivityForResult,
 * 4 StartIntentSenderForResult, 5 TakePicture.
 */
open class SimpleContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private fun delegate(input: Any?): ActivityResultContract<Any?, Any?> = (when (kind) {
        0 -> if (input is Array<*>) C.OpenDocument() else C.GetContent()
        1 -> C.PickVisualMedia()
        2 -> C.RequestMultiplePermissions()
        3 -> C.StartActivityForResult()
        4 -> C.StartIntentSenderForResult()
        5 -> C.TakePicture()
        else -> throw IllegalArgumentException("contract kind $kind")
    }) as ActivityResultContract<Any?, Any?>

    private var last: ActivityResultContract<Any?, Any?>? = null

    override fun createIntent(context: Context, input: Any?): Intent {
        val d = delegate(input); last = d
        return d.createIntent(context, if (kind == 0 && input == null) "*/*" else input)
    }
    override fun getSynchronousResult(context: Context, input: Any?) = delegate(input).getSynchronousResult(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = (last ?: delegate(null)).parseResult(resultCode, intent)
}

class ResultContract(kind: Int) : SimpleContract(kind)

class CreateDocumentContract(mimeType: String) : C.CreateDocument(mimeType)
