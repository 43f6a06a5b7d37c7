// Stand-in name for androidx.activity's ActivityResult in package results: result code and data as fields.
package results;

import android.content.Intent;

public class LaunchResult extends ActivityOutcome {
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        super(resultCode);
        this.data = data;
    }
}
