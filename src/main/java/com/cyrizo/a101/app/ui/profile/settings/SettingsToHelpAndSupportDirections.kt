/*
 * Navigation action from settings to help and support that carries one FAQ category id; equality
 * and hash depend only on that id.
 */
package com.cyrizo.a101.app.ui.profile.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class SettingsToHelpAndSupportDirections(
	val faqCategoryId: String
) : NavDirections {

	override
	val actionId: Int = R.id.action_settings_to_help_and_support

	override
	val arguments: Bundle
		get() {
			// A fresh Bundle is built on each read, keyed faq_category_id, the name the
			// destination must read.
			val result = Bundle()
			result.putString("faq_category_id", this.faqCategoryId)
			return result
		}

	override
	fun toString(): String {
		return "ActionSettingsToHelpAndSupport(" +
			"faqCategoryId=" + faqCategoryId + ")"
	}

	override
	fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SettingsToHelpAndSupportDirections) return false
		
		if (faqCategoryId != other.faqCategoryId) return false
		return true
	}

	override
	fun hashCode(): Int {
		var result = faqCategoryId.hashCode()
		return result
	}
}
