/*
 * Turns each entered code into a SendAddPromotion effect, with no checks.
 */
package com.calrivik.android.ui.addpromotion

import androidx.lifecycle.SavedStateHandle
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddPromotionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel<AddPromotionEvent, AddPromotionState, AddPromotionEffect>() {

    /**
     * Read once from the "CODE" saved-state entry; null when that entry is absent.
     */
    private val code: String? = savedStateHandle["CODE"]

    override fun setInitialState() = AddPromotionState(code = code)

    override fun handleEvents(event: AddPromotionEvent) {
        when(event){
            is AddPromotionEvent.AddPromotionClicked -> {
                // The event's text is forwarded unchanged, so an empty string is sent back just
                // like any other code.
                setEffect {
                    AddPromotionEffect.SendAddPromotion(
                        event.code
                    )
                }
            }
        }
    }
}
