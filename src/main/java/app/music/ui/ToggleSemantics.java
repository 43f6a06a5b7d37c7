/*
 * Supplies accessibility semantics for a scan-root toggle. Each mode sets role 2 and an On or Off
 * state description from the root's flag. Any mode other than 0 also adds a "Scan <folder>"
 * content description built from the root path.
 */
package app.music.ui;

import app.library.ScanRoot;
import app.library.ScanRoots;
import checks.Checks;
import functions.Action1;
import kotlin.Unit;
import semantics.Semantics;
import semantics.SemanticsScope;
import text.StringUtils;
import text.TextRegex;

public final class ToggleSemantics implements Action1 {
    /**
     * 0 gives the state-only variant; every other value also adds the folder description.
     */
    public final int mode;
    public final ScanRoot state;

    public ToggleSemantics(ScanRoot state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String off = "Off";
        ScanRoot state = this.state;
        switch (this.mode) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Checks.checkParameter("$this$semantics", semanticsScope);
                Semantics.setRole(semanticsScope, 2);
                Semantics.setStateDescription(semanticsScope, state.on ? "On" : off);
                return unit;
            default:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Checks.checkParameter("$this$semantics", semanticsScope2);
                Semantics.setRole(semanticsScope2, 2);
                Semantics.setStateDescription(semanticsScope2, state.on ? "On" : off);
                TextRegex pattern = ScanRoots.pattern;
                String str = state.root;
                // Last path segment of the root; an empty one means the storage root itself.
                String folderName = StringUtils.substringAfterLast(str, '/', str);
                // isBlank also catches a whitespace-only name, so both cases read "Internal
                // storage".
                if (StringUtils.isBlank(folderName)) {
                    folderName = "Internal storage";
                }
                // For example, the root "/storage/emulated/0/Music" gives the description "Scan
                // Music".
                Semantics.setContentDescription(semanticsScope2, "Scan ".concat(folderName));
                return unit;
        }
    }
}
