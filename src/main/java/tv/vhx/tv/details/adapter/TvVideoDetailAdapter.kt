/*
 * Drives the details-screen overview row for one video: a buy-or-rent action shown from the
 * purchase text, and a resume action from the signed-in user's play state. The subclass requests
 * that play state when built and on each updateResume call, keeping one subscription in the base
 * class's disposable.
 */
package tv.vhx.tv.details.adapter

import androidx.leanback.widget.PresenterSelector
import com.vimeo.player.ott.models.Item
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import tv.vhx.VHXApplication
import tv.vhx.api.client.VimeoOTTApiClient
import tv.vhx.api.models.video.Video
import tv.vhx.api.models.video.playstate.PlayState
import tv.vhx.tv.details.ItemDetailsOverviewRow

class TvVideoDetailAdapter(
    video: Video,
    presenterSelector: PresenterSelector,
    insidePurchase: Boolean
) : TvItemDetailsAdapter(video, presenterSelector, insidePurchase) {

    private val videoId: Long = video.id

    var purchaseButtonText: String? = null
        set(value) {
            field = value
            // A null value leaves the action as it was, and blank text hides it.
            value?.let {
                detailsOverviewRow.setActionVisibility(ItemDetailsOverviewRow.ActionType.BUY_OR_RENT(it), it.isNotBlank())
            }
        }

    init {
        updateResume()
        dataSource = { item: Item -> Single.just(item) }
    }

    fun updateResume() {
        // Cancels any earlier request so only the latest result updates the row.
        disposable?.dispose()
        val activeUserId = VHXApplication.preferences.userId
        val updatePlayState = if (activeUserId == null) {
            // Without a signed-in user there is no play state to fetch.
            Single.just(listOf<PlayState>())
        } else {
            VimeoOTTApiClient.PlayStateApiClient.updatePlayStateFor(activeUserId, listOf(videoId))
        }

        disposable = updatePlayState.subscribe { playStates, error ->
            val showResume = playStates?.firstOrNull()?.let {
                it.timeCodeInSeconds > 0 && !it.completed
            }
            detailsOverviewRow.notifyActionsChanged(showResume)
        }
    }
}

open class TvItemDetailsAdapter(
    item: Item,
    presenterSelector: PresenterSelector,
    insidePurchase: Boolean
) {
    val detailsOverviewRow = ItemDetailsOverviewRow()
    var dataSource: ((Item) -> Single<Item>)? = null
    protected var disposable: Disposable? = null
}
