// Stand-in helper for Compose's boxed Color: the boxed colour names the Java files put in gradient lists
// (graphics.PackedColor, app.graphics.Color, graphics.Color, Z.t_2) all give their packed value here.
package androidx.compose.ui.graphics

interface ColorBox {
    val packedColor: Long
}

/** The packed colour of a list element: a boxed colour of any name, a Color, or a bare long. */
fun colorOf(element: Any?): Long = when (element) {
    is ColorBox -> element.packedColor
    is Color -> element.value.toLong()
    is Number -> element.toLong()
    else -> throw IllegalArgumentException("not a colour: $element")
}
