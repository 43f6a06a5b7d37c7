// Stand-in name for androidx.activity's IntentSenderRequest in package result.
package result

class IntentSenderRequest(intentSender: android.content.IntentSender, fillInIntent: android.content.Intent?, flagsMask: Int, flagsValues: Int) :
    androidx.activity.result.IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
