// Stand-in names for Compose's semantics keys in the semantics.* files: SemanticsKeys.PROGRESS (ProgressBarRangeInfo).
package semantics;

public final class SemanticsKeys {
    public static final SemanticsKey PROGRESS = androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo;

    private SemanticsKeys() {
    }
}
