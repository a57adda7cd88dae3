/*
 * Defines the closed set of user and lifecycle events for the kurban information screen. Each text
 * field, checkbox, modal, policy and navigation action maps to one case, and value-carrying cases
 * hold the new input.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.ui.base.Event

/**
 * Because it is sealed, a when over these cases can be exhaustive, so adding a case forces every
 * such when to cover it.
 */
sealed interface KurbanInformationScreenEvent: Event {
  data object ScreenInit: KurbanInformationScreenEvent
  data object OnFailModalDismiss: KurbanInformationScreenEvent
  data object OnSuccessModalDismiss: KurbanInformationScreenEvent
  data class OnInstitutionValueChange(val institution: String): KurbanInformationScreenEvent
  data class OnNameValueChange(val name: String): KurbanInformationScreenEvent
  data class OnSurnameValueChange(val surname: String): KurbanInformationScreenEvent
  data class OnWarrantOfAttorney(val isChecked: Boolean): KurbanInformationScreenEvent
  data class OnExplicitConsent(val isChecked: Boolean): KurbanInformationScreenEvent
  data class OnReceiveNameValueChange(val nameReceivePerson: String): KurbanInformationScreenEvent
  data class OnReceiveSurnameValueChange(val surnameReceivePerson: String): KurbanInformationScreenEvent
  data class OnTelNoValueChange(val telNo: String): KurbanInformationScreenEvent
  data object OnSaveButtonClicked: KurbanInformationScreenEvent
  /**
   * Carries which agreement the action concerns, while OnHiddenPolicy below carries no payload.
   */
  data class OnPolicyAction(val type: AGREEMENT): KurbanInformationScreenEvent
  data object OnHiddenPolicy: KurbanInformationScreenEvent
  data object Back: KurbanInformationScreenEvent
}
