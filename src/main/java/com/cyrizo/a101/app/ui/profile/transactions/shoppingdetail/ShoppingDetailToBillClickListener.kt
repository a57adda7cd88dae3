/*
 * Opens the bill screen from shopping detail on click. A null url is sent as an empty string
 * because the navigation action takes a non-null value.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.view.View
import androidx.navigation.fragment.findNavController

class ShoppingDetailToBillClickListener(private val fragment: A101PlusShoppingDetailFragment, private val url: String?) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.findNavController().navigate(
            A101PlusShoppingDetailFragmentDirections.actionShoppingDetailFragmentToA101PlusBillFragment(url ?: "")
        )
    }
}
