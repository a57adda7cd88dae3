/*
 * A Compose screen that shows a Plus QR code. The route collects the view model's state in a
 * lifecycle-aware way, forwards UI events to setEvent, and turns each Back effect into a
 * navigateBack call. While it is shown, PlusQrScreen marks the activity window secure and raises
 * its brightness, then undoes both on dispose. It also launches InitPlusQrEffect once and passes
 * the state, the event callback and the scaffold padding to PlusQrPageContentLambda.
 * PlusQrScreenContent stacks the description, the optional bitmap and code, a countdown, a refresh
 * note and two info cards.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.disableSecureScreen
import com.calrivik.android.common.extensions.enableSecureScreen
import com.calrivik.android.common.extensions.getActivityContext
import com.calrivik.android.common.extensions.setBrightness
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.BackButton
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeConfig
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodePayload
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse

@Composable
fun PlusQrScreenRoute(navigateBack: () -> Unit, viewModel: PlusQrViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates are not applied to a stopped screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow itself, so the collector starts once and restarts only if the view
    // model exposes a different flow instance.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is PlusQrEffect.Back -> navigateBack()
            }
        }
    }

    PlusQrScreen(
        viewState = state,
        onViewEvent = viewModel::setEvent
    )
}

@Composable
fun PlusQrScreen(viewState: PlusQrState, modifier: Modifier = Modifier, onViewEvent: (PlusQrEvent) -> Unit) {
    val density = LocalDensity.current
    // The effect below uses the activity because the secure flag and brightness are window-level
    // settings.
    val activity = LocalContext.current.getActivityContext()
    // Runs once when the screen enters composition; onDispose undoes it when the screen leaves, so
    // neither the secure flag nor the brightness change outlives this screen.
    DisposableEffect(Unit) {
        activity.enableSecureScreen()
        // Brightness is passed as a window fraction of 0.9f, near full brightness.
        activity.setBrightness(0.9f)

        onDispose {
            activity.disableSecureScreen()
            // Called with no argument, so the value comes from setBrightness's default parameter.
            activity.setBrightness()
        }
    }

    // Because the key is Unit, the effect launches once per entry into composition. It keeps the
    // density and onViewEvent captured at that moment, so later changes to either are not seen.
    LaunchedEffect(Unit, block = InitPlusQrEffect(density, onViewEvent))

    Scaffold(
        modifier = modifier
    ) {
        // it is the Scaffold's inner padding, which is passed on so the content can avoid the
        // scaffold's insets.
        PlusQrPageContentLambda(viewState, onViewEvent, it)
    }
}

@Composable
fun PlusQrPageHeader(modifier: Modifier = Modifier, onEvent: (PlusQrEvent) -> Unit) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The Back event goes to the view model through setEvent, and navigation happens only when
        // the view model emits PlusQrEffect.Back back to the route.
        BackButton({ onEvent(PlusQrEvent.Back) })
        A101Text(
            text = stringResource(R.string.qr_code_page_title),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
fun PlusQrScreenContent(
    qrCode: PlusQrCodePayload,
    bitmap: Bitmap?,
    remainingTime: Long,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        A101Text(
            text = stringResource(R.string.qr_code_page_description),
            color = colorResource(R.color.dark_gray),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )

        // When code is null, the image, its spacers and the large code text are all skipped, but
        // the countdown and info cards still render. A code such as "123456" is drawn at 32.sp
        // with 10.sp between letters.
        qrCode.code?.let { plusCode ->
            Spacer(modifier = Modifier.height(20.dp))
            // The bitmap is passed separately from the code, so a non-null code with a null bitmap
            // leaves only the two spacers around an empty gap.
            PlusQrData(bitmap = bitmap)
            Spacer(modifier = Modifier.height(10.dp))
            A101Text(
                text = plusCode,
                color = Color.Black,
                style = TextStyle(
                    fontSize = 32.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 10.sp
                )
            )
        }

        Spacer(modifier = Modifier.height(15.dp))
        // remainingTime fills the format argument of remaining_second, so 60 is substituted into
        // that resource string as-is.
        A101Text(
            text = stringResource(R.string.remaining_second, remainingTime),
            color = colorResource(R.color.blue),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontWeight = FontWeight.Medium
            )
        )

        Spacer(modifier = Modifier.height(10.dp))
        A101Text(
            text = stringResource(R.string.qr_code_will_refresh),
            color = colorResource(R.color.dark_gray),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontWeight = FontWeight.Normal
            )
        )

        Spacer(modifier = Modifier.height(25.dp))
        QrHadiAppInfo()
        Spacer(modifier = Modifier.height(15.dp))
        QrCashbackInfo()
    }
}

@Composable
fun QrHadiAppInfo(modifier: Modifier = Modifier) {
    QrInfo(modifier = modifier) {
        A101Text(text = stringResource(R.string.qr_hadi_app_info))
    }
}

@Composable
fun QrCashbackInfo(modifier: Modifier = Modifier) {
    QrInfo(modifier = modifier) {
        A101Text(text = stringResource(R.string.qr_cashback_info))
    }
}

@Composable
fun QrInfo(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier is applied to the inner Box, not the Card, so the card's padding, full
    // width and 15.dp corners cannot be overridden from outside.
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.stock_text_bg))
    ) {
        Box(modifier = modifier) {
            content()
        }
    }
}

@Composable
fun PlusQrData(bitmap: Bitmap?, modifier: Modifier = Modifier) {
    // A null bitmap draws nothing, and the layout takes no space for it.
    bitmap?.let {
        Image(
            painter = BitmapPainter(it.asImageBitmap()),
            contentDescription = "QR",
            modifier = modifier
        )
    }
}

@Preview
@Composable
private fun PlusQrScreenPreview() {
    // The preview uses a fixed six-digit code and a 60-second countdown so the full content path
    // renders.
    val dummyQrPayload = PlusQrCodePayload(
        code = "123456",
        remainingSeconds = 60L,
        plusQrClientConfig = PlusQrCodeConfig(
            hadiStoreUrl = ""
        )
    )
    PlusQrScreen(
        viewState = PlusQrState(
            isLoading = false,
            qrCode = PlusQrCodeResponse(payload = dummyQrPayload),
        ),
        onViewEvent = {}
    )
}
