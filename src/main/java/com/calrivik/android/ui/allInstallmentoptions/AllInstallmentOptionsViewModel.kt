/*
 * Builds the screen state once, at construction, from navigation arguments held in the
 * SavedStateHandle. Nothing changes it afterwards, because handleEvents does nothing.
 */
package com.calrivik.android.ui.allInstallmentoptions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 1)
class AllInstallmentOptionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AllInstallmentOptionsEvent, AllInstallmentOptionsState, AllInstallmentOptionsEffect>() {

    init {
        // A missing "all_installments" key gives a null list. Because let is reached with a plain
        // dot rather than ?., the state is still set in that case, with a null list.
        savedStateHandle.get<Array<BankInstallment>>("all_installments")
            ?.toList()
            .let {
                // The total is read as a string that is already formatted, and it may also be
                // null.
                val totalPriceStr = savedStateHandle.get<String>("cart_total_price")
                setState {
                    AllInstallmentOptionsState(
                        allPossibleInstallments = it,
                        totalPriceStr = totalPriceStr
                    )
                }
            }
    }

    override fun setInitialState() = AllInstallmentOptionsState()

    override fun handleEvents(event: AllInstallmentOptionsEvent) {}

}
