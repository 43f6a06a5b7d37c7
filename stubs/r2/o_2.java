// Stand-in for androidx.room's MultiInstanceInvalidationClient: a = start(serviceIntent). Nothing creates one,
// since the app's database is used by one process only.
package r2;

import android.content.Intent;

public interface o_2 {
    void a(Intent serviceIntent);
}
