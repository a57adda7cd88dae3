/*
 * Builds the screen's Material 3 centre-aligned top bar. TitleComposable sits in the middle, and a
 * back button at the start forwards its click event to onEvent. The bar has a white container,
 * spans the full width and has 12dp of start padding.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R

@Composable
fun TopAppBarComposable(onEvent: (CommunicationPreferencesEvent) -> Unit) {
    CenterAlignedTopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp),
        title = { TitleComposable() },
        navigationIcon = { TopBarBackButtonComposable(onEvent = onEvent) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.white)
        ),
    )
}
