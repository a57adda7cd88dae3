/*
 * Routes back navigation to the fragment's onBackClicked, chosen by index.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.common.extensions.handler

class BackHandlerLambda(
    private val fragment: MyDeliveryInfoFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.onBackClicked()
            1 -> fragment.onBackClicked()
            // Index 2 and any index outside 0 to 3 defer through handler(100) to a new instance
            // with index 1 or 3, and both of those call onBackClicked.
            2 -> handler(100) { BackHandlerLambda(fragment, 1).invoke() }
            3 -> fragment.onBackClicked()
            else -> handler(100) { BackHandlerLambda(fragment, 3).invoke() }
        }
    }
}
