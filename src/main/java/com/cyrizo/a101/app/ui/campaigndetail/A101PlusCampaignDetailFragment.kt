/*
 * Shows one campaign in a bottom sheet: bindScreen takes the campaign from the navigation
 * arguments, completes its media list and feeds it to a horizontal pager with one dot indicator
 * per page. The pager's page-change callback calls selectIndicator, which keeps only the shown
 * page's dot active. campaignItem is set in bindScreen and read in onResume for the analytics
 * screen name, so bindScreen has to run first. onStart expands the sheet that hosts the view.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.CampaignMedia
import com.cyrizo.a101.app.extensions.changeHeight
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.databinding.FragmentA101PlusCampaignDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class A101PlusCampaignDetailFragment : Hilt_A101PlusCampaignDetailFragment<FragmentA101PlusCampaignDetailBinding>(R.layout.fragment_a101_plus_campaign_detail) {
    lateinit var campaignItem: CampaignItem
    private lateinit var pagerAdapter: CampaignDetailPagerAdapter
    @Inject lateinit var firebaseInterface: FirebaseInterface

    private val navArgs: A101PlusCampaignDetailFragmentArgs by navArgs()

    override fun bindScreen() {
        campaignItem = navArgs.campaignItem
        binding.campaign = campaignItem
        // The campaign image leads the media list unless it is already the first media
        val medias = campaignItem.medias
        // Short-circuiting keeps get(0) off an empty list; for example, medias [A, B] whose A
        // thumbnail differs from imageUrl become [image, A, B], while null or empty medias become
        // just [image].
        if (medias.isNullOrEmpty() || campaignItem.medias?.get(0)?.thumbnailUrl != campaignItem.imageUrl) {
            val allMedia = ArrayList<CampaignMedia?>()
            allMedia.add(CampaignMedia(null, campaignItem.imageUrl))
            val mediaList = campaignItem.medias
            mediaList?.forEach { allMedia.add(it) }
            // The list is replaced on the navigation argument object itself, so the adapter built
            // next sees the merged list.
            campaignItem.medias = allMedia
        }
        pagerAdapter = CampaignDetailPagerAdapter(requireActivity(), campaignItem)
        // Clearing first leaves only indicator ImageViews in the container, which selectIndicator
        // relies on when it casts every child.
        binding.llIndicatorContainer.removeAllViews()
        // The dot count follows the adapter's item count, so the adapter must be built after the
        // media list is final.
        val indicators = arrayOfNulls<ImageView>(pagerAdapter.itemCount)
        val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2).apply { this.setMargins(8, 0, 8, 0) }
        var i = 0
        while (i < indicators.size) {
            indicators[i] = ImageView(requireContext()).apply {
                // Every dot starts active; selectIndicator(0) below turns all but the first
                // inactive.
                val drawable = this.resDrawable(R.drawable.plus_ic_indicator_active)
                this.setImageDrawable(drawable)
                this.setLayoutParams(layoutParams)
                binding.llIndicatorContainer.addView(this)
            }
            i++
        }
        selectIndicator(0)
        binding.viewPager.apply {
            this.setAdapter(pagerAdapter)
            this.setOrientation(0)
            this.setPageTransformer(null)
            this.setUserInputEnabled(true)
        }
        // Keeps the pager at a 335:150 ratio of the screen width less 40dp
        binding.viewPager.changeHeight((requireContext().getScreenWidth() - requireContext().dip(40)) * 150 / 335)
        eventTracker.trackEvent("campaign_detail", mapOf(Pair("code", campaignItem.code.toString()), Pair("name", campaignItem.name.toString())))
        binding.componentStores.setSafeOnClickListener(AvailableStoresClickListener(this))
        binding.ivClose.setSafeOnClickListener(CampaignDetailClickHandler(this, 0))
        binding.ivShare.setSafeOnClickListener(CampaignDetailClickHandler(this, 1))
        // Each page change moves the active dot to the page now shown.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectIndicator(position)
            }
        })
    }

    /**
     * A position outside the child range leaves every dot inactive.
     */
    fun selectIndicator(position: Int) {
        var i = 0
        val size = binding.llIndicatorContainer.childCount
        while (i < size) {
            val indicator = binding.llIndicatorContainer.get(i) as ImageView
            if (i == position) {
                indicator.setImageDrawable(requireContext().resDrawable(R.drawable.plus_ic_indicator_active, null))
            } else {
                indicator.setImageDrawable(requireContext().resDrawable(R.drawable.plus_ic_indicator_inactive, null))
            }
            i++
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        val firebaseInterface = firebaseInterface
        // A null isAnnouncement counts as a campaign, not an announcement.
        val screenName = if (campaignItem.isAnnouncement == true) "PLS_duyuruDetay" else "PLS_kampanyaDetay"
        firebaseInterface.setScreen(screenName, A101PlusCampaignDetailFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // from() throws unless the parent view carries a BottomSheetBehavior, so this fragment
        // only works hosted in a bottom sheet; state 3 is STATE_EXPANDED.
        val behaviour = BottomSheetBehavior.from(requireView().parent as View)
        behaviour.setState(3)
    }
}
