package com.calrivik.android.core.designsystem.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R
import kotlin.jvm.internal.Lambda

/**
 * Close icon content of the dialog.
 */
public object CloseIconPreviewLambda : Lambda<Unit>(2), @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The null description means screen readers skip the icon.
    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_close),
        contentDescription = null)
  }
}
