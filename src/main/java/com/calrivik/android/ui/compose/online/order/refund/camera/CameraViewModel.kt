/*
 * Keeps the camera screen's state. The category from the route arguments is copied in at start. A
 * capture shows the photo by its uri, a retake clears it, and back press emits the Back effect.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import androidx.lifecycle.SavedStateHandle
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.order.refund.camera.navigation.CameraArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the captured photo of the camera screen; the route argument is the category handed back
 * with the photo.
 */
@HiltViewModel
class CameraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CameraEvent, CameraViewState, CameraEffect>() {

    private val args = CameraArgs(savedStateHandle)

    init {
        // Only category changes; copy keeps every other field as it was.
        setState { copy(category = args.initialData) }
    }

    override fun setInitialState() = CameraViewState()

    override fun handleEvents(event: CameraEvent) {
        when (event) {
            is CameraEvent.OnImageCaptured -> setState { copy(shouldShowPhoto = true, photoUri = event.uri) }
            // Clears the uri along with the flag, so a retake leaves no old photo in state.
            CameraEvent.Retake -> setState { copy(shouldShowPhoto = false, photoUri = null) }
            CameraEvent.OnCameraBackPress -> setEffect { CameraEffect.Back }
        }
    }
}
