// Stand-in for androidx.activity's IntentSenderRequest under its obfuscated name.
package g

class f_2(intentSender: android.content.IntentSender, fillInIntent: android.content.Intent?, flagsMask: Int, flagsValues: Int) :
    androidx.activity.result.IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
