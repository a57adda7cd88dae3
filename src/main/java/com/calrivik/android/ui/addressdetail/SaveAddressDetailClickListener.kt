package com.calrivik.android.ui.addressdetail

import android.view.View
import com.calrivik.android.databinding.FragmentAddressDetailBinding

class SaveAddressDetailClickListener(private val fragment: AddressDetailFragment, private val binding: FragmentAddressDetailBinding) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        // Address fields are read from the views at click time, while person and invoice values
        // come from fields the fragment keeps. loading is always sent as true.
        fragment.viewModel.setEvent(
            AddressDetailEvent.SaveAddressDetailButtonClicked(
                addressType = fragment.addressType,
                addressTitle = binding.etAddressTitle.getText(),
                street = binding.etStreet.getText(),
                buildingNo = binding.etBuildingNo.getText(),
                floorNo = binding.etFloorNo.getText(),
                doorNo = binding.etDoorNo.getText(),
                description = binding.etDescription.getText(),
                nameValue = fragment.name,
                surnameValue = fragment.surName,
                emailValue = fragment.eMail,
                invoiceType = fragment.invoiceType,
                corporateName = fragment.corporateName,
                taxNo = fragment.taxNo,
                taxAdministration = fragment.taxAdministration,
                isEInvoiceTaxpayer = binding.chkEInvoiceTaxPayer.isChecked(),
                loading = true,
                fromDeliveryInfo = fragment.args.fromDeliveryInfo,
                fromOnline = fragment.args.fromOnline,
                formChanged = fragment.formChanged
            )
        )
    }
}
