package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The bill screen loads nothing itself: it shows the url it is given, so its state only carries
 * the base loading flag.
 */
@HiltViewModel
class A101PlusBillViewModel @Inject constructor() : BaseViewModel<A101PlusBillUIState>() {

    override fun createInitialState(): A101PlusBillUIState {
        return A101PlusBillUIState()
    }
}
