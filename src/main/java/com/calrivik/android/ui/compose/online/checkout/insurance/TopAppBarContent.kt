/*
 * Draws the insurance screen's centered top bar with a transparent background and the shared title
 * lambda. Tapping back does not leave the screen; it sends OnBackDialog, which the view model
 * turns into isBackShowDialog = true. The caller's modifier goes only to the back button, which
 * gets a 1dp blue border. The bar uses its own 8dp horizontal padding instead.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.BackButton

@Composable
internal fun TopAppBarContent(modifier: Modifier, onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit) {
    CenterAlignedTopAppBar(
        title = InsuranceScreenComposableLambda.titleLambda,
        modifier = Modifier.padding(horizontal = 8.dp),
        navigationIcon = {
            BackButton(onClick = { onEvent(OnlineCheckoutInsuranceScreenEvent.OnBackDialog) }, modifier.border(1.dp, Color.Blue))
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent)
    )
}
