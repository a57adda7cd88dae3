/*
 * Draws the basket icon from a vector drawable, and the companion Instance lets code in this file
 * reuse one object.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

private class BasketIconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_basket),
            contentDescription = null
        )
    }

    companion object {
        val Instance = BasketIconComposable()
    }
}
