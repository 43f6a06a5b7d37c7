package icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's icon: [image] tinted [tint], [size] square, decorative (the text beside it says what it is). */
@Composable
fun AppIcon(image: Any?, tint: Any?, modifier: Modifier = Modifier, size: Dp = 24.dp) {
    Icon(image, null, modifier.size(size), tint)
}
