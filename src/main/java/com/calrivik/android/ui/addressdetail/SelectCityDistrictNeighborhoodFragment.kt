/*
 * Shows the names in args.cdn.list in a wheel picker and preselects the one whose text equals
 * selectedName. The finish button is handed to ConfirmCdnSelectionAction together with the
 * fragment and binding. The give-up button only navigates up.
 */
package com.calrivik.android.ui.addressdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.FragmentReturnSelectReasonBinding
import com.calrivik.android.ui.component.basepicker.A101WheelPickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCityDistrictNeighborhoodFragment :
    Hilt_SelectCityDistrictNeighborhoodFragment<FragmentReturnSelectReasonBinding>(FragmentReturnSelectReasonBinding::inflate) {

    val args by navArgs<SelectCityDistrictNeighborhoodFragmentArgs>()

    /**
     * Fills the picker from args; the finish button returns the choice through ConfirmCdnSelectionAction.
     */
    override fun bindScreen() {
        val numberedItems = ArrayList<A101WheelPickerView.Item>()
        // A null list leaves the picker empty. Each entry is labelled with its 1-based position,
        // so the third name gets the label "3".
        args.cdn.list?.forEachIndexed { index, item ->
            numberedItems.add(
                A101WheelPickerView.Item(
                    (index + 1).toString(),
                    item
                )
            )
        }
        binding.pickerView.setList(numberedItems)
        // indexOfFirst returns -1 when no item's text equals selectedName, which includes an empty
        // list.
        binding.pickerView.setSelectedIndex(
            numberedItems.indexOfFirst { args.cdn.selectedName == it.text }
        )
        binding.btnFinish.setSafeOnClickListener(ConfirmCdnSelectionAction(this, binding))
        // Giving up only pops back and sets no fragment result.
        binding.btnGiveUp.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }
}
