/*
 * Draws a 16dp close icon from the ic_close vector, in the same way as
 * OnlineOrderReturnCloseIconLambda.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R

class OnlineOrderReturnCloseIconCompactLambda : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // A null content description marks the icon as decorative, so accessibility services do
        // not announce it.
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
            contentDescription = null,
            )
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val instance: OnlineOrderReturnCloseIconCompactLambda = OnlineOrderReturnCloseIconCompactLambda()
    }
}
