/*
 * Provides the navigation action from shopping detail to the bill screen, which carries the bill's
 * url.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import androidx.navigation.NavDirections

class A101PlusShoppingDetailFragmentDirections private constructor() {
    companion object {
        fun actionShoppingDetailFragmentToA101PlusBillFragment(url: String):
                NavDirections = ShoppingDetailToBillNavDirections(url)
    }
}
