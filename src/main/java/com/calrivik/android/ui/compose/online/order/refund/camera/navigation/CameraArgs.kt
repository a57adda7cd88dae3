/*
 * Reads the camera screen's initial data argument back out of saved navigation state.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.navigation

import androidx.lifecycle.SavedStateHandle

internal class CameraArgs(val initialData: String) {
    /**
     * Throws IllegalStateException when the argument is absent.
     */
    constructor(savedStateHandle: SavedStateHandle) :
        this(checkNotNull(savedStateHandle.get<String>(initialDataArg)))
}
