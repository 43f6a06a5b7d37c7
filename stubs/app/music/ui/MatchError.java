// Invented name for kotlin.NoWhenBranchMatchedException (the int is the merged class id).
package app.music.ui;

public final class MatchError extends kotlin.NoWhenBranchMatchedException {
    public MatchError(int classId) { super(); }
}
