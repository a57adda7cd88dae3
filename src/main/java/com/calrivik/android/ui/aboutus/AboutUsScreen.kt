/*
 * Builds the About Us screen in Compose. The route gets its view model from Hilt and collects the
 * model's state in a lifecycle-aware way. It hands the model's one-off effects to an effect
 * collector and shows a failure bottom sheet whenever the state sets isShowFail. It then passes
 * the current state and the model's setEvent to a stateless screen, which places the content
 * inside a Scaffold with a top bar. The header shows an image above HTML rendered in a WebView,
 * and SocialMediaItem draws one tappable card that reports its SocialMedia.
 */
package com.calrivik.android.ui.aboutus

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.data.remote.model.output.SocialMedia
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun AboutUsRoute(
    navigateBack: () -> Unit,
    model: AboutUsViewModel = hiltViewModel()
) {

    // Collection pauses while the lifecycle is below STARTED, so the screen does not process state
    // while it is in the background; reading .value later ties recomposition to each change.
    val uiState = model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current


    // Keyed on the flow itself, so collection restarts only if model.effect is a different object,
    // and it is cancelled when the route leaves composition.
    LaunchedEffect(model.effect) {

        // context and navigateBack are captured once when collection starts; a newer navigateBack
        // passed on recomposition is not seen by the running collector.
        model.effect.collect(AboutUsEffectCollector(context, navigateBack))
    }


    // Dismissing the sheet clears the error and then goes back.
    if (uiState.value.isShowFail) {
        // friendlyMessage may be null; the safe calls hand null to errorTitle and errorMessage
        // instead of throwing.
        FailMessageBottomSheet(
            title = errorTitle(uiState.value.friendlyMessage?.title),
            message = errorMessage(uiState.value.friendlyMessage?.message),
            onDismiss = AboutUsFailDismissAction(model),
        )
    }


    // The screen stays composed beneath the sheet rather than being replaced by it; every UI event
    // goes straight to the model through the method reference.
    AboutUsScreen(uiState = uiState.value, onUiEvent = model::setEvent)
}

@Composable
fun AboutUsScreen(
    uiState: AboutUsUIState,
    onUiEvent: (AboutUsEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // The outer modifier keeps the Scaffold clear of the system navigation bar, and both container
    // and content colors are set to white.
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        topBar = {
            TopAppBarContent(onUiEvent)
        },
        bottomBar = {},
        containerColor = colorResource(id = R.color.white),
        contentColor = colorResource(id = R.color.white)
    ) {
        // it is the Scaffold's PaddingValues, which the content must apply to avoid being drawn
        // under the top bar.
        AboutUsContent(
            uiState,
            onUiEvent,
            it
        )
    }
}

@Composable
fun AboutUsHeader(
    imageUrl: String?,
    title: String?,
    modifier: Modifier = Modifier,
) {


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Width fills the column and height follows from the fixed ratio; only the top corners are
        // rounded.
        A101AsyncImage(
            url = imageUrl,
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.011788f)
                .clip(
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
        )


// HTML içerik
        val htmlContent = title
// HTML içeriği için WebView
        AndroidView(factory = {
            android.webkit.WebView(it).apply {
                // The factory runs once per WebView, while the update block runs on first
                // composition and again whenever recomposition reads a new title.
                settings.javaScriptEnabled = true
            }
        }, update = { webView ->
            // İçeriği güncelle
            webView.loadData(
                htmlContent!!,
                "text/html", "UTF-8"
            )
        })

    }

}


@Composable
@Preview(showBackground = true)
private fun AboutUsScreenPreview() {
    A101Theme {
        // Uses a default AboutUsUIState and a no-op handler, so the preview shows the initial
        // state.
        AboutUsScreen(
            uiState = AboutUsUIState(),
            onUiEvent = {}
        )
    }

}


@Composable
fun SocialMediaItem(
    media: SocialMedia,
    onClick: (SocialMedia) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: clipping comes before the background, the border uses its own 12dp
    // shape, and clickable comes after the padding, so its tap area is the inner content.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = colorResource(
                    R.color.light_gray
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
            .clickableWithoutRipple { onClick.invoke(media) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The icon is loaded from imageUrl at a fixed 24dp.
        AsyncImage(
            model = media.imageUrl,
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.size(4.dp))

        // A null name shows as empty text, so the card still keeps its icon.
        A101Text(
            text = media.name ?: "",
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center,
            ),
            color = colorResource(R.color.dark_gray),
            textAlign = TextAlign.Center
        )
    }
}
