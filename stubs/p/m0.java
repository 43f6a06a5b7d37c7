// Stand-in for androidx.room.util's TableInfo.read under the name MusicDbCallback.java uses (n).
// (Compose code uses other members of p.m0; they belong to the Compose stand-in.)
// Merged optimized class; this part holds Compose members: o = rememberScrollState(composer) (not remembered here),
// q = verticalScroll(modifier, state). (Its Room member n is added by its owner.)
package p;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.sqlite.SQLiteConnection;

public final class m0 {
    private m0() {
    }

    public static w2.o_2 n(SQLiteConnection connection, String table) {
        return w2.o_2.read(connection, table);
    }

    public static ScrollState o(Object composer) { return new ScrollState(0); }

    public static ModifierChain q(Modifier modifier, ScrollState state) { return BackgroundKt.verticalScroll(modifier, state, true, false); }
}
