/*
 * Wraps promotion items in a Stable data class that delegates every List operation to the wrapped
 * list.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import com.calrivik.android.domain.usecase.superapp.PromotionItem

@Stable
data class PromotionList(val items: List<PromotionItem> = emptyList()) : List<PromotionItem> by items
