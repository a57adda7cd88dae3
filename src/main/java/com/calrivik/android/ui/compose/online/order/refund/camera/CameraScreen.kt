/*
 * Drives a CameraX capture screen in Compose. The route collects view-model state and one-shot
 * effects and passes them to CameraScreen. CameraScreen owns the preview and capture use cases and
 * rebinds them to the lifecycle whenever the selected lens changes. Camera permission is requested
 * on every ON_START, and a settings button stands in while it is missing. Content stacks the live
 * preview, the controls and a shutter button; each capture result goes to the view model as a
 * CameraEvent. When state asks for it, a photo overlay lets the user go back or continue with the
 * photo URI and category.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.ui.compose.online.order.refund.camera.components.CameraControlContainer
import com.calrivik.android.ui.compose.online.order.refund.camera.components.CameraImagePreviewContainer
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.FeatureThatRequiresCameraPermission
import com.calrivik.android.ui.compose.theme.A101Theme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import java.io.File
import java.util.concurrent.Executor
import kotlin.Pair

/*
    CameraX ile kameranın etkileşime geçtiği screen için ayrı way ünitesi.
*/

@Composable
fun CameraRoute(
    navigateToBack: () -> Unit,
    navigateToNext: (Pair<String, String>) -> Unit,
    model: CameraViewModel = hiltViewModel()
) {


    val context = LocalContext.current
    val viewState by model.state.collectAsStateWithLifecycle()
    // Remembered so one CameraManager, and the outputDirectory it exposes, is kept across
    // recompositions instead of being rebuilt each time.
    val cameraManager = remember { CameraManager(context) }
    val effects = model.effect

    // Keyed on the effect flow object, so collection starts once and restarts only if the view
    // model exposes a different flow; only CameraEffect.Back leads to navigation and every other
    // effect is ignored.
    LaunchedEffect(key1 = effects) {
        model.effect.collect { effect ->
            when (effect) {
                CameraEffect.Back -> navigateToBack.invoke()
                else -> Unit
            }
        }
    }

    CameraScreen(
        viewState = viewState,
        cameraManager = cameraManager,
        navigateToBack = navigateToBack,
        outputDirectory = cameraManager.outputDirectory,
        executor = context.getExecutor(),
        shouldShowPhoto = viewState.shouldShowPhoto,
        photoUri = viewState.photoUri,
        navigateToNext = navigateToNext,
        onError = { exception ->
            Toast.makeText(context, exception.message ?: exception.toString(), Toast.LENGTH_SHORT).show()
        },
        onEvent = model::onEvent
    )

}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraScreen(
    viewState: CameraViewState,
    cameraManager: CameraManager,
    navigateToBack: () -> Unit,
    outputDirectory: File,
    executor: Executor,
    navigateToNext: (Pair<String, String>) -> Unit,
    onError: (ImageCaptureException) -> Unit,
    modifier: Modifier = Modifier,
    shouldShowPhoto: Boolean = false,
    photoUri: Uri? = null,
    onEvent: (CameraEvent) -> Unit = { _ -> }
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The use cases and PreviewView are remembered because the binding effect, the surface
    // provider and Content must all refer to the same instances that CameraX has bound.
    val previewUseCase = remember { Preview.Builder().build() }
    val previewView = remember { PreviewView(context) }
    // Flash is automatic and capture favours image quality over shutter latency.
    val imageCapture: ImageCapture = remember {
        ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
    }

    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Starts on the back lens; writing a new selector here restarts the binding effect below.
    val selectedCamera = remember {
        mutableStateOf(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    // Rebinds the use cases whenever the selected camera changes
    LaunchedEffect(key1 = selectedCamera.value) {
        val cameraProvider = cameraManager.getCameraProvider()
        // Unbinding first detaches the preview and capture use cases from the previous lens before
        // they are attached to the newly selected one.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, selectedCamera.value, previewUseCase, imageCapture)
        // The surface provider is attached after binding, so the PreviewView receives frames from
        // whichever lens is now bound.
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
    }

    // The observer asks for camera permission each time the lifecycle reaches ON_START, which
    // includes returning from the settings page. It is removed in onDispose so it does not outlive
    // this composable or a replaced lifecycle owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                cameraPermissionState.launchPermissionRequest()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The first lambda renders a centred settings button, and the trailing lambda renders the
    // camera Content.
    FeatureThatRequiresCameraPermission(
        {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                IconButton(
                    onClick = {
                        if (cameraPermissionState.status.shouldShowRationale) {
                            cameraPermissionState.launchPermissionRequest()
                        } else {
                            context.startActivity(
                                Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null)
                                )
                            )
                        }
                    }
                ) {
                    Icon(imageVector = Icons.Default.Settings, contentDescription = null)
                }
            }
        },
    ) {
        Content(
            context = context,
            previewView = previewView,
            cameraManager = cameraManager,
            imageCapture = imageCapture,
            outputDirectory = outputDirectory,
            executor = executor,
            onEvent = onEvent,
            onError = onError,
            photoUri = photoUri,
            category = viewState.category,
            onResetPhoto = { onEvent(CameraEvent.Retake) },
            shouldShowPhoto = shouldShowPhoto,
            navigateToNext = navigateToNext,
            onBack = navigateToBack,
            onClose = navigateToBack,
            onSwitchCamera = {
                selectedCamera.value =
                    if (selectedCamera.value == CameraSelector.DEFAULT_BACK_CAMERA) {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    } else {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    }
            }
        )
    }
}

/**
 * Fills its parent so the 20dp bottom padding places the shutter button near the bottom centre of
 * the whole screen.
 */
@Composable
fun CameraImageCaptureContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            Icon(imageVector = Icons.Default.AddCircle, contentDescription = null)
        }
    }
}

/**
 * Builds a new CameraManager with default view state and no-op callbacks, only for tooling
 * preview.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun CameraScreenPreview() {
    val context = LocalContext.current
    A101Theme {
        val cameraManager = CameraManager(context)
        CameraScreen(
            viewState = CameraViewState(),
            cameraManager = cameraManager,
            navigateToBack = {},
            outputDirectory = cameraManager.outputDirectory,
            executor = context.getExecutor(),
            navigateToNext = {},
            onError = {}
        )
    }
}

@Composable
internal fun Content(
    context: Context,
    previewView: PreviewView,
    cameraManager: CameraManager,
    imageCapture: ImageCapture,
    outputDirectory: File,
    executor: Executor,
    onEvent: (CameraEvent) -> Unit,
    onError: (ImageCaptureException) -> Unit,
    photoUri: Uri?,
    category: String,
    onResetPhoto: () -> Unit,
    shouldShowPhoto: Boolean,
    navigateToNext: (Pair<String, String>) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onSwitchCamera: () -> Unit
) {
    // Local mirror of the parent flag, overwritten with the parameter on every recomposition so
    // the parent's state wins. Setting it to false in the overlay callbacks hides the overlay at
    // once, without waiting for the Retake event to come back through state.
    val shouldShowPhotoState = remember { mutableStateOf(shouldShowPhoto) }
    shouldShowPhotoState.value = shouldShowPhoto
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // The factory returns the remembered PreviewView, so the view that holds the surface
        // provider is the one placed in the layout.
        AndroidView(
            factory = { previewView },
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        )

        CameraControlContainer(onClose) {
            onSwitchCamera()
        }

        // Each tap starts a capture into outputDirectory on the given executor. The CameraEvent it
        // produces goes straight to onEvent and any ImageCaptureException goes to onError.
        CameraImageCaptureContainer(
            modifier = Modifier.systemBarsPadding(),
            onClick = {
                cameraManager.capture(
                    imageCapture = imageCapture,
                    outputDirectory = outputDirectory,
                    executor = executor,
                    onImageCaptured = onEvent,
                    onError = onError
                )
            }
        )
    }

    // Declared after the Box, so the overlay draws on top of the live preview.
    if (shouldShowPhotoState.value) {
        CameraImagePreviewContainer(
            photoUri,
            {
                // Back path: reset the photo, hide the overlay, then leave the screen.
                onResetPhoto()
                shouldShowPhotoState.value = false
                onBack()
            },
            Modifier.systemBarsPadding()
        ) {
            // The continue path also resets first. The Pair still uses the photoUri captured at
            // this composition, so the reset does not change what is passed on. A null photoUri
            // becomes the text "null" through the nullable toString.
            onResetPhoto()
            shouldShowPhotoState.value = false
            navigateToNext(Pair(photoUri.toString(), category))
        }
    }

}
