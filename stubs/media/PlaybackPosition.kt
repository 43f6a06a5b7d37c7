// Stand-in for media3's Player.PositionInfo under the invented name media.PlaybackPosition.
package media

interface PlaybackPosition {
    /** positionMs */
    val position: Long
}
