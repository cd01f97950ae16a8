/*
 * A Video is an Item holding only its id.
 */
package tv.vhx.api.models.video

import com.vimeo.player.ott.models.Item

class Video(id: Long) : Item(id)
