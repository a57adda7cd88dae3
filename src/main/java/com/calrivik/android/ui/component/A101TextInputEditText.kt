package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The text input inside the design's edit text components (edit text, pin view, search, promotion
 * code, text area, currency and expiry date fields).
 */
class A101TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr)
