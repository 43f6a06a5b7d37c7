// Stand-in name for Compose's BasicTextField in package textfield (KeyboardConfig.kt holds KeyboardOptions).
package textfield

object TextFields {
    @JvmStatic fun basicTextField(value: String, onValueChange: Any?, modifier: Any?, readOnly: Boolean, textStyle: Any?, keyboardOptions: Any?,
                                  keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
                                  onTextLayout: Any?, cursorBrush: Any?, decorationBox: Any?, composer: runtime.ComposerImpl,
                                  changed: Int, changed1: Int, default: Int) =
        B.m_2.a(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, default)
}
