/*
 * Holds the identity information form's screen state: the field values, one error flag per field,
 * bottom-sheet and consent-sheet visibility, and the add-identity result. The view model replaces
 * it through copy. isButtonEnable derives from these fields whether the form may be submitted.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.datepicker.DateModel
import kotlinx.collections.immutable.ImmutableList

data class OtvInformationScreenViewState(
    val loading: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val productId:String="",
    val name: String = "",
    val surname: String = "",
    val companyName:String="",
    val taxNo:String="",
    val taxOffice:String = "",
    val eInvoiceTaxPayer:Boolean=false,
    val tckn: String = "",
    val serialNumber: String = "",
    val addIdentitySuccessMessage:String="",
    val birthDay: DateModel? = null,
    val identityType: Reason? = null,
    val isShowBottomSheet: Boolean = false,
    val identityTypeList: ImmutableList<Reason>? = null,
    val useType: UseType? = UseType.UNKNOWN,
    val nameHasError: Boolean = false,
    val serialNoHasError:Boolean=false,
    val surnameHasError: Boolean = false,
    val tcknHasError: Boolean = false,
    val companyNameHasError: Boolean = false,
    val taxNumberHasError: Boolean = false,
    val taxOfficeHasError: Boolean = false,
    val addIdentitySuccess:Boolean=false,
    val isShowClarificationSubscribeSheet: Boolean = false,
    val agreementPolicy: AgreementPolicy? = null,
    val isShowExplicitConsentSubscribeSheet:Boolean=false
): State {
    /**
     * Name and surname need at least two characters, tckn exactly 11, serialNumber must be
     * non-empty without serialNoHasError, and birthDay, identityType and a use type other than
     * UNKNOWN must be set. For example, a surname of "K" returns false even when every other field
     * is valid.
     */
    fun isButtonEnable(): Boolean {
        // Corporate users must additionally provide valid tax and company details
        return name.isNotEmpty() && name.length>1
                && surname.isNotEmpty()&& surname.length>1
                && tckn.isNotEmpty()&& tckn.length==11
                &&birthDay.isNotNull()&&identityType.isNotNull()&&!serialNoHasError
        &&serialNumber.isNotEmpty()&&useType.isNotNull()&& useType!=UseType.UNKNOWN
                &&(useType != UseType.CORPORATE ||(taxNo.isNotEmpty()&&!taxNumberHasError&&taxNo.length>=10 && taxOffice.isNotEmpty()&&!taxOfficeHasError&&taxOffice.length>=2
                && companyName.isNotEmpty()&&!companyNameHasError&&companyName.length>=2))
    }
}
