/*
 * Shows a ShowFail effect's title and message via showInfo; the dismiss and negative callbacks are
 * ErrorDismissAction kinds 0 and 1, and any other effect fails the cast.
 */
package com.calrivik.android.ui.search

internal class ShowFailAction(
    private val effect: SearchEffect,
    private val fragment: SearchFragment,
) : () -> Unit {
    override fun invoke() {
        val fail = effect as SearchEffect.ShowFail
        fragment.showInfo(
            title = fail.title,
            desc = fail.message,
            dismissCallback = ErrorDismissAction(fragment, 0),
            negativeCallback = ErrorDismissAction(fragment, 1),
        )
    }
}
