package com.calrivik.android.ui.compose.online.otvinformation

import kotlinx.coroutines.delay

suspend fun NavigateToDatePickerEffect(
    effect: OtvInformationScreenEffect,
    onDateSelected: (String?) -> Unit
) {
    // Short pause before opening the date picker
    delay(200)
    // Only NavigateToDatePicker is accepted; any other effect throws ClassCastException here.
    onDateSelected(((effect as OtvInformationScreenEffect.NavigateToDatePicker).date))
}
