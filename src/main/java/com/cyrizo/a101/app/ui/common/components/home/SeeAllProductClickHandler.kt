/*
 * Handles the see-all click by logging it to both trackers and asking the component's optional
 * listener to show the product list.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.view.View

class SeeAllProductClickHandler constructor(
    private val component: A101PlusHomeProductComponent
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        component.eventTracker.trackEvent("click_see_all_product", null)
        component.productListListener?.onShowProductListClicked()
        component.firebaseInterface.event("PLS_click_see_all_product")
    }
}
