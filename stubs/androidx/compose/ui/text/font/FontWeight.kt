// Stand-in for Compose's FontWeight, FontStyle and FontFamily (androidx.compose.ui.text.font), as data.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) : Comparable<FontWeight>, font.FontWeight {
    init { require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" } }
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val W100 = FontWeight(100)
        @JvmField val W200 = FontWeight(200)
        @JvmField val W300 = FontWeight(300)
        @JvmField val W400 = FontWeight(400)
        @JvmField val W500 = FontWeight(500)
        @JvmField val W600 = FontWeight(600)
        @JvmField val W700 = FontWeight(700)
        @JvmField val W800 = FontWeight(800)
        @JvmField val W900 = FontWeight(900)
        @JvmField val Thin = W100
        @JvmField val ExtraLight = W200
        @JvmField val Light = W300
        @JvmField val Normal = W400
        @JvmField val Medium = W500
        @JvmField val SemiBold = W600
        @JvmField val Bold = W700
        @JvmField val ExtraBold = W800
        @JvmField val Black = W900
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    /**
     * Any value but 1 prints as Normal. Compose prints values other than 0 and 1 as Invalid.
     */
    override fun toString() = if (value == 1) "Italic" else "Normal"
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

/** A font family, by its generic name (Default, SansSerif, Serif, Monospace, Cursive) or a custom name. */
data class FontFamily(val name: String) {
    /**
     * Families compare by name here. Compose's generic families are distinct objects with names
     * like sans-serif, not SansSerif.
     */
    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
    }
}
