/*
 * Handles input for the address form. The fieldKind set at construction picks one branch, so each
 * field gets its own instance. Kinds 0 to 9 check the entered text's length for one field, pass
 * the result to that field's setInputVisible, then refresh the save button. Any other kind treats
 * the value as the clicked View and checks the district choice.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.databinding.FragmentAddressDetailBinding
import unnamed.hideKeyboard

class AddressDetailInputWatcher(private val binding: FragmentAddressDetailBinding, private val fragment: AddressDetailFragment, private val fieldKind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any): Unit {
        // In the else branch, the district text must be neither empty nor either listed literal.
        // If it passes, the keyboard is hidden and DistrictCheckedAction runs after 300 ms. If
        // not, the district view gets a red border, an error text and a visible indicator.
        when (fieldKind) {
            // The tax number needs 10 characters: 9 characters passes true, and 10 passes false.
            0 -> { val text = value as kotlin.String; binding.etTaxNo.setInputVisible(text.length < 10); fragment.updateSaveButton() }
            1 -> { val text = value as kotlin.String; binding.etTaxOffice.setInputVisible(text.length < 2); fragment.updateSaveButton() }
            2 -> { val text = value as kotlin.String; binding.etName.setInputVisible(text.length < 2); fragment.updateSaveButton() }
            3 -> { val text = value as kotlin.String; binding.etSurname.setInputVisible(text.length < 2); fragment.updateSaveButton() }
            4 -> { val text = value as kotlin.String; binding.etAddressTitle.setInputVisible(text.length < 2); fragment.updateSaveButton() }
            5 -> { val text = value as kotlin.String; binding.etStreet.setInputVisible(text.length < 2); fragment.updateSaveButton() }
            // Kinds 6 to 8 only require non-empty text, so one character already passes false.
            6 -> { val text = value as kotlin.String; binding.etBuildingNo.setInputVisible(text.length == 0); fragment.updateSaveButton() }
            7 -> { val text = value as kotlin.String; binding.etFloorNo.setInputVisible(text.length == 0); fragment.updateSaveButton() }
            8 -> { val text = value as kotlin.String; binding.etDoorNo.setInputVisible(text.length == 0); fragment.updateSaveButton() }
            9 -> { val text = value as kotlin.String; binding.etCompanyName.setInputVisible(text.length < 2); fragment.updateSaveButton() }
            // A district must be chosen before continuing
            else -> { val view = value as View; val districtText = binding.btvDistrict.text; if ((districtText != "") && (districtText != "Seçin") && (districtText != "İlçe*")) { val context = fragment.requireContext(); context.hideKeyboard(view); handler(300L, DistrictCheckedAction(fragment, binding)) } else { binding.btvDistrict.setRedBorder(); binding.btvDistrict.setInputError("Lütfen ilçe seçiniz!"); binding.btvDistrict.setInputVisible(true) } }
        }
    }
}
