package com.cyrizo.a101.app.ui.balance

import com.cyrizo.a101.app.data.model.HadiBannerResponsePayload
import com.cyrizo.a101.app.ui.home.HomeUIState

// Kind 0 puts the banner into the balance detail state, any other kind into the home state
internal class BannerStateUpdater<S>(private val payload: HadiBannerResponsePayload?, private val kind: Int) : (S) -> S {
    /**
     * The state type must match the kind or the cast throws ClassCastException; a modified copy is
     * returned and the input is unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S {
        when (kind) {
            0 -> return (state as BalanceDetailUiState).copy(hadiBannerResponsePayload = payload) as S
            else -> return (state as HomeUIState).copy(hadiBannerResponsePayload = payload) as S
        }
    }
}
