/*
 * Builds navigation directions from shopping history to shopping detail by wrapping the chosen
 * item in an action; the private constructor leaves only the companion factory.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem

class A101PlusShoppingFragmentDirections private constructor() {
    companion object {

        fun actionShoppingHistoryFragmentToShoppingDetailFragment(shoppingItem: ShoppingHistoryItem): NavDirections {
            return ActionShoppingHistoryToShoppingDetail(shoppingItem)
        }
    }
}
