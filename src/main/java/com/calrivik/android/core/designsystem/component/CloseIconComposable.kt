/*
 * Shows the close drawable as a Material icon from one shared stateless instance.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

class CloseIconComposable private constructor() {
    companion object {
        val instance = CloseIconComposable()
    }

    @Composable
    operator fun invoke() {
        // With a null content description, accessibility services skip the icon, so any spoken
        // label has to come from the element around it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close),
            contentDescription = null
        )
    }
}
