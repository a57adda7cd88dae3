package com.calrivik.android.core.designsystem.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R
import kotlin.jvm.internal.Lambda

/**
 * Close icon content of the dialog.
 */
public object CloseIconPreviewLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // The null description means screen readers skip the icon. The 56 is passed unchanged as the
    // flags of vectorResource.
    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_close, composer, 56),
        contentDescription = null)
  }
}
