/*
 * Debounces clicks by dropping taps that come within the interval, in milliseconds.
 */
package com.cyrizo.a101.app.extensions

import android.view.View

class SafeClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        // Only accepted clicks update lastClickTime, so rejected taps don't extend the blocked
        // window.
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) return
        lastClickTime = android.os.SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
