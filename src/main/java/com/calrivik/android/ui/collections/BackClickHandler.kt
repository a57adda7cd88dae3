/*
 * Wraps fragment.onBackClicked() as a no-argument function so it can be passed around as a
 * callback.
 */
package com.calrivik.android.ui.collections

/**
 * Every caseIndex value leads to the same onBackClicked() call.
 */
class BackClickHandler(private val fragment: CollectionsFragment, private val caseIndex: Int) : () -> Unit {
    override operator fun invoke() {
        when (caseIndex) {
            0 -> fragment.onBackClicked()
            1 -> fragment.onBackClicked()
            else -> fragment.onBackClicked()
        }
    }
}
