/*
 * Checks which actions TvVideoDetailAdapter puts on its details row as the purchase text changes,
 * for user 1.
 */
package tv.vhx.tv.details.adapter

import androidx.leanback.widget.PresenterSelector
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.vhx.VHXApplication
import tv.vhx.api.models.video.Video

class TvVideoDetailAdapterTest {
    @Test
    fun showsResumeAndPurchaseActions() {
        // A file: base URL makes the play-state client read files under stubs/api.
        System.setProperty("api.url", "file:stubs/api")
        VHXApplication.preferences.userId = 1
        val adapter = TvVideoDetailAdapter(Video(1), object : PresenterSelector() {}, false)
        // This is the live list, so the checks below see changes made by the setter.
        val actions = adapter.detailsOverviewRow.actions
        adapter.purchaseButtonText = "Rent"
        // The expected text relies on the toString of the data object and data class.
        assertEquals("[RESUME, BUY_OR_RENT(text=Rent)]", "$actions")
        // Blank text is expected to remove BUY_OR_RENT and keep RESUME.
        adapter.purchaseButtonText = " "
        assertEquals("[RESUME]", "$actions")
    }
}
