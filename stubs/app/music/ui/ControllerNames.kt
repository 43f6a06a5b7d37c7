// Stand-in name for media3's MediaController.getCurrentPosition as g() (o2.x_2's short name), where the code holds a MediaController.
package app.music.ui

import androidx.media3.session.MediaController

fun MediaController.g(): Long = currentPosition
