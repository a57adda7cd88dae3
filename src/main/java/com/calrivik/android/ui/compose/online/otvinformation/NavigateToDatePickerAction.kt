/*
 * Builds a NavigateToDatePicker effect carrying the date string given at construction, unchanged.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class NavigateToDatePickerAction(private val date: String) : () -> OtvInformationScreenEffect {
    override fun invoke(): OtvInformationScreenEffect {
        return OtvInformationScreenEffect.NavigateToDatePicker(date)
    }

}
