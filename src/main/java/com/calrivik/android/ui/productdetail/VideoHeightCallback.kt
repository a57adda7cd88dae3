/*
 * Handles values returned by JavaScript run in the fragment's video web view, following a small
 * chain keyed by step. Steps 0 and 1 parse the returned height with divTopPx. Past a threshold
 * they query the .video-stream height again with a follow-up callback, which then sets the
 * element's top offset. Step 2 sets top to 21px, and any other step sets it to 280px.
 */
package com.calrivik.android.ui.productdetail

import android.webkit.ValueCallback
import com.calrivik.android.common.extensions.divTopPx
import timber.log.Timber

class VideoHeightCallback(
    private val fragment: ProductDetailAttrFragment,
    private val step: Int
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        when (step) {
            0 -> {
                try {
                    // Below 100 re-reads the height with step 3, which ends at top 280px. Exactly 100
                    // does nothing. A missing or non-numeric value does nothing.
                    if (value != null && value.divTopPx().toFloat() < 100f) {
                        fragment.binding.wvVideo.evaluateJavascript(
                            "document.querySelector('.video-stream').style.height",
                            VideoHeightCallback(fragment, 3)
                        )
                    }
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
            1 -> {
                try {
                    // Above 100 re-reads the height with step 2, which ends at top 21px; exactly
                    // 100 does nothing, and a non-numeric value is only logged.
                    if (value!!.divTopPx().toFloat() > 100f) {
                        fragment.binding.wvVideo.evaluateJavascript(
                            "document.querySelector('.video-stream').style.height",
                            VideoHeightCallback(fragment, 2)
                        )
                    }
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
            2 -> {
                fragment.binding.wvVideo.evaluateJavascript(
                    "document.querySelector('.video-stream').style.top = \"21px\"",
                    null
                )
            }
            else -> {
                // Reached by the step 3 callback chained from step 0, and by any step value other
                // than 0, 1 or 2; the returned value is ignored.
                fragment.binding.wvVideo.evaluateJavascript(
                    "document.querySelector('.video-stream').style.top = \"280px\"",
                    null
                )
            }
        }
    }
}
