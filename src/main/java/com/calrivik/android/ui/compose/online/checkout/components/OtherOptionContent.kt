/*
 * Shows a titled option row that toggles a divider and a web view for url below it. The open state
 * lives in the caller-owned expandedState. A row click flips it, and an effect resets it from the
 * expanded parameter each time that parameter changes, so both caller and user can drive it. The
 * row is marked expandable only when url is non-null.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

@Composable
private fun OtherOptionContent(
    url: String?,
    expanded: Boolean,
    title: String,
    expandedState: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Wrapped with rememberUpdatedState so the effect below sees the current url check, even
        // though it restarts only when expanded changes.
        val urlIsNotNull by rememberUpdatedState(url.isNotNull())

        // Syncs the expanded flag from outside with the local expansion state
        LaunchedEffect(expanded) {
            expandedState.value = expanded && urlIsNotNull
        }

        OtherOptionRow(
            title = title,
            expanded = urlIsNotNull,
            selected = expandedState.value,
            onClick = { expandedState.value = !expandedState.value },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
        if (expandedState.value) {
            A101Divider()
            WebViewArea(
                url = url,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
