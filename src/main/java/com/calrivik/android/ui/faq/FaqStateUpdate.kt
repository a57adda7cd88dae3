/*
 * Holds the view-state transforms used by the FAQ collectors. Each one returns a copy that changes
 * only the flags it names.
 */
package com.calrivik.android.ui.faq

class FaqStateUpdate private constructor() : (KapidaFaqScreenViewState) -> KapidaFaqScreenViewState {
    /**
     * Instances of this class only set isLoading to true. StartLoading is the one shared instance,
     * since the constructor is private.
     */
    override fun invoke(state: KapidaFaqScreenViewState) = state.copy(isLoading = true)

    companion object {
        // Accepts any event and does nothing.
        val IgnoreEvent: (KapidaFaqScreenEvent) -> Unit = { }

        val StartLoading = FaqStateUpdate()

        val StopLoading = {
            it: KapidaFaqScreenViewState ->
            it.copy(
                isLoading = false
            )
        }

        // Sets isShowFail but keeps friendlyMessage, so the sheet may show an earlier message or
        // empty text.
        val StopLoadingWithError = {
            it: KapidaFaqScreenViewState ->
            it.copy(
                isLoading = false,
                isShowFail = true
            )
        }

        // Hides the fail sheet and drops its message. The loading flag is left as it is.
        val ResetState = {
            it: KapidaFaqScreenViewState ->
            it.copy(
                isShowFail = false,
                friendlyMessage = null
            )
        }
    }
}
