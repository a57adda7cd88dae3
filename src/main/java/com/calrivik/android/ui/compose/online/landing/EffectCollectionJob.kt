/*
 * Routes each online landing view model effect to the matching constructor callback. Navigation
 * effects are turned into plain calls, so the caller decides how each destination is opened.
 */
package com.calrivik.android.ui.compose.online.landing

class EffectCollectionJob(
    private val viewModel: OnlineLandingViewModel,
    private val onProductDetail:(String,String)->Unit,
    private val onDeepLink:(String)->Unit,
    private val onSignIn:()->Unit,
    private val onOnlineSearch:()->Unit,
    private val onBarcode:()->Unit
) {
    suspend fun collectEffects() {
        // Suspends while the stream emits and handles effects one at a time in arrival order.
        viewModel.effect.collect { effect ->
            when (effect) {
                OnlineLandingEffect.Back -> throw NotImplementedError()
                is OnlineLandingEffect.GoToProductDetail -> onProductDetail(effect.id,effect.recommenderCode.orEmpty())
                is OnlineLandingEffect.NavigateToDeepLink -> onDeepLink(effect.deepLinkUrl)
                is OnlineLandingEffect.NavigateToSignIn -> onSignIn()
                is OnlineLandingEffect.NavigateToOnlineSearch -> onOnlineSearch()
                OnlineLandingEffect.NavigateToBarcode -> onBarcode()
            }
        }
    }
}
