/*
 * Carries the icon and texts for an error display; only buttonName is optional.
 */
package com.cyrizo.a101.app.data.model

import android.graphics.drawable.Drawable

data class ErrorModel(
    var icon: Drawable?,
    var title: String?,
    var description: String?,
    var buttonName: String? = null
)
