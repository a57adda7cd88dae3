/*
 * Handles clicks on the product detail dialog's action views, choosing the behaviour by the action
 * code. ACTION_CLOSE dismisses the dialog. Any other code logs a sharing event and shares the
 * product's link, but only once product has been set and its dynamicLink is non-empty.
 */
package com.cyrizo.a101.app.ui.product

import android.view.View
import com.cyrizo.a101.app.extensions.share
import com.cyrizo.a101.app.extensions.toString

class DetailActionClickHandler(
    private val fragment: A101PlusMepProductDetailFragment,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (action) {
            ACTION_CLOSE -> {
                // Dismisses even when the host state is already saved, instead of throwing.
                fragment.dismissAllowingStateLoss()
            }
            else -> {

                // product is lateinit; sharing is skipped while it has not been set
                if (runCatching { fragment.product }.isSuccess) {
                    if (fragment.product.dynamicLink.isNullOrEmpty().not()) {

                        fragment.eventTracker.trackEvent(
                            "click_campaign_sharing",
                            mapOf(
                                "code" to fragment.product.code.toString(),
                                "name" to fragment.product.name.toString()
                            )
                        )

                        fragment.context.share(fragment.product.getShareLink())
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_CLOSE = 0
    }
}
