/*
 * Holds one indicator's progress, which defaults to 0; the field is mutable.
 */
package com.cyrizo.a101.app.ui.yearsummary.storyindicator

data class StoryIndicatorItem(
    var progress: Int = 0
)
