/*
 * Lets the user pick a return reason for a product on a wheel picker and hands the choice back to
 * the previous screen. The reasons, the preselected reasonId and the productId all come from
 * navigation arguments. Both buttons set a result under "REASON_SELECT_PAGE" and then pop the back
 * stack: Finish sends a SelectedReasonModel, and Give Up sends null.
 */
package com.calrivik.android.ui.returnselectreason

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentReturnSelectReasonBinding
import com.calrivik.android.ui.component.basepicker.A101WheelPickerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnSelectReasonFragment :
    Hilt_ReturnSelectReasonFragment<FragmentReturnSelectReasonBinding>(ReturnSelectReasonBindingInflater) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private val args: ReturnSelectReasonFragmentArgs by navArgs()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Return Reason Select Product", "")

        val list = ArrayList<A101WheelPickerView.Item>()
        val selectedIndex: Int
        val reasonList = args.reasonList

        // Each item's id is key.toString(), the same string form the Finish handler compares
        // against, so the picked item can be traced back to its Reason.
        reasonList.forEach {
            list.add(A101WheelPickerView.Item(it.key.toString(), it.text.toString()))
        }

        binding.pickerView.setList(list)

        // Arguman olarak gelen reasonId'ye ait ogenin sirasi, yoksa -1
        selectedIndex = list.indexOfFirst {
            args.reasonId == it.id
        }

        binding.pickerView.setSelectedIndex(selectedIndex)

        binding.btnFinish.setSafeOnClickListener {
            // Takes the first reason whose key string equals the picker's current item id; if none
            // matches, the tap sends no result and the screen stays open.
            val selectedReason = reasonList.firstOrNull {
                (it.key.toString() == binding?.pickerView?.selectedItem?.id)
            } ?: return@setSafeOnClickListener
            setFragmentResult("REASON_SELECT_PAGE", bundleOf("SELECTED_REASON" to SelectedReasonModel(args.productId, selectedReason)))
            findNavController().popBackStack()
        }

        binding.btnGiveUp.setSafeOnClickListener {
            setFragmentResult("REASON_SELECT_PAGE", bundleOf("SELECTED_REASON" to null))
            findNavController().popBackStack()
        }
    }

}
