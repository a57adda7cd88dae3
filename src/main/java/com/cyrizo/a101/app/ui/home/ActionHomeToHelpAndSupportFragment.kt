/*
 * Supplies an FAQ category id string as the only argument of the action from home to help and
 * support. The object is compared and hashed by that id.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class ActionHomeToHelpAndSupportFragment(
    val faqCategoryId: String
) : NavDirections {
    override val actionId = R.id.action_home_to_help_and_support_fragment
    /**
     * A plain string needs no type check; it goes straight in with putString under
     * faq_category_id, in a new Bundle each time.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("faq_category_id", this.faqCategoryId)
            return result
        }

    override fun toString(): String {
        // The closing parenthesis is added inside the template, which produces the same text as
        // writing it after.
        return "ActionHomeToHelpAndSupportFragment(faqCategoryId=${this.faqCategoryId.toString() + ")"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ActionHomeToHelpAndSupportFragment
        if (this.faqCategoryId != other.faqCategoryId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = faqCategoryId.hashCode()
        return result
    }
}
