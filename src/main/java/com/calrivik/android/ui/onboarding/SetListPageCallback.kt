/*
 * Reacts to page changes by showing Continue only on page 3 and the arrow elsewhere. It also logs
 * an onboarding screen event named after the selected item's title.
 */
package com.calrivik.android.ui.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.databinding.FragmentOnboardingBinding

class SetListPageCallback(
    private val binding: FragmentOnboardingBinding,
    private val fragment: OnboardingFragment,
    private val list: List<ItemModel>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.btnContinue.visibleInvisibleIf(isVisible = position == 3)
        binding.ivArrow.visibleInvisibleIf(isVisible = position != 3)
        // position indexes list directly, so list must hold the same items, in the same order, as
        // the pager's adapter.
        fragment.firebaseAnalyticsHelper.setScreenEvent(
            screenName = list[position].title,
            screenClass = "Onboarding"
        )
    }
}
