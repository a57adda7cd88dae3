/*
 * Hides the soft keyboard, either for a given view's window or for the activity's focused view.
 * Failures are caught and logged, such as a null context, a context that is not an Activity, or no
 * focused view.
 */
package com.cyrizo.a101.app.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.orhanobut.logger.Logger

fun Context?.hideKeyboard(v: View) {
    try {
        val imm: InputMethodManager = this!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    } catch (e: Exception) {
        e.message?.let {
            Logger.d("KeyboardError", e.message)
        }
    }
}

fun Context?.hideKeyboard() {
    try {
        val imm: InputMethodManager = this!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = (this as Activity).currentFocus!!
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        Logger.d("KeyboardError", e.message)
    }
}
