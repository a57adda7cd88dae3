/*
 * Applies a date chosen in the date picker to the view state, then clears the birthday held in
 * Session.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.online.checkout.insurance.DateModelStateReducer
import com.calrivik.android.ui.datepicker.DateModel

class BirthDaySelectedHandler(
    private val viewModel: OtvInformationScreenViewModel
) : suspend (DateModel?) -> Unit {

    override suspend fun invoke(dateModel: DateModel?) {
        // A null date leaves the view state untouched.
        if (dateModel.isNotNull()) {
            viewModel.setState { DateModelStateReducer(dateModel!!, 1)(this) as OtvInformationScreenViewState }
        }
        // This runs even when dateModel is null, so the Session value is cleared on every call.
        Session.setSelectedBirthDay(null)
    }

}
