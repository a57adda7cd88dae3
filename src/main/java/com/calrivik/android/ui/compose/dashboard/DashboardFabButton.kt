/*
 * Draws the dashboard's white, pill-shaped floating action button with a blue QR label, sized 111
 * by 50dp with a 50dp corner radius. A tap goes to a QrFabClickHandler built from the event
 * callback and the view state.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

@Composable
fun DashboardFabButton(
    onEvent: ((DashboardEvent) -> Unit),
    state: DashboardViewState
) {
    FloatingActionButton(
        onClick = remember(onEvent, state) { QrFabClickHandler(onEvent, state) },
        shape = RoundedCornerShape(50.dp),
        modifier = Modifier.size(width = 111.dp, height = 50.dp),
        containerColor = Color.White
    ) {
        // The button's word: it opens the member's QR.
        Text(stringResource(R.string.a101plus_my_qr), color = colorResource(R.color.blue))
    }
}
