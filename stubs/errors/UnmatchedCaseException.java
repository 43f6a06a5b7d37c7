// Invented name for kotlin.NoWhenBranchMatchedException (the int is the merged class id).
package errors;

public final class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseException(int classId) { super(); }
}
