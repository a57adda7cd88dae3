/*
 * Immutable FAQ screen state: a loading flag plus a topic list that defaults to null.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.ui.base.State

data class FaqState(
    val isLoading: Boolean = false,
    val list: List<FAQContent>? = null
) : State
