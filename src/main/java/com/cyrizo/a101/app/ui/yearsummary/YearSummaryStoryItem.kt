/*
 * Names the fragment class that renders one story in the sequence.
 */
package com.cyrizo.a101.app.ui.yearsummary

data class YearSummaryStoryItem(
    val fragment: Class<*>
)
