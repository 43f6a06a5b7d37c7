// Stand-in for an Icon composable: emits an Icon node keeping the vector, its description and tint.
package androidx.compose.material3

import androidx.compose.ui.Modifier

@JvmOverloads
fun Icon(imageVector: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Any? = null) {
    androidx.compose.foundation.emitGraphic("Icon", imageVector, contentDescription, modifier, mapOf("tint" to tint))
}
