/*
 * Sets a promotion item's accessibility content description, with semanticsMode choosing the
 * wording.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.domain.usecase.superapp.PromotionItem

class PromotionItemSemanticsLambda(private val semanticsMode: Int, private val item: PromotionItem) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Example: with displayName "Milk", mode 0 gives "Milk" and any other mode gives
        // "textMilk". A null name becomes an empty string only in mode 0.
        when (this.semanticsMode) {
            0 -> receiver.contentDescription =
                item.displayName ?: ""
            else -> receiver.contentDescription =
                "text"+ item.displayName
        }
    }
}
