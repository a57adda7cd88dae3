/*
 * Supplies the navigation action that takes a chosen ShoppingHistoryItem from this history screen
 * to the shopping detail screen, and the private constructor leaves the companion factory as the
 * only entry point.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import androidx.navigation.NavDirections

import com.cyrizo.a101.app.data.model.ShoppingHistoryItem

class A101PlusTransactionHistoryFragmentDirections private constructor() {
    companion object {
        fun actionTransactionHistoryFragmentToShoppingDetailFragment(shoppingItem: ShoppingHistoryItem):
                NavDirections =
            ActionTransactionHistoryToShoppingDetail(shoppingItem)
    }
}
