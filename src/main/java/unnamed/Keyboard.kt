/*
 * Extension functions on Context that show or hide the soft keyboard through the
 * InputMethodManager system service; each catches any exception and logs it with Timber at debug
 * level instead of throwing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import timber.log.Timber

fun Context.hideKeyboard(){
    try {
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Casting to Activity throws for a non-Activity context, which the catch below absorbs;
        // with no focused view the token passed is null.
        imm.hideSoftInputFromWindow((this as Activity).currentFocus?.windowToken, 0)
    }
    catch (e: Exception) {
        Timber.d("KeyboardError", e.message)
    }

}

fun Context.showKeyboard(view: View){
    try {
        // Focus is requested first so that the input method is showing input for this view.
        view.requestFocus()
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    catch (e: Exception) {
        Timber.d("KeyboardError", e.message)
    }

}

fun Context.hideKeyboard(v: View) {
    try {
        v.clearFocus()
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Takes the window token from the given view rather than from an Activity's focus, so no
        // Activity cast is needed here.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    } catch (e: Exception) {
        e.message?.let { Timber.d("KeyboardError", it) }
    }
}
