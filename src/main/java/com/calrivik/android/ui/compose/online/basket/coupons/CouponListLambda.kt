/*
 * Builds the lazy-list content for the coupon list and the FAQ list. Each lambda takes a list that
 * may be null and emits one row per element into the given LazyListScope. Every row receives the
 * same MutableState object, which holds at most one expanded entry at a time.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.calrivik.android.data.remote.model.output.Faq
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.compose.online.faq.FaqItem
import kotlinx.collections.immutable.ImmutableList

class CouponListLambda(
    private val coupons: ImmutableList<Promotion>?,
    private val expandedState: MutableState<Promotion?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null coupon list renders no rows instead of failing, and toList hands items a plain
        // List.
        val list = coupons?.toList() ?: emptyList()
        scope.items(list) { coupon ->
            CouponItem(coupon, expandedState)
        }
    }
}

// Content of the FAQ list; each item also gets the whole list.
class FaqListLambda(
    private val faqs: ImmutableList<Faq>?,
    private val expandedState: MutableState<Faq?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = faqs?.toList() ?: emptyList()
        // Unlike the coupon rows, FaqItem receives the original faqs list, which may be null,
        // rather than the non-null local list.
        scope.items(list) { faq ->
            FaqItem(faq, faqs, expandedState)
        }
    }
}
