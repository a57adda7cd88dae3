package com.calrivik.android.ui.communicationpreferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.checkout.components.AvailablePaymentOptionItem

// Re-runs a preference section with its captured arguments.
fun PreferenceRowRecomposeBlock(
    modifier: Modifier,
    title: String,
    description: String,
    onToggle: (Boolean) -> Unit,
    enabled: Boolean
): @Composable () -> Unit = {
    PreferencesSection(modifier = modifier, title = title, description = description, onToggle = onToggle, checked = enabled)
}

// Re-runs a payment option item with its captured arguments.
fun PreferenceRowRecomposeBlock(
    title: String,
    description: String,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean
): @Composable () -> Unit = {
    AvailablePaymentOptionItem(title, description, onToggle, modifier, enabled)
}
