/*
 * Puts every tap the legal texts screen can send under one sealed type, so a when over
 * LegalTextsEvent can cover all cases without an else branch. Each case is a data object with no
 * fields, so instances compare by type and print their own name.
 */
package com.calrivik.android.ui.legaltexts

import com.calrivik.android.ui.base.Event

/**
 * Taps on the legal texts screen: back, and one event for each agreement row.
 */
sealed class LegalTextsEvent : Event {
    /**
     * Back carries no document, and each other object stands for one agreement row. Adding a row
     * means adding an object here and a branch in every exhaustive when over this type.
     */
    data object Back : LegalTextsEvent()
    data object CancellationReturnPolicyClicked : LegalTextsEvent()
    data object MembershipAgreementClicked : LegalTextsEvent()
    data object DistanceSalesContractClicked : LegalTextsEvent()
    data object PreliminaryInformationFormClicked : LegalTextsEvent()
    data object ClarificationClicked : LegalTextsEvent()
    data object ExplicitConsentClicked : LegalTextsEvent()
    data object RightOfWithdrawalClicked : LegalTextsEvent()
    data object PersonalDataProtectionClicked : LegalTextsEvent()
    data object OccupationalHealthAndSafetyPolicyClicked : LegalTextsEvent()
    data object EnvironmentalPolicyClicked : LegalTextsEvent()
    data object ClarificationCustomerInformationClicked : LegalTextsEvent()
    data object KurbanSalesPolicyClicked : LegalTextsEvent()
    data object KurbanFatwaPolicyClicked : LegalTextsEvent()
    data object KurbanExplicitConsentPolicyClicked : LegalTextsEvent()
    data object KurbanClarificationPolicyClicked : LegalTextsEvent()
}
