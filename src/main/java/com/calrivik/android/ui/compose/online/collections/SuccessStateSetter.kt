/*
 * Coil success callback that sets the given boolean state to false, reversing the true value
 * written by LoadingStateSetter and ErrorStateSetter.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

public class SuccessStateSetter(
    private val state: MutableState<Boolean>
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        state.value = false
    }
}
