/*
 * Draws a centered top app bar with a title supplied by the caller and a back button that sends
 * the Back event. Because the object declares an invoke operator, callers can write
 * TopAppBarContent(title, onEvent) as if it were a composable function.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.BackButton

internal object TopAppBarContent {
    @Composable
    public operator fun invoke(
        title: @Composable () -> Unit,
        onEvent: (KapidaFaqScreenEvent) -> Unit
    ) {
        CenterAlignedTopAppBar(
            title = title,
            modifier = Modifier.wrapContentHeight().padding(start = 16.dp, end = 16.dp),
            navigationIcon = {
                BackButton(
                    remember(onEvent) { { onEvent(KapidaFaqScreenEvent.Back) } },
                    Modifier.border(1.dp, Color.Blue)
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent)
        )
    }
}
