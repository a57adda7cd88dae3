/*
 * Applies a picked birthday to the screen state through DateModelStateReducer when one is given,
 * then resets the selected birthday held in Session on every call.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.datepicker.DateModel

internal class BirthDaySelectionCollector(
    private val viewModel: OnlineCheckoutInsuranceViewModel
) {

    suspend operator fun invoke(date: DateModel?) {
        if (date != null) {
            viewModel.setState { DateModelStateReducer(date, 0)(this) as OnlineCheckoutInsuranceScreenViewState }
        }
        Session.setSelectedBirthDay(null)
    }
}
