// Stand-in for material3's HorizontalDivider: emits a Divider node (a thin line) with its modifier.
package androidx.compose.material3

import androidx.compose.ui.Modifier

fun HorizontalDivider(modifier: Modifier = Modifier) {
    androidx.compose.foundation.emitGraphic("Divider", null, null, modifier, emptyMap())
}

/** HorizontalDivider(modifier, composer, changed), as the decompiled calls make it. */
fun HorizontalDivider(modifier: Modifier, composer: Any?, changed: Int) = HorizontalDivider(modifier)
