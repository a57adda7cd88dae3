/*
 * Creates a full-size PreviewView for the camera preview, for CameraInitLambda to bind the camera
 * to.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import android.content.Context
import android.view.ViewGroup
import androidx.camera.view.PreviewView

internal object PreviewViewFactory {
    val PREVIEW_FACTORY: (Context) -> PreviewView = { context ->
        PreviewView(context).apply {
            // FILL_CENTER scales the preview to fill the view and crops the overflow, keeping it
            // centred.
            scaleType = PreviewView.ScaleType.FILL_CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // COMPATIBLE mode draws through a TextureView.
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
    }
}
