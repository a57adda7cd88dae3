/*
 * Supplies two composable lambdas for the insurance checkout screen. One is a title showing a
 * string resource in black at 20sp with a medium font, used in the top bar's title slot. The other
 * renders the whole screen with a default view state and an event handler that does nothing.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

internal object InsuranceScreenComposableLambda {

    val titleLambda: @Composable () -> Unit = {
        val stringText = stringResource(id = R.string.online_checkout_insurance_screen_title)
        A101Text(
            text = stringText,
            color = colorResource(id = R.color.black),
            style = TextStyle(fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
        )
    }

    /**
     * It needs no view model or flow, because the state is built with defaults and every event is
     * dropped.
     */
    val previewLambda : @Composable () -> Unit ={
        OnlineCheckoutInsuranceScreen(viewState = OnlineCheckoutInsuranceScreenViewState(), onViewEvent = {})
    }
}
