// Stand-in for Compose's BasicTextField (String value) under its obfuscated name, with the 18 arguments R8 left.
package B

object m_2 {
    @JvmStatic fun a(value: String, onValueChange: Any?, modifier: Any?, readOnly: Boolean, textStyle: Any?, keyboardOptions: Any?,
                     keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
                     onTextLayout: Any?, cursorBrush: Any?, decorationBox: Any?, composer: runtime.ComposerImpl,
                     changed: Int, changed1: Int, default: Int) =
        androidx.compose.foundation.text.emitTextField(value, onValueChange, modifier, !readOnly, singleLine, textStyle, decorationBox, false)
}
