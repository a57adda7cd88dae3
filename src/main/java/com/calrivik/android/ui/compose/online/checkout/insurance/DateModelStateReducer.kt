package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewState
import com.calrivik.android.ui.datepicker.DateModel

// Sets the picked date on a view state; kind 0 updates the insurance screen state,
// any other value the OTV information screen state.
internal class DateModelStateReducer(
    private val dateModel: DateModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * A state that does not match the kind throws ClassCastException.
     */
    override fun invoke(stateObj: Any?): Any? = when (kind) {
        // Only the insurance screen clears its birth date error when a new date is set.
        0 -> (stateObj as OnlineCheckoutInsuranceScreenViewState).copy(
            birthDay = dateModel, showFailBirthDate = false
        )
        else -> (stateObj as OtvInformationScreenViewState).copy(birthDay = dateModel)
    }
}
