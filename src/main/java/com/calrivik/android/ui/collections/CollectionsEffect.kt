/*
 * Defines the closed set of one-off navigation and message effects that the collections screen can
 * emit. Because the hierarchy is sealed, a when over these effects can be exhaustive.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.ui.base.Effect

/**
 * [Effect] types of the collections feature.
 */
sealed class CollectionsEffect : Effect {

	data object GoToBack : CollectionsEffect()

	data object GoToMap : CollectionsEffect()

	data object GoToSignIn : CollectionsEffect()

	data class GoToFaq(val list: List<FAQContent>) : CollectionsEffect()

	data class GoToProductDetail(val id: String) : CollectionsEffect()

	/**
	 * Unlike its siblings, this is not a data class, so two instances with equal fields do not
	 * compare equal.
	 */
	class GoToNote(
		val id: String,
		val isAssorted: Boolean,
	) : CollectionsEffect()

	data class Share(val url: String) : CollectionsEffect()

	data class ShowError(
		val throwable: Throwable?,
		val shouldBack: Boolean = false
	) : CollectionsEffect()

	data class ShowFail(
		val title: String?,
		val message: String?,
		val shouldBack: Boolean = false
	) : CollectionsEffect()

}
