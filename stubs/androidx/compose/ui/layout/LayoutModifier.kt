// Stand-in for Compose's Modifier.layout: the measure block is recorded (nothing is measured here).
@file:JvmName("LayoutModifierKt")
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record

/** layout(modifier, measure) in the obfuscated files: measure is a Function3 (scope, measurable, constraints). */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, measure: Any): ModifierChain = modifier.record("layout", "measure" to measure)
}
