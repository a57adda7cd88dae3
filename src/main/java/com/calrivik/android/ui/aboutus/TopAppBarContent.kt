/*
 * Builds the About Us top app bar: a centered title from AboutUsTitleComposable and a 1dp
 * grey-bordered back button whose click handler is an AboutUsBackAction wrapping the caller's
 * onBack.
 */
package com.calrivik.android.ui.aboutus

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.BackButton

/**
 * Composable content for the top app bar.
 * Positions the centered title and a bordered back button.
 */
@Composable
fun TopAppBarContent(onBack: (AboutUsEvent) -> Unit) {
    // The bar fills its parent's width, inset 14dp at the start edge. Only the container color is
    // overridden, so other bar colors keep their defaults.
    CenterAlignedTopAppBar(
        title = { AboutUsTitleComposable() },
        navigationIcon = {
            BackButton(
                onClick = AboutUsBackAction(onBack),
                modifier = Modifier.border(1.dp, colorResource(R.color.dark_grey_30)),
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.white), // Arka plan rengi
        ),
    )
}
