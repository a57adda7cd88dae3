/*
 * Holds everything the insurance form screen renders, with defaults that describe an empty, idle
 * form. The derived isButtonEnable works out whether submitting is allowed from the fields of
 * whichever identity type is selected.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.datepicker.DateModel

data class OnlineCheckoutInsuranceScreenViewState(
    val loading: Boolean = false,
    val showFailTc: Boolean = false,
    val showFailBirthDate: Boolean = false,
    val isBackShowDialog: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val isShowBottomSheet: Boolean = false,
    val upsertIdentitySuccessMessage: String = "",
    val upsertIdentitySuccess: Boolean = false,
    val tckn: String = "",
    val tcknHasError: Boolean = false,
    val taxNumberHasError: Boolean = false,
    val birthDay: DateModel? = null,
    val taxNo: String = "",
    val isEditMode: Boolean = false,
    var selectedType: RadioButtonType = RadioButtonType.PERSONAL,
) : State {
    /**
     * Recomputed on every read, so it always follows the current field values and is never stored.
     */
    val isButtonEnable: Boolean
        get() {
            // With PERSONAL selected, tckn "12345678901" plus a birthday whose UIDate is non-empty
            // enables the button, and a 10-character tckn does not.
            val tcCondition = tckn.isNotEmpty() && tckn.length == 11
                    && !birthDay?.UIDate.isNullOrEmpty() && tcknHasError.not()
            val taxCondition = taxNo.isNotEmpty() && taxNo.length >= 10
                    && taxNumberHasError.not()
            // Only PERSONAL uses the tckn rule, and any other type is checked with the tax rule,
            // for example taxNo "1234567890" passes when there is no error.
            return if (selectedType == RadioButtonType.PERSONAL) tcCondition else taxCondition
        }
}
