// Stand-in name for Compose's semantics keys in the semantics.* files: SemanticsProps.progressRange (ProgressBarRangeInfo).
package semantics;

public final class SemanticsProps {
    public static final SemanticsKey progressRange = androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo;

    private SemanticsProps() {
    }
}
