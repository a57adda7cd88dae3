/*
 * Describes the navigation from shopping detail to the bill screen. The action id picks the
 * destination, and arguments carries the url under the key "url".
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class ShoppingDetailToBillNavDirections(
    val url: String
) : NavDirections {
    override val actionId: Int = R.id.action_shoppingDetailFragment_to_a101PlusBillFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes made to one copy never reach the
            // next.
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    override fun toString(): String {
        return "ActionShoppingDetailFragmentToA101PlusBillFragment(url=$url)"
    }

    /**
     * Equality and hashCode use only url, so two directions with the same url compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingDetailToBillNavDirections) return false


        if (this.url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        return result
    }
}
