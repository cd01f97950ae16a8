/*
 * Holds a video's playback position in seconds and whether it was completed.
 */
package tv.vhx.api.models.video.playstate

class PlayState(val timeCodeInSeconds: Long, val completed: Boolean)
