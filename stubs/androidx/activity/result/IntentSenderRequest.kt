// Stand-in for androidx.activity's IntentSenderRequest (an IntentSender to start for a result).
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

open class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent? = null,
                               val flagsMask: Int = 0, val flagsValues: Int = 0)
