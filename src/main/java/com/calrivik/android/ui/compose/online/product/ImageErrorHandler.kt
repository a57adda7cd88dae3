/*
 * Coil error callback that sets the shared loading flag to false, so composables reading that
 * MutableState recompose.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ImageErrorHandler(private val loading: MutableState<Boolean>) :
    Function1<AsyncImagePainter.State.Error, Unit> {

    override fun invoke(error: AsyncImagePainter.State.Error) {
        loading.value = false
    }
}
