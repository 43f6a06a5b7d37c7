// Stand-in for media3's MediaItem under the invented name media.QueueItem (a queue entry of the player).
package media

interface QueueItem {
    /** The media id (MediaItem.mediaId). */
    val id: String
}
