// Stand-in for Compose's ImageVector.Builder.GroupParams in the obfuscated files (e0.d_2): a clip path data, b children.
package e0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List a;
    public final ArrayList b;

    public d_2(List clipPathData, ArrayList children) {
        this.a = clipPathData;
        this.b = children;
    }

    public d_2() {
        this(new ArrayList(), new ArrayList());
    }
}
