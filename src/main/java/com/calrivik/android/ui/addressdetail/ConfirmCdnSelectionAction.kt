/*
 * On confirm, sends the picker's selected entry back to the address detail screen as a
 * "SELECTED_CDN" model under "CDN_SELECT_PAGE". The model keeps the type from the navigation
 * argument. The action then always navigates up.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calrivik.android.data.remote.model.output.CityDistrictNeighborhoodModel
import com.calrivik.android.databinding.FragmentReturnSelectReasonBinding

class ConfirmCdnSelectionAction(
    private val fragment: SelectCityDistrictNeighborhoodFragment,
    private val binding: FragmentReturnSelectReasonBinding
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // A null or empty list, or an index at or past the end, sets no result. For example, with
        // three entries, index 3 is skipped and index 1 sends the second entry.
        fragment.args.cdn.list?.takeIf {
            it.isNotEmpty() && it.size > binding.pickerView.selectedIndex
        }?.let { list ->
            val item = list.getOrNull(binding.pickerView.selectedIndex).orEmpty()

            fragment.setFragmentResult(
                "CDN_SELECT_PAGE",
                bundleOf(
                    "SELECTED_CDN" to CityDistrictNeighborhoodModel(
                        list = null,
                        selectedName = item,
                        type = fragment.args.cdn.type
                    )
                )
            )
        }
        fragment.findNavController().navigateUp()
    }
}
