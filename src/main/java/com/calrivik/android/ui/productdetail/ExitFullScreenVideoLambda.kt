/*
 * Leaves the video view. It calls playFullVideo only while the fragment's fullScreen flag is set,
 * then shows rlVideoImages and hides ivVideoTransition and wvVideo.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible

class ExitFullScreenVideoLambda(
    private val fragment: ProductDetailAttrFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.fullScreen) {
            fragment.playFullVideo()
        }

        fragment.binding.rlVideoImages.visible()
        fragment.binding.ivVideoTransition.gone()
        fragment.binding.wvVideo.gone()
    }
}
