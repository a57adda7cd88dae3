/*
 * Shows a draggable preview of delivery slots. On bind it logs a screen event, then fills the day
 * list from the slot list held in Session. The date, hour and delivery time from the navigation
 * arguments are passed on to DateSlotPreviewAdapter.
 */
package com.calrivik.android.ui.availableslotspreview

import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentAvailableSlotPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AvailableSlotsPreviewFragment : Hilt_AvailableSlotsPreviewFragment<FragmentAvailableSlotPreviewBinding>(FragmentAvailableSlotPreviewBinding::inflate) {

    private val navArgs by navArgs<AvailableSlotsPreviewFragmentArgs>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override val canDraggable = true

    override fun bindScreen() {

        firebaseAnalyticsHelper.setScreenEvent("Slots Info", "")

        // When Session.slotList is null the adapter is set to null, so the day list stays empty.
        binding.rvDaySlot.adapter =
            Session.slotList?.let { slotList ->
                DateSlotPreviewAdapter(
                    navArgs.selectedDate,
                    navArgs.selectedHour,
                    slotList,
                    navArgs.deliveryTime
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter after the view is destroyed, so the recycler view no longer holds it.
        binding.rvDaySlot.adapter = null
    }
}
