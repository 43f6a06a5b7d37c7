// Stand-in for androidx.room's RoomOpenDelegate.ValidationResult, constructed as (expectedFoundMsg, isValid).
package j1;

public final class m_2 {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public m_2(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
