package viewmodel

/** The home screen: the root of the back stack. */
object Home : Genre {
    override fun isFromPlayer(): Boolean = false
}

/** The settings screen. */
object Settings : Genre {
    override fun isFromPlayer(): Boolean = false
}

/** The route names of MainViewModel.kt: a route, the root route, and whether returning to it reopens the player sheet. */
typealias Route = Genre
typealias HomeRoute = Home

val Genre.reopensSheet: Boolean get() = isFromPlayer()

/** The tab shown (the view model starts on Listen). */
enum class Screen { Listen }

/** A message with an optional action (the banner's ToastMsg; the action clears the message, then runs). */
typealias Msg = ToastMsg
