/*
 * Offers a single argument-free navigation action leading from the product detail screen to the
 * market activity.
 */
package com.cyrizo.a101.app.ui.product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class A101PlusMepProductDetailFragmentDirections private constructor() {
  companion object {
    fun actionMepProductDetailFragmentToMarketActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mepProductDetailFragment_to_marketActivity)
  }
}
