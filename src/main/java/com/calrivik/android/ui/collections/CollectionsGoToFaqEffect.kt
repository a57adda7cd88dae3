/*
 * Wraps a FAQ list as a function that returns a GoToFaq collections effect holding that same list.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.ui.base.Effect

class CollectionsGoToFaqEffect(private val list: List<FAQContent>) : () -> Effect {

	override fun invoke() = CollectionsEffect.GoToFaq(list = list)

}
