package com.cyrizo.a101.app.ui.balance

import com.cyrizo.a101.app.data.model.HadiBannerResponsePayload
import com.cyrizo.a101.app.ui.home.HomeUIState

// Kind 0 puts the banner into the balance detail state, any other kind into the home state
internal class BannerStateUpdater(private val payload: HadiBannerResponsePayload, private val kind: Int) : (Any) -> Any {
    /**
     * The state type must match the kind or the cast throws ClassCastException; a modified copy is
     * returned and the input is unchanged.
     */
    override fun invoke(state: Any): Any {
        when (kind) {
            0 -> return (state as BalanceDetailUiState).copy(hadiBanner = payload)
            else -> return (state as HomeUIState).copy(hadiBanner = payload)
        }
    }
}
