// The app's own icons that the welcome screens name (ui.AppIcons); drawn at 24x24 like the player's icons.
package ui

import app.music.ui.PlayerIcons

object AppIcons {
    /** A beamed pair of notes. */
    @JvmField val music: e0.f_2 = PlayerIcons.buildIcon { builder: Any? ->
        PlayerIcons.fillPath(builder as e0.e_2, "M9 17.5V7.2a1 1 0 0 1 .8-1l9-1.8a1 1 0 0 1 1.2 1v10.1" +
            "a2.8 2.8 0 1 1-2-2.7V8.4l-7 1.4v7.7a2.8 2.8 0 1 1-2-2.7z")
        Unit
    }
}
