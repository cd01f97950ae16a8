/*
 * Fetches the play state of each given video for one user, reading one JSON document per video
 * from a base URL taken from the api.url system property.
 */
package tv.vhx.api.client

import io.reactivex.Single
import org.json.JSONObject
import tv.vhx.api.models.video.playstate.PlayState
import java.net.URL

object VimeoOTTApiClient {
    object PlayStateApiClient {
        fun updatePlayStateFor(userId: Long, videoIds: List<Long>): Single<List<PlayState>> = Single.fromCallable {
            videoIds.map {
                // The read blocks, but only once the Single is subscribed; videos are fetched one
                // by one and results keep the input order.
                val json = JSONObject(URL("${System.getProperty("api.url")}/users/$userId/play_states/$it").readText())
                PlayState(json.getLong("timecode"), json.getBoolean("completed"))
            }
        }
    }
}
