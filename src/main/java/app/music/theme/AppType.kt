// The playlist sheets' names for the app's text styles (theme.AppTypography).
package app.music.theme

import theme.AppTypography

object AppType {
    @JvmField val title = AppTypography.title
    @JvmField val body = AppTypography.body
    @JvmField val label = AppTypography.label
    @JvmField val caption = AppTypography.caption
}
