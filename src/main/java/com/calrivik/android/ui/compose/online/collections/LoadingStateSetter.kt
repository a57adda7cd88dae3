package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * Coil loading callback that sets the given boolean state to true; among these setters only
 * SuccessStateSetter sets it back to false.
 */
public class LoadingStateSetter(
    private val state: MutableState<Boolean>
) : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Loading) {
        state.value = true
    }
}
