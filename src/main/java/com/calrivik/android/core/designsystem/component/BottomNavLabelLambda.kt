/*
 * Renders a destination's title as a small semibold caption for the bottom navigation bar and sets
 * the same string as the semantics content description, so screen readers announce the title text.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import com.calrivik.android.navigation.ui.OnlineNavDestination

@Composable
private fun BottomNavLabelLambda(destination: OnlineNavDestination, context: Context) {
    Text(
        modifier = Modifier.semantics(mergeDescendants = false) {
            // The semantics block is not a composable scope, so stringResource cannot be called
            // here; the passed Context resolves the same titleTextId instead.
            contentDescription = context.getString(destination.titleTextId)
        },
        text = stringResource(destination.titleTextId),
        style = MaterialTheme.typography.caption.copy(
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.2).sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Top,
                trim = LineHeightStyle.Trim.FirstLineTop
            )
        )
    )
}
