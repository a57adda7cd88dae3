/*
 * A reducer that discards the previous state and returns a new LegalTextsState with isLoading
 * true.
 */
package com.calrivik.android.ui.legaltexts

object LoadingStateOn : (LegalTextsState) -> LegalTextsState {
    override fun invoke(p1: LegalTextsState): LegalTextsState {
        return LegalTextsState(isLoading = true)
    }
}
