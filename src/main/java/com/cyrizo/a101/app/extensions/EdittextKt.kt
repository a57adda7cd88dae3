/*
 * Adds a maximum-length filter to the EditText's existing input filters.
 */
package com.cyrizo.a101.app.extensions

import android.text.InputFilter
import android.widget.EditText

fun EditText?.length(length: Int) {
    this?.apply {
        filters = filters?.plus(InputFilter.LengthFilter(length))
    }
}
