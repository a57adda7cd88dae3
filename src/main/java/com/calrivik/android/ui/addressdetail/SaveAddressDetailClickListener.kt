/*
 * On a save click, gathers every form value into one SaveAddressDetailButtonClicked event for the
 * view model. Some values come straight from binding views and others through fragment getters.
 * Every value is read when the click happens, so the event reflects the form as it is at that
 * moment.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import com.calrivik.android.databinding.FragmentAddressDetailBinding

class SaveAddressDetailClickListener(private val fragment: AddressDetailFragment, private val binding: FragmentAddressDetailBinding) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        // isLoading is always sent as true. formChanged carries hasChanges() as evaluated at click
        // time. City, district and neighborhood are the current texts of their bordered views, and
        // fromDeliveryInfo and fromOnline are copied from the navigation args.
        fragment.viewModel.setEvent(
            AddressDetailEvent.SaveAddressDetailButtonClicked(
                type = fragment.getAddressType(),
                title = binding.etAddressTitle.getText(),
                street = binding.etStreet.getText(),
                building = binding.etBuildingNo.getText(),
                floor = binding.etFloorNo.getText(),
                door = binding.etDoorNo.getText(),
                text = binding.etDescription.getText(),
                name = fragment.getName(),
                surname = fragment.getSurName(),
                email = fragment.getEMail(),
                invoiceType = fragment.invoiceTypeValue(),
                companyName = fragment.getCorporateName(),
                taxNo = fragment.getTaxNo(),
                taxOffice = fragment.getTaxAdministration(),
                eInvoiceTaxPayer = binding.chkEInvoiceTaxPayer.isChecked(),
                city = binding.btvCity.text,
                district = binding.btvDistrict.text,
                neighborhood = binding.btvNeighborhood.text,
                isLoading = true,
                fromDeliveryInfo = fragment.args.fromDeliveryInfo,
                fromOnline = fragment.args.fromOnline,
                formChanged = fragment.hasChanges()
            )
        )
    }
}
