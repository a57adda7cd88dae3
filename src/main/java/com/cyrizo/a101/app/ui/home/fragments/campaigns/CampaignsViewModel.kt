/*
 * Holds the campaigns screen state and updates it through setState with copies of the current
 * state. Fetching campaigns and stories is delegated to task objects launched in viewModelScope,
 * which is cancelled when the view model is cleared. init copies the login flag from preferences,
 * setScrollViewFlag records that the scroll-end event was sent, and updateJoinedCampaigns rebuilds
 * the campaign list with refreshed join status.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.updateJoinCampaignStatus
import com.cyrizo.a101.app.data.repository.CampaignRepository
import com.cyrizo.a101.app.data.repository.StoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignsViewModel @Inject constructor(
    val campaignRepository: CampaignRepository,
    val storyRepository: StoryRepository,
    internal val preferenceHelperImp: PreferenceHelperImp
) : BaseViewModel<CampaignsUIState>() {
    override fun createInitialState(): CampaignsUIState {
        return CampaignsUIState()
    }

    fun init() {
        val isUserLoggedIn = preferenceHelperImp.isUserLoggedIn
        setState { copy(isUserLoggedIn = isUserLoggedIn)}
    }

    fun loadCampaigns() {
        viewModelScope.launch { CampaignFetchTask(this@CampaignsViewModel).execute() }
    }

    fun getStories() {
        viewModelScope.launch { StoryFetchTask(this@CampaignsViewModel).execute() }
    }

    fun setScrollViewFlag() {
        setState { copy(scrollViewFlag = true) }
    }

    fun updateJoinedCampaigns() {
        val updatedCampaigns = uiState.value.allCampaigns?.allCampaigns
            ?.map { campaignItem ->
                campaignItem.copy().apply {
                    updateJoinCampaignStatus()
                }
            } ?: return
        setState { copy(allCampaigns = allCampaigns?.copy(allCampaigns = updatedCampaigns)) }
    }

    /** Splits [items] into consecutive chunks of at most 9 elements and appends them to [batches]. */
    internal fun <T> addItemsInBatches(items: List<T>, batches: MutableList<List<T>>) {
        var start = 0
        while (start < items.size) {
            // With 20 items the chunks are 0–9, 9–18 and 18–20, giving sizes 9, 9 and 2; an empty
            // list adds nothing. Each chunk is a subList view backed by items.
            val end = min(start + 9, items.size)
            batches.add(items.subList(start, end))
            start = end
        }
    }
}
