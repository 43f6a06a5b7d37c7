// Invented name for kotlin.NoWhenBranchMatchedException (the int is the merged class id).
package errors;

public final class BranchException extends kotlin.NoWhenBranchMatchedException {
    public BranchException(int classId) { super(); }
}
