/*
 * Date picker screen that allows only dates up to 18 years before today. It opens on a date from
 * the navigation arguments, or on that limit if none is given. Finishing builds a DateModel from
 * the picker's year, month and day, returns it to the previous back-stack entry under
 * "selected_date", stores it in Session and navigates up. Giving up just navigates up.
 */
package com.calrivik.android.ui.datepicker

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentDatePickerBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.hideKeyboard

@AndroidEntryPoint
class DatePickerFragment : Hilt_DatePickerFragment<FragmentDatePickerBinding>(FragmentDatePickerBinding::inflate) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private val navArgs: DatePickerFragmentArgs by navArgs()
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Date Picker", "")
        requireContext().hideKeyboard()
        binding.btnFinish.setSafeOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // The server string is year-month-day and the display string is day.month.year,
                // with Util formatting the parts; the picker's month is zero-based, hence the +1.
                // If there is no previous entry, nothing is delivered here.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "selected_date", DateModel(binding.dayTimePickerView.year.toString() + "-" + Util.getMonth(binding.dayTimePickerView.month + 1) + "-" + Util.getServerDay(binding.dayTimePickerView.day), Util.getServerDay(binding.dayTimePickerView.day) + "." + Util.getMonth(binding.dayTimePickerView.month + 1) + "." + binding.dayTimePickerView.year))
                Session.setSelectedBirthDay(
                    DateModel(binding.dayTimePickerView.year.toString() + "-" + Util.getMonth(binding.dayTimePickerView.month + 1) + "-" + Util.getServerDay(binding.dayTimePickerView.day), Util.getServerDay(binding.dayTimePickerView.day) + "." + Util.getMonth(binding.dayTimePickerView.month + 1) + "." + binding.dayTimePickerView.year))

                findNavController().navigateUp()
            }
        }
        val maxSelectableDate = Date()

        // En geç seçilebilecek tarih 18 yıl öncesidir; seçili tarih yoksa başlangıç değeri de budur
        val maxSelectableCalendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 18)
        }

        // maxDate takes a Date, so the limit calendar's instant is copied in: the same month, day
        // and time of day, with the year minus 18.
        maxSelectableDate.time = maxSelectableCalendar.timeInMillis
        // Defaults to the limit calendar object itself; a navigation argument replaces it with a
        // calendar that Util parses from the display string.
        var selectedDate: Calendar = maxSelectableCalendar
        navArgs.selectedDate?.let {
            selectedDate = Util.getUIDateToCalendar(it)
        }
        binding.dayTimePickerView.maxDate = maxSelectableDate
        // Calendar.MONTH is zero-based, which matches the +1 applied when the picker is read back.
        binding.dayTimePickerView.setDate(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
        // Sets no result and leaves Session untouched.
        binding.btnGiveUp.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }
}
