// Stand-in for androidx.room's InvalidationTracker under its obfuscated name: the fields the open delegate
// reads. androidx.room.InvalidationTracker extends it and does the work.
package r2;

import android.content.Intent;

public abstract class i_2 {
    /** The trigger-based tracker that keeps the modification log. */
    public U_2 c;
    /** Service intent for invalidation across processes; stays null, the app runs in one process. */
    public Intent h;
    /** Client for invalidation across processes; stays null, the app runs in one process. */
    public o_2 i;
    public final Object j = new Object();
}
