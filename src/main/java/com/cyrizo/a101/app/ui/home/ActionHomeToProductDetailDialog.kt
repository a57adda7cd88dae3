/*
 * Passes a productItems string to the product detail dialog through the action from home. Equality
 * and hashing depend on that string alone.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class ActionHomeToProductDetailDialog(
    val productItems: String
) : NavDirections {

    override val actionId = R.id.action_home_to_productDetailDialog
    /**
     * Each access builds a new Bundle holding the string under productItems. Because the property
     * is a val, the Bundle always carries the constructor argument.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productItems", this.productItems)
            return result
        }

    override fun toString(): String {
        return "ActionHomeToProductDetailDialog(productItems=${this.productItems.toString() + ")"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ActionHomeToProductDetailDialog
        if (this.productItems != other.productItems) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productItems.hashCode()
        return result
    }
}
