// Stand-in for Compose's PathParser in the obfuscated files (e0.G_2): a(pathData) = the parsed path nodes.
package e0;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParser;
import java.util.List;

public final class G_2 {
    private G_2() {
    }

    public static List<PathNode> a(String pathData) {
        return PathParser.parse(pathData);
    }
}
