/*
 * Coil image error callback that sets the given boolean state to true; LoadingStateSetter writes
 * the same value.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

public class ErrorStateSetter(
    private val state: MutableState<Boolean>
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Error) {
        state.value = true
    }
}
