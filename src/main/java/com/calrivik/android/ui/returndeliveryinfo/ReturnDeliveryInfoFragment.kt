/*
 * Shows the return delivery address and a date-then-hour slot picker, and sends the chosen slot to
 * ReturnDeliveryInfoViewModel as an event. bindScreen logs the screen, sets up window insets,
 * wires the toolbar and continue button, and starts effect and state observation through
 * Util.launchWhenResumed. Each date selection rebuilds the hour list, and the continue button is
 * primary only while an hour is selected in that list.
 */
package com.calrivik.android.ui.returndeliveryinfo

import android.os.Build
import androidx.fragment.app.viewModels
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.databinding.FragmentReturnDeliveryInfoBinding
import com.calrivik.android.ui.availableslots.DateSlotAdapter
import com.calrivik.android.ui.availableslots.HourSlotAdapter
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnDeliveryInfoFragment : Hilt_ReturnDeliveryInfoFragment<FragmentReturnDeliveryInfoBinding>(
    FragmentReturnDeliveryInfoBinding::inflate
), DateSlotAdapter.DateSelectListener, HourSlotAdapter.SelectListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: ReturnDeliveryInfoViewModel by viewModels()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Order Return Delivery Information", "")
        // From API 30 the root gets an insets listener; older versions drop the adjust-resize flag
        // and let the root fit the system windows instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier(2))
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        binding.toolbar.backCallback = BackClickAction(this)
        binding.btnContinue.setSafeOnClickListener(ContinueClickAction(this))

        Util.launchWhenResumed(this) {
            EffectObserver(this@ReturnDeliveryInfoFragment)()
        }
        Util.launchWhenResumed(this) {
            StateObserver(this@ReturnDeliveryInfoFragment)()
        }
    }

    // Picks the icon for the address type: home, work or any other place
    fun setAddressIcon(addressType: String?) {
        val context = binding.root.context
        when (addressType) {
            "HOME" -> binding.ivAddressIcon.setImageDrawable(context.resDrawable(R.drawable.ic_house))
            "WORK" -> binding.ivAddressIcon.setImageDrawable(context.resDrawable(R.drawable.ic_office))
            else -> binding.ivAddressIcon.setImageDrawable(context.resDrawable(R.drawable.ic_other_place))
        }
    }

    fun setAddressText(address: AddressOutput?) {
        // String templates print null as text, so a null address shows "null; null".
        binding.tvDeliveryAddress.text = "${address?.title}; ${address?.formattedAddress}"
    }

    override fun onAvailableSlotSelected(slotList: SlotList) {
        // A null slots list leaves the hour list with no adapter. The saved hour is preselected
        // only when the state's date equals this date: if date A with hour 10:00 is stored and
        // date B is tapped, the new adapter gets null.
        binding.rvHourSlot.adapter = slotList.slots?.let {
            HourSlotAdapter(
                slotList.date, if (viewModel.state.value.selectedDate == slotList.date)
                    viewModel.state.value.selectedHour
                else null, it, this@ReturnDeliveryInfoFragment
            )
        }
        // This branch only sets the hour list's visibility; the adapter check below always decides
        // the final button type.
        if (!slotList.slots.isNullOrEmpty()) {
            binding.btnContinue.setType(ButtonType.PRIMARY)
            binding.rvHourSlot.visible()
        } else {
            binding.btnContinue.setType(ButtonType.SECONDARY)
            binding.rvHourSlot.gone()
        }
        val hourSlotAdapter = binding.rvHourSlot.adapter as? HourSlotAdapter
        // selectedPosition -1 means no hour is highlighted, so continuing stays secondary.
        if (hourSlotAdapter == null || hourSlotAdapter.selectedPosition == -1)
            binding.btnContinue.setType(ButtonType.SECONDARY)
        else binding.btnContinue.setType(ButtonType.PRIMARY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The hour adapter holds this fragment as its listener, so both adapters are released
        // together with the view.
        binding.rvDaySlot.adapter = null
        binding.rvHourSlot.adapter = null
    }

    override fun onHourSlotSelected(date: String?, hour: String?) {
        // Null date or hour reach the view model as empty strings.
        viewModel.setEvent(ReturnDeliveryInfoEvent.SlotSelected(date.orEmpty(), hour.orEmpty()))
    }
}
