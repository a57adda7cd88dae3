/*
 * One question row, with its answer, expanded state, type and popularity flag.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter

import com.cyrizo.a101.app.data.model.FaqType

data class SSSItem(
    val question: String,
    val answer: String,
    val isExpand: Boolean,
    val type: FaqType,
    val isPopular: Boolean
)
