// Stand-in for androidx.activity's ActivityResult (result code and data), a subclass of the code's result names.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult extends results.LaunchResult {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public int getResultCode() { return resultCode; }

    public Intent getData() { return data; }

    @Override
    public String toString() { return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}"; }
}
