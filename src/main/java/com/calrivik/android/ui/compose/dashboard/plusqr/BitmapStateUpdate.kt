/*
 * State reducer that replaces only plusQrBitmap with the given bitmap and keeps every other field.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import android.graphics.Bitmap

internal class BitmapStateUpdate(
    private val bitmap: Bitmap,
) : (PlusQrState) -> PlusQrState {
    override fun invoke(state: PlusQrState): PlusQrState = state.copy(plusQrBitmap = bitmap)
}
