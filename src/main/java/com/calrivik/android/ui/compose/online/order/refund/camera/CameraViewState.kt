/*
 * State of the camera screen: whether the photo shows, its uri, and the category.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.net.Uri
import com.calrivik.android.ui.base.State

data class CameraViewState(
    val shouldShowPhoto: Boolean = false,
    val photoUri: Uri? = null,
    val category: String = "",
) : State
