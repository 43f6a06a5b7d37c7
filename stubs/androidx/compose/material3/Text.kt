// Stand-in for a Text composable: a Text node keeping the text and its styling as data (BasicText).
package androidx.compose.material3

import androidx.compose.ui.Modifier

@JvmOverloads
fun Text(text: String, modifier: Modifier = Modifier, color: Any? = null, fontSize: Any? = null, fontWeight: Any? = null,
         textAlign: Any? = null, maxLines: Int = Int.MAX_VALUE, overflow: Any? = null, style: Any? = null) =
    androidx.compose.foundation.text.BasicText(text, modifier, style, null, overflow, true, maxLines, 1, color)
