/*
 * Works as one Function1 whose kind picks one of three unrelated actions. Kind 0 adds deal cards
 * to a LazyListScope. Kind 1 returns an updated YearSummaryScreenViewState. Any other kind sorts
 * an ArrayList and then runs a callback. The three captured values are untyped and cast only
 * inside their branch, so a kind paired with captures of the wrong types fails with a cast
 * exception when invoked, not when built.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.calrivik.android.ui.compose.online.search.filter.SearchFilterCallbacks
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.story.functions.StoryDataMapAndSorting
import kotlinx.collections.immutable.PersistentList

/**
 * The meaning of payload, secondary and tertiary depends entirely on kind.
 */
class DispatchLambda(
    val payload: Any?,
    val secondary: Any?,
    val kind: Int,
    val tertiary: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val items =
                    payload as
                        PersistentList<com.cyrizo.a101.giftwallet.ui.models.InsuranceDeal>
                val onClick = secondary as (Any?, Any?) -> Unit
                val onToggleFav = tertiary as (Any?, Any?) -> Unit
                // Each deal becomes one card, and every card shares the same two callbacks.
                scope.items(items) { item ->
                    com.cyrizo.a101.giftwallet.ui.components.viewholders.InsuranceDealCard(
                        deal = item,
                        onClick = onClick,
                        onToggleFav = onToggleFav,
                    )
                }
                return kotlin.Unit
            }
            1 -> {
                val s = p1 as YearSummaryScreenViewState
                // Element types are not known here; List<Nothing> fits any list parameter.
                return s.copy(
                    payload = payload as YearSummaryPayload,
                    summaryList = secondary as List<Nothing>,
                    storyList = tertiary as List<Nothing>,
                )
            }
            else -> {
                // The list is sorted in place, so the caller's list is reordered.
                val s = p1 as java.util.ArrayList<Any?>
                // The comparator result is cast to Int, so a non-Int result throws during the
                // sort.
                val comparison = SearchFilterCallbacks(tertiary as StoryDataMapAndSorting, 7)
                s.sortWith(Comparator { a, b -> comparison.invoke(a, b) as Int })
                (payload as (java.util.ArrayList<Any?>) -> Unit).invoke(secondary as java.util.ArrayList<Any?>)
                return kotlin.Unit
            }
        }
    }
}
