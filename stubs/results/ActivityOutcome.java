// Stand-in name for androidx.activity's ActivityResult in package results: the result code as a field.
package results;

public class ActivityOutcome extends g.a_2 {
    public final int resultCode;

    public ActivityOutcome(int resultCode) {
        super(resultCode);
        this.resultCode = resultCode;
    }
}
