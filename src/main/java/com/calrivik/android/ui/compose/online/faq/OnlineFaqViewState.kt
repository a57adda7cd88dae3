/*
 * Immutable screen state with a loading flag and the FAQ list. The list defaults to an empty
 * persistent list, so the first render shows no items.
 */
package com.calrivik.android.ui.compose.online.faq

import com.calrivik.android.data.remote.model.output.Faq
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OnlineFaqViewState(
    val isLoading: Boolean = false,
    val faqList: ImmutableList<Faq> = persistentListOf()
): State
