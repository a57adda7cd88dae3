/*
 * Holds the whole state of a kurban information form: loading and dialog flags, the attorney's
 * name, surname and phone, the receiving person's name, per-field error flags, the two consent
 * checkboxes and the saved sales or donation item. isButtonEnable derives the submit state from
 * these fields, and `type` chooses which saved item and which fields it checks.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationItem
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesItem
import com.calrivik.android.ui.base.State

/**
 * With all defaults, isButtonEnable returns false, because the empty name fails the length check.
 */
data class KurbanInformationScreenViewState(
    val loading: Boolean = false,
    val type: String = "",
    val instanceId: String? = null,
    val showFail: Boolean = false,
    val isShowPrivacyDialog: Boolean = false,
    val isSuccessDialogMessage: String = "",
    val friendlyMessage: FriendlyMessage? = null,
    val name: String = "",
    val surname: String = "",
    val nameReceivePerson: String = "",
    val surnameReceivePerson: String = "",
    val telNo: String = "",
    val institution: String = "",
    val institutionHasError: Boolean = false,
    val nameHasError: Boolean = false,
    val surnameHasError: Boolean = false,
    val nameReceivePersonHasError: Boolean = false,
    val surnameReceivePersonHasError: Boolean = false,
    val telNoHasError: Boolean = false,
    val warrantOfAttorneyIsChecked: Boolean = false,
    val explicitConsentIsChecked: Boolean = false,
    val policyTitle: String = "",
    val policyContent: String = "",
    val kurbanSalesItem: KurbanSalesItem? = null,
    val kurbanDonationItem: KurbanDonationItem? = null,
    val isFromOrderDetailScreen: Boolean? = false
) : State {

    // Enabled only when the form is valid and differs from the already saved info.
    fun isButtonEnable(): Boolean =
        if (type == KURBAN.DONATION.type) {
            // Names need at least two characters and the phone exactly ten, so "Al", "Yi" and
            // "5321234567" with both boxes checked pass.
            !(name.isEmpty() || name.length <= 1
                    || surname.isEmpty() || surname.length <= 1
                    || telNo.isEmpty() || telNo.length != 10
                    || !warrantOfAttorneyIsChecked || !explicitConsentIsChecked
                    || (kurbanDonationItem?.kurbanDonationInfo?.let {
                // When the item or its info is null the elvis yields false, so nothing blocks;
                // changing any one of the three saved values re-enables the button.
                name == it.attorneyName && surname == it.attorneySurname && telNo == it.attorneyPhoneNumber
            } ?: false))
        } else {
            // Any type other than the donation type lands here, including the empty default, and
            // also requires both receiver names.
            !(name.isEmpty() || name.length <= 1
                    || surname.isEmpty() || surname.length <= 1
                    || telNo.isEmpty() || telNo.length != 10
                    || !warrantOfAttorneyIsChecked || !explicitConsentIsChecked
                    || surnameReceivePerson.isEmpty() || surnameReceivePerson.length <= 1
                    || nameReceivePerson.isEmpty() || nameReceivePerson.length <= 1
                    || (kurbanSalesItem?.kurbanSalesInfo?.let {
                // All five values must match the saved sales info to disable the button.
                name == it.attorneyName && surname == it.attorneySurname && telNo == it.attorneyPhoneNumber &&
                        nameReceivePerson == it.receiveName && surnameReceivePerson == it.receiveSurname
            } ?: false))
        }
}
