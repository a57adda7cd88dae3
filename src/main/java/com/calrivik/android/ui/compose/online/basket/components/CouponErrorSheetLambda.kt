/*
 * Holds one shared composable lambda that shows CouponResponseSheet with the error icon and fixed
 * title, message and button text. No modifier or click callback is passed, so the sheet's defaults
 * apply.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal object CouponErrorSheetLambda {
    val instance: @Composable () -> Unit = {
        CouponResponseSheet(
            imageVector = ImageVector.vectorResource(R.drawable.ic_error),
            title = "Kupon kodu hatalı",
            message = "Üzgünüz böyle bir kod bulamadık. Yanlış yazmış olabilirsin, lütfen yeniden dene.",
            buttonText = "Tamam"
        )
    }
}
