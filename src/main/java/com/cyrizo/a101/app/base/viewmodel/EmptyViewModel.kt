/*
 * Hilt-injectable view model with no state of its own: its initial state is an empty anonymous
 * UIState.
 */
package com.cyrizo.a101.app.base.viewmodel

import com.cyrizo.a101.app.base.arch.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmptyViewModel @Inject constructor()  : BaseViewModel<UIState>() {
    override fun createInitialState(): UIState {
        return object : UIState {

        }
    }
}
