// Stand-in for Compose's TextStyle: the style values as data, with copy (Kotlin named arguments, and the copy$default
// shape R8 left for the Java files). One class under every TextStyle name the code uses.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorPacking
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Only these ten of Compose's TextStyle values exist here. Others, such as shadow, fontSynthesis
 * or textIndent, cannot be set, and copy, merge and equals cover just these ten.
 */
class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) : y0.D_2, text.TextStyle, text.TextStyleSpec, typography.TextStyling, typography.TextAppearance, style.TextStyles,
    app.music.ui.TextStyle {

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        background: Color = this.background,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
    ) = TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign, lineHeight)

    /** Values of [other] that are specified win. */
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color.value.toLong() != ColorPacking.UNSPECIFIED) other.color else color,
        if (other.fontSize.isSpecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontFamily ?: fontFamily,
        if (other.letterSpacing.isSpecified) other.letterSpacing else letterSpacing,
        if (other.background.value.toLong() != ColorPacking.UNSPECIFIED) other.background else background,
        other.textDecoration ?: textDecoration,
        if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
        if (other.lineHeight.isSpecified) other.lineHeight else lineHeight)

    private fun key() = listOf(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign, lineHeight)
    override fun equals(other: Any?) = other is TextStyle && key() == other.key()
    override fun hashCode() = key().hashCode()
    override fun toString() = buildList {
        if (color.value.toLong() != ColorPacking.UNSPECIFIED) add("color=$color")
        if (fontSize.isSpecified) add("fontSize=$fontSize")
        fontWeight?.let { add("fontWeight=${it.weight}") }
        fontStyle?.let { add("fontStyle=$it") }
        fontFamily?.let { add("fontFamily=${it.name}") }
        if (letterSpacing.isSpecified) add("letterSpacing=$letterSpacing")
        textDecoration?.let { add("textDecoration=$it") }
        if (textAlign != TextAlign.Unspecified) add("textAlign=$textAlign")
        if (lineHeight.isSpecified) add("lineHeight=$lineHeight")
    }.joinToString(", ", "TextStyle(", ")")

    companion object {
        @JvmField val Default = TextStyle()

        /**
         * TextStyle.copy$default as R8 left it: (style, color, fontSize, fontWeight, letterSpacing, textAlign,
         * lineHeight, mask). Mask bits follow the full copy: 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing,
         * 15 textAlign, 17 lineHeight; a set bit keeps the style's own value.
         */
        @JvmStatic
        fun copyMasked(style: Any, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int,
                       lineHeight: Long, mask: Int): TextStyle {
            val s = style as TextStyle
            // Only the six passed values can change. fontStyle, fontFamily, background and
            // textDecoration always come from style whatever the mask, while Compose's
            // copy$default takes every copy parameter. Example: mask 2 keeps the style's fontSize
            // and sets the other five from the arguments.
            return s.copy(
                color = if (mask and 1 != 0) s.color else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) s.fontSize else TextUnit(fontSize),
                fontWeight = if (mask and 4 != 0) s.fontWeight else fontWeight as FontWeight?,
                letterSpacing = if (mask and (1 shl 7) != 0) s.letterSpacing else TextUnit(letterSpacing),
                textAlign = if (mask and (1 shl 15) != 0) s.textAlign else TextAlign(textAlign),
                lineHeight = if (mask and (1 shl 17) != 0) s.lineHeight else TextUnit(lineHeight),
            )
        }
    }
}
