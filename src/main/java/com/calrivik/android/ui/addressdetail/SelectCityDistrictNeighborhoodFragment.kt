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

    private val navArgs by navArgs<SelectCityDistrictNeighborhoodFragmentArgs>()

    /**
     * Fills the picker from navArgs and returns the choice under the "selected_cdn" result key.
     */
    override fun bindScreen() {
        // Items get 1-based labels: list ["A", "B"] becomes ("1", "A"), ("2", "B"); a null list
        // leaves the picker empty.
        val numberedItems = ArrayList<A101WheelPickerView.Item>()
        navArgs.cdn.list?.forEachIndexed { index, item ->
            numberedItems.add(
                A101WheelPickerView.Item(
                    (index + 1).toString(),
                    item
                )
            )
        }
        binding.pickerView.setList(numberedItems)
        // indexOfFirst gives -1 when selectedName matches no item.
        binding.pickerView.setSelectedIndex(
            numberedItems.indexOfFirst { navArgs.cdn.selectedName == it.text }
        )
        binding.btnFinish.setSafeOnClickListener {
            val item = binding.pickerView.selectedItem
            // selected_key is the 1-based label as a Long, so the third item sends 3; both values
            // are null when nothing is selected.
            setFragmentResult(
                "selected_cdn",
                bundleOf(
                    "selected_key" to item?.index?.toLongOrNull(),
                    "selected_value" to item?.text
                )
            )

            // The result is set before navigating up, so the previous screen can receive it.
            findNavController().navigateUp()
        }
        binding.btnGiveUp.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }
}
