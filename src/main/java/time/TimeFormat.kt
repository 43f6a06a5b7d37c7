package time

import android.text.format.DateUtils

/** Times as the app words them. */
object TimeFormat {
    /** How long ago [millis] was, in words ("yesterday", "3 days ago", "5 minutes ago"). */
    @JvmStatic fun relative(millis: Long): String =
        DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
