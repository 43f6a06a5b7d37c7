package app.ui.sheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icon.AppIcon

/** A 20 dp icon in [tint], beside a label. */
@Composable
fun TintedIcon(icon: Any?, tint: Color) = AppIcon(icon, tint, size = 20.dp)
