/*
 * Shows a camera barcode scanner and reports each accepted scan to a view model as a search event.
 * OnlineBarcodeRoute collects the view model's state and effects and passes them to
 * OnlineBarcodeScreen. That screen binds a CameraX preview and an image-analysis use case to the
 * lifecycle, and feeds frames to an ML Kit scanner. A canvas dims everything except a centred
 * cut-out and draws corner brackets around it. The bottom edge of that cut-out is saved during
 * drawing and used to place the not-found banner below it.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

@Composable
fun OnlineBarcodeRoute(
    navigateBack: () -> Unit,
    navigateSearch: (String) -> Unit,
    navigateToOnlineProductDetail: (skuCode: String) -> Unit,
    navigateToKapidaProductDetail: (skuCode: String) -> Unit,
    isEnabled: Boolean? = null,
    viewModel: OnlineBarcodeViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on viewModel.effect, so the collector restarts only if that object changes. The search
    // callback is wrapped so that a null argument arrives as an empty string.
    LaunchedEffect(viewModel.effect) {
        OnlineBarcodeEffectCollector(
            viewModel,
            navigateBack,
            { navigateSearch(it.orEmpty()) },
            navigateToOnlineProductDetail,
            navigateToKapidaProductDetail
        )
    }

    // Keyed on Unit, so the screen event is sent once when the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(OnlineBarcodeEvent.SendFirebaseScreenEvent)
    }

    OnlineBarcodeScreen(
        viewState = state,
        onViewEvent = viewModel::onEvent,
        isEnabled = isEnabled,
    )
}

@Composable
fun OnlineBarcodeScreen(
    viewState: OnlineBarcodeViewState,
    onViewEvent: (OnlineBarcodeEvent) -> Unit,
    isEnabled: Boolean?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the CameraX Preview use case, not the PreviewView. It is rebuilt each time the
    // camera-provider listener runs.
    var previewView by remember { mutableStateOf<Preview?>(null) }
    // Holds the last barcode sent, so the same code read on frame after frame is not searched
    // again.
    val barCodeVal = remember { mutableStateOf("") }
    // Remembered so one scanner lives for the whole composition; the DisposableEffect closes it
    // when the screen leaves composition.
    val scanner = remember { BarcodeScanning.getClient() }
    DisposableEffect(scanner) {
        onDispose { scanner.close() }
    }
    // Height in pixels. The preview and overlay are shifted up by this amount to undo the Box's
    // status-bar padding, so they start at the top of the window.
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current)

    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Every run of update asks for the camera provider again and rebinds, which is why
        // unbindAll comes before bindToLifecycle.
        AndroidView(
            factory = { PreviewView(it) },
            modifier = Modifier
                .fillMaxSize()
                .absoluteOffset { IntOffset(0, -statusBarHeight) },
            update = { view ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProviderFuture.addListener({
                    // get() does not block here, because the listener only fires after the future
                    // has completed.
                    val cameraProvider = cameraProviderFuture.get()
                    previewView = Preview.Builder().build().also {
                        it.setSurfaceProvider(view.surfaceProvider)
                    }
                    // KEEP_ONLY_LATEST drops frames that arrive while one is being processed, so
                    // the scanner always works on the newest frame.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    // The analyser runs on the main executor. Passing rotationDegrees lets ML Kit
                    // read the bitmap in its upright orientation.
                    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                        val image = InputImage.fromBitmap(
                            imageProxy.toBitmap(),
                            imageProxy.imageInfo.rotationDegrees
                        )
                        scanner.process(image)
                            .addOnSuccessListener { barcodes ->
                                val barcode = barcodes.firstOrNull()?.rawValue
                                // A scan is sent when it is non-null and is either a new code or
                                // viewState.isFind is true. For example, reading code A twice with
                                // isFind false sends only the first read; with isFind true, both
                                // reads are sent.
                                if (barcode != null && (barcode != barCodeVal.value || viewState.isFind)) {
                                    barCodeVal.value = barcode
                                    onViewEvent(OnlineBarcodeEvent.Search(barcode = barcode, isOnlineScreen = isEnabled))
                                }
                            }
                            .addOnCompleteListener { imageProxy.close() }
                    }
                    // Clears any use cases bound by an earlier run, so they do not pile up on the
                    // same camera.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        previewView,
                        imageAnalysis
                    )
                }, ContextCompat.getMainExecutor(context))
            }
        )

        val color = colorResource(id = R.color.barcode_color)
        val blue = colorResource(id = R.color.blue)
        // Set during drawing to the cut-out's bottom edge in pixels and read later to position the
        // banner. Writing it from onDraw changes state, which can trigger a recomposition.
        var zoomView by remember { mutableStateOf(0f) }

        // The 0.99 alpha forces an offscreen layer, so BlendMode.Clear erases only the dimmed
        // overlay and lets the camera show through the hole. The cut-out is 70% of the width and
        // half as tall. Example: on a 1080×2000 canvas, frameWidth is 756, frameHeight is 378,
        // left is 162 and top is 811, so bottom is 1189.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .absoluteOffset { IntOffset(0, -statusBarHeight) }
                .graphicsLayer(alpha = 0.99f),
            onDraw = {
                val frameWidth = size.width * 0.7f
                val frameHeight = frameWidth / 2
                val left = (size.width - frameWidth) / 2
                val top = (size.height - frameHeight) / 2
                val right = left + frameWidth
                val bottom = top + frameHeight
                zoomView = bottom
                drawRect(color = color)
                drawRect(
                    color = Color.Transparent,
                    topLeft = Offset(left, top),
                    size = Size(frameWidth, frameHeight),
                    blendMode = BlendMode.Clear
                )
                drawPath(
                    path = createCornersPath(left, top, right, bottom, 40f),
                    color = blue,
                    style = Stroke(width = 10f)
                )
            }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the close icon sends Back to the view model; it shows no ripple.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_20_close_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 6.dp, end = 6.dp)
                    .size(20.dp)
                    .align(Alignment.End)
                    .clickableWithoutRipple { onViewEvent(OnlineBarcodeEvent.Back) },
                tint = Color.White
            )
            Text(
                text = stringResource(id = R.string.barcode_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 54.dp),
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.barcode_desc),
                modifier = Modifier
                    .padding(start = 32.dp, top = 8.dp, end = 32.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                textAlign = TextAlign.Center
            )
        }

        // The banner is shown only while isFind is false. Its top padding is 27 dp plus the
        // cut-out bottom converted from pixels by pxToDp, which places it just below the frame.
        if (!viewState.isFind)
            TextWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 27.dp + zoomView.toInt().pxToDp().dp),
                text = stringResource(id = R.string.find_not_found),
                containerColor = colorResource(id = R.color.red),
                icon = ImageVector.vectorResource(id = R.drawable.ic_warning),
                iconTint = colorResource(id = R.color.red),
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                spacing = 8.dp
            )
    }
}

@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
private fun OnlineBarcodeScreenPreview() {
    // Renders with a default view state and a no-op event handler, so no camera events are
    // handled.
    OnlineBarcodeScreen(
        viewState = OnlineBarcodeViewState(),
        onViewEvent = {},
        isEnabled = true
    )
}

/**
 * Create Path Element
 */
internal fun createCornersPath(left: Float, top: Float, right: Float, bottom: Float, cornerLength: Float) = Path().apply {
    // Draws four L-shaped brackets, each with arms cornerLength long. Each vertical arm starts 5
    // px beyond the corner, which is half the 10 px stroke width used by the caller, so it fills
    // the notch where the two strokes meet. Example: left 162, top 811 and length 40 give a top
    // arm from x 162 to 202 and a side arm from y 806 to 851.
    moveTo(left, top)
    lineTo(left + cornerLength, top)
    moveTo(left, top -5)
    lineTo(left, top + cornerLength)
    // The top-right bracket mirrors the top-left one, with its horizontal arm running leftwards.
    moveTo(right, top)
    lineTo(right - cornerLength, top)
    moveTo(right, top - 5)
    lineTo(right, top + cornerLength)
    // The bottom brackets extend their vertical arms 5 px below the bottom edge and grow upwards.
    moveTo(left, bottom)
    lineTo(left + cornerLength, bottom)
    moveTo(left, bottom + 5)
    lineTo(left, bottom - cornerLength)
    moveTo(right, bottom)
    lineTo(right - cornerLength, bottom)
    moveTo(right, bottom + 5)
    lineTo(right, bottom - cornerLength)
}
