// Merged optimized class p2.F_2, two roles: androidx.sqlite's SQLite.execSQL (f, MusicDbCallback.java) and Compose members:
// e = run a gesture detector on a pointer-input scope (suspend, called from Kotlin), a = HorizontalPager.
package p2

import androidx.sqlite.SQLiteConnection

object F_2 {
    /** Runs one statement that returns no rows. */
    @JvmStatic fun f(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use { it.step() }
    }

    /** Runs a gesture-detector object (r.K_2, r.J_2, r.m1_2) on a pointer-input scope. */
    @JvmStatic suspend fun e(scope: Any?, detector: Any?) = androidx.compose.ui.input.pointer.runGestureDetector(scope, detector)

    /** HorizontalPager(state, modifier, contentPadding, pageSize, pageSpacing, ..., key, ..., pageContent, composer, changed). */
    @JvmStatic fun a(state: y.d_2, modifier: Any?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, a6: Any?, a7: Any?,
                     reverseLayout: Boolean, key: Any?, a10: Any?, a11: Any?, pageContent: Any?, composer: runtime.ComposerImpl, changed: Int) =
        androidx.compose.foundation.pager.emitPager(state, modifier, key, pageContent, composer)
}
