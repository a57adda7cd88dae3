/*
 * Passes a click to the callback only if at least one second has passed since the last accepted
 * click; rejected clicks leave the timestamp unchanged.
 */
package com.calrivik.android.common.extensions

import android.os.SystemClock
import android.view.View

/*
 * SafeClickListener: This class is used to prevent multiple fast clicks
*/
class SafeClickListener(
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private val debounceInterval = 1000
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
