// Stand-in name for Compose's ProgressBarRangeInfo(current, range) in the semantics.* files (ProgressInfo); the range may be any
// range object (its start and end are read).
package semantics;

public final class ProgressInfo extends androidx.compose.ui.semantics.ProgressBarRangeInfo {
    public static final Object INDETERMINATE = androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate;

    public ProgressInfo(float current, Object range) {
        super(current, androidx.compose.ui.semantics.ProgressBarRangeInfo.rangeOf(range), 0);
    }
}
