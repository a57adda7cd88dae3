/*
 * Passes a ShowError effect's throwable to handleError and resets the persona products' loading
 * state; any other effect fails the cast.
 */
package com.calrivik.android.ui.search

internal class ShowErrorAction(
    private val effect: SearchEffect,
    private val fragment: SearchFragment,
) : () -> Unit {
    override fun invoke() {
        val err = effect as SearchEffect.ShowError
        fragment.handleError(err.throwable)
        fragment.binding.personaRecommendedProducts.apply {
            resetLoadingState()
        }
    }
}
