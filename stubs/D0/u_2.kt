// Stand-in for Compose's FontWeight.Companion constants in the obfuscated files (D0.u_2): n Bold, o SemiBold.
package D0

import androidx.compose.ui.text.font.FontWeight

object u_2 {
    @JvmField val n: FontWeight = FontWeight.Bold
    @JvmField val o: FontWeight = FontWeight.SemiBold
}
