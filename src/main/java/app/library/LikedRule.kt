package app.library

/** The smart rule with no number: the song is liked. Stored as "liked". */
object LikedRule : SmartRule {
    override fun toString(): String = "Liked"
}
