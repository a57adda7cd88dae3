/*
 * Shows the campaigns screen, switching between a guest login prompt and a two-column campaign
 * grid based on the login flag in the activity-scoped HomeViewModel. bindScreen starts three
 * collectors tied to the view lifecycle. The login state picks adjustGuestView or
 * adjustLoggedInView, the campaigns state feeds the adapter, and a pending story deep link opens
 * the story viewer. The logged-in path loads campaigns, builds the grid and asks for stories when
 * none are held yet. Clicks and seen items go to analytics before being handed to HomeViewModel,
 * and the span lookup and scroll listener read this fragment's campaignsViewModel state directly.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.home.fragments.campaigns.adapter.GeneralCampaignListAdapter
import com.cyrizo.a101.app.utils.CampaignListSeenItemManager
import com.cyrizo.a101.databinding.FragmentA101PlusCampaignsBinding
import com.cyrizo.story.integration.StoryManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusCampaignsFragment :
    Hilt_A101PlusCampaignsFragment<FragmentA101PlusCampaignsBinding>
        (R.layout.fragment_a101_plus_campaigns),
    GeneralCampaignListAdapter.OnCampaignClickListener, CampaignJoinListener {

    /**
     * Assigned in bindScreen, so calling showStory before the view is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: StoryManager.Builder

    override fun getBaseViewModel(): BaseViewModel<CampaignsUIState> = campaignsViewModel

    /**
     * Scoped to this fragment, while homeViewModel is shared with the activity and supplies the
     * login state and story deep links.
     */
    val campaignsViewModel: CampaignsViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    private val campaignListSeenItemManager = CampaignListSeenItemManager

    /**
     * Created once per fragment instance and reattached each time the view is rebuilt; the
     * fragment acts as both its click listener and its join listener.
     */
    internal val generalCampaignsListAdapter: GeneralCampaignListAdapter by lazy {
        GeneralCampaignListAdapter(this, this)
    }

    override fun bindScreen() {
        super.bindScreen()

        // Wraps the story view of the current binding, so it is replaced every time the view is
        // bound.
        builder = StoryManager.Builder(dataBinding.storyCustomView)

        // Init Flows
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs again on every HomeViewModel emission, so while logged in each emission reloads
            // campaigns and rebuilds the layout manager through adjustLoggedInView.
            homeViewModel.uiState.collect { state ->
                if (state.isLogin) adjustLoggedInView() else adjustGuestView()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            campaignsViewModel.uiState.collect { state ->
                generalCampaignsListAdapter.submitList(state.allCampaigns?.allCampaigns)
            }
        }
        // A separate collector on the same flow, so a pending story link is handled whether or not
        // the user is logged in.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.uiState.collect { state ->
                state.deepLinkForStory?.let { showStory(it) }
            }
        }

        eventTracker.trackEvent("click_campaigns", null)
        firebaseInterface.setScreen(
            "PLS_genelKampanyalar",
            A101PlusCampaignsFragment::class.simpleName
        )
    }

    /**
     * Shows the guest panel with its title, description and icon, and routes its login button to
     * plusInterface.
     */
    internal fun adjustGuestView() {
        dataBinding.clPlusCampaignsGuestUser.visible()
        dataBinding.a101PlusCampaignsGuestUser.setTitle(getString(R.string.a101plus_campaigns_title))
        dataBinding.a101PlusCampaignsGuestUser.setDescription(getString(R.string.a101_plus_guest_user_campaigns_title))
        dataBinding.a101PlusCampaignsGuestUser.setIcon(
            AppCompatResources.getDrawable(requireContext(), R.drawable.plus_ic_gift_turquoise)
        )
        dataBinding.a101PlusCampaignsGuestUser.itemA101PlusGuestUserLoginButton.setSafeOnClickListener {
            plusInterface.onLogin()
        }
    }

    internal fun adjustLoggedInView() {
        dataBinding.clPlusCampaignsGuestUser.gone()
        campaignsViewModel.loadCampaigns()
        initCampaignsRV()
        // Stories are requested only while storyList is null, so a rebuilt view reuses stories
        // already in the view model state.
        if (campaignsViewModel.currentState.storyList == null) {
            campaignsViewModel.getStories()
        }
        // The list is laid out inside the scroll view, so visible items are reported on its scroll too
        dataBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                (dataBinding.campaignRecyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
                    CampaignsRecyclerScrollListener(manager, this)
                        .onScrolled(dataBinding.campaignRecyclerView, 0, 0)
                }
            }
        )
    }

    private fun initCampaignsRV() {
        dataBinding.campaignRecyclerView.adapter = generalCampaignsListAdapter
        dataBinding.campaignRecyclerView.itemAnimator = null
        // Set Layout Manager
        val campaignListManager = GridLayoutManager(requireContext(), 2)
        // Lets big-image campaigns fill both columns while other campaigns take one.
        campaignListManager.spanSizeLookup = CampaignsSpanSizeLookup(this)
        dataBinding.campaignRecyclerView.layoutManager = campaignListManager

        // Clearing first keeps repeated calls from stacking listeners, which would report each
        // visible item once per listener.
        dataBinding.campaignRecyclerView.clearOnScrollListeners()
        dataBinding.campaignRecyclerView.addOnScrollListener(
            CampaignsRecyclerScrollListener(
                campaignListManager,
                this
            )
        )
    }

    internal fun showStory(storyId: String) {
        builder.showStoryWithId(storyId)
        // Tells HomeViewModel the link has been handled after the story viewer is opened.
        homeViewModel.deeplinkForStoryConsumed()
    }

    override fun onCampaignClick(campaignItem: CampaignItem) {
        firebaseInterface.event(
            "PLS_click_campaign_page_campaign",
            listOf(
                Pair("PLS_campaignCode", campaignItem.code),
                Pair("PLS_name", campaignItem.name)
            )
        )
        homeViewModel.navigateToCampaignDetail(campaignItem)
    }

    /**
     * The item may be null here, in which case null code and name values are sent to analytics and
     * passed on to navigation.
     */
    override fun onCampaignDetailClick(campaignItem: CampaignItem?) {
        firebaseInterface.event(
            "PLS_click_campaign_page_campaign",
            listOf(
                Pair("PLS_campaignCode", campaignItem?.code),
                Pair("PLS_name", campaignItem?.name)
            )
        )
        homeViewModel.navigateToCampaignDetail(campaignItem)
    }

    override fun onCampaignJoinClick(campaignCode: String?, callBack: (Boolean) -> Unit) {
        firebaseInterface.event(
            "PLS_click_join_campaign",
            Pair("PLS_campaignCode", campaignCode)
        )
        // The callback is passed through unchanged, so HomeViewModel decides when and with what
        // result it is called.
        homeViewModel.campaignJoin(campaignCode, callBack)
    }

    override fun onCampaignListSeen(campaignItem: CampaignItem?) {
        // Called once for each visible position by CampaignsRecyclerScrollListener, possibly with
        // null for positions that have no matching item.
        campaignListSeenItemManager.sendSeenItemEvent(campaignItem, firebaseInterface)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view as a lazy fragment property, so detaching it here stops it
        // from keeping the destroyed RecyclerView referenced.
        dataBinding.campaignRecyclerView.adapter = null
    }
}
