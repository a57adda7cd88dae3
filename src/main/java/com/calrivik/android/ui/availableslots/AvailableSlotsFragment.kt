/*
 * Lets the user pick a delivery date and then an hour, and returns the pick to the caller as a
 * fragment result. Building the date adapter immediately reports a preselected date. That report
 * fills the hour list for the chosen day. Choosing an hour posts the date and hour under the
 * SLOT_PAGE key and closes the sheet.
 */
package com.calrivik.android.ui.availableslots

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentAvailableSlotsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AvailableSlotsFragment :
    Hilt_AvailableSlotsFragment<FragmentAvailableSlotsBinding>(AvailableSlotsBindingInflater),
    DateSlotAdapter.DateSelectListener, HourSlotAdapter.SelectListener {

    override val canDraggable: Boolean
        get() = true

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val navArgs: AvailableSlotsFragmentArgs by navArgs()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Teslimat Zamanı".addAnalyticAppSuffix(),
            "Teslimat Bilgileri".addAnalyticAppSuffix()
        )
        firebaseAnalyticsHelper.setScreenEvent(
            "Slot", ""
        )
        // The date list is built only when a selected date was passed in and the session holds a
        // slot list. Otherwise both lists stay empty.
        navArgs.selectedDate?.let {
            binding.rvDaySlot.adapter =
                Session.slotList?.let { slotList -> DateSlotAdapter(it, slotList, this) }
        }
    }

    override fun onAvailableSlotSelected(slotList: SlotList) {
        // The hour list is cleared when the day has no slots. The previously chosen hour is
        // preselected only on its own date, so it is not highlighted on other days.
        binding.rvHourSlot.adapter =
            slotList.slots?.let {
                HourSlotAdapter(
                    slotList.date,
                    if (navArgs.selectedDate == slotList.date) navArgs.selectedHour else null,
                    it,
                    this
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters releases them, and they hold this fragment as their listener.
        binding.rvDaySlot.adapter = null
        binding.rvHourSlot.adapter = null
    }

    override fun onHourSlotSelected(date: String?, hour: String?) {
        setFragmentResult(
            "SLOT_PAGE", bundleOf(
                "SELECTED_SLOT_DATE" to date,
                "SELECTED_SLOT_HOUR" to hour
            )
        )
        // Dismissing is skipped while the activity is finishing.
        if (!requireActivity().isFinishing) {
            dismiss()
        }
    }
}
