/*
 * Builds a deeplink effect from the view model's category array at invocation time.
 */
package com.calrivik.android.ui.home

class GoToDeeplinkEffectLambda(
    private val viewModel: HomeViewModel,
) : () -> HomeEffect {
    override fun invoke() = HomeEffect.GoToDeeplink(viewModel.categoryList)
}
