// Stand-in names for Compose's FontWeight in the font.* files: the type (with Bold) and FontWeights.emphasized (SemiBold).
package font

interface FontWeight {
    companion object {
        @JvmField val Bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    }
}

object FontWeights {
    @JvmField val emphasized: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}
