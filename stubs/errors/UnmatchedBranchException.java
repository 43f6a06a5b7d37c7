// Invented name for kotlin.NoWhenBranchMatchedException (the int is the merged class id).
package errors;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException(int classId) { super(); }
}
