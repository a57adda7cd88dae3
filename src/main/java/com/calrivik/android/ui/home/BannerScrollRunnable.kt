/*
 * A Runnable with two jobs chosen by mode: mode 0 advances the banner pager with animation, and
 * any other mode clears bannerClickLocked.
 */
package com.calrivik.android.ui.home

class BannerScrollRunnable(private val fragment: HomeFragment,
                           private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // On the second-to-last item it wraps to 1, so with 6 banners, item 4 leads to 1.
                fragment.currentBannerPosition =
                    if (fragment.binding.vpBanner.currentItem == fragment.lastBannerList.size - 2) 1 else fragment.currentBannerPosition + 1
                fragment.binding.vpBanner.setCurrentItem(fragment.currentBannerPosition, true)
            }

            else -> fragment.bannerClickLocked = false
        }
    }

}
