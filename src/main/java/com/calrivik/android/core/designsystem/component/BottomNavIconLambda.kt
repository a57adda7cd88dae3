/*
 * Draws a destination's icon drawable in the bottom navigation bar; the null content description
 * hides the icon from accessibility services, so the label alone names the destination.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.navigation.ui.OnlineNavDestination

@Composable
private fun BottomNavIconLambda(destination: OnlineNavDestination) {
    Icon(
        imageVector = ImageVector.vectorResource(id = destination.icon),
        contentDescription = null
    )
}
