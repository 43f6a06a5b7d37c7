// Stand-in name for Compose's KeyboardOptions$default(keyboardType, mask) in the textfield.* files: the keyboard type
// (1 Text, 3 Number, ...) with every other option at its default.
package textfield

import androidx.compose.foundation.text.KeyboardOptions

class KeyboardConfig(keyboardType: Int, mask: Int) :
    KeyboardOptions(keyboardType = if (mask and 4 != 0) androidx.compose.foundation.text.KeyboardType.Text else keyboardType)
