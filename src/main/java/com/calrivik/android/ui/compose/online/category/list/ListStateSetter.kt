/*
 * Copies a screen state with a chosen key and list, for one of three view-state types picked by
 * mode. The input is typed Any? and cast to the type that mode expects, so a mismatched pair
 * throws ClassCastException. The two-argument constructor fixes mode to the product list case.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenViewState
import com.calrivik.android.ui.faq.KapidaFaqScreenViewState
import kotlinx.collections.immutable.toImmutableList
import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.data.remote.model.output.superapp.FacetField

class ListStateSetter(
    val text: String,
    // 0: product list state, 1: settings FAQ state, anything else: Kapida FAQ state
    val mode: Int,
    val set: List<Any?>?,
) : Function1<Any?, Any?> {

    constructor(text: String, set: List<Any?>?) : this(text, 0, set)

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            // Product list: text becomes the sort id, and set, with null read as empty, is
            // deduplicated before each item is cast to FacetField; for example [a, a, b] yields
            // [a, b] in first-seen order.
            0 -> {
                (arg as ProductListViewState).copy(
                    selectedSortById = text,
                    checkedFilterDetailIds = set.orEmpty().toSet().map { it as FacetField }.toImmutableList()
                )
            }
            // Both FAQ modes need a non-null set, and picking a topic resets the open question.
            1 -> {
                (arg as SettingsFaqScreenViewState).copy(
                    selectedQuestionList = set!!.map { it as FAQQuestion }.toImmutableList(),
                    selectedQuestion = "",
                    selectedTopic = text,
                )
            }
            else -> {
                (arg as KapidaFaqScreenViewState).copy(
                    selectedQuestionList = set!!.map { it as FAQQuestion }.toImmutableList(),
                    selectedQuestion = "",
                    selectedTopic = text,
                )
            }
        }
    }
}
