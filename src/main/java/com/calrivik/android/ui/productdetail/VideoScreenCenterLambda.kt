/*
 * Switches the video frame between small and full-screen layout by index. Index 0 pauses the
 * video, centers the small screen and clears fullScreen. Any other index centers the full screen
 * without changing fullScreen. On API 30 (R) and later, the frame's bottom margin is also set: to
 * 0 for small, and to the navigation bar height run through dpToPx for full screen.
 */
package com.calrivik.android.ui.productdetail

import android.os.Build
import android.widget.FrameLayout
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.getNavBarHeightInDp
import com.calrivik.android.common.extensions.setMargins

class VideoScreenCenterLambda(
    private val layout: FrameLayout,
    private val fragment: ProductDetailAttrFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    layout.setMargins(bottomMarginDp = 0)
                }
                fragment.pauseVideo()
                fragment.setSmallVideoScreenCenter()
                fragment.fullScreen = false
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    layout.setMargins(
                        bottomMarginDp = fragment.binding.wvVideo.context
                            .getNavBarHeightInDp()
                            .dpToPx()
                    )
                }
                fragment.setFullVideoScreenCenter()
            }
        }
    }
}
