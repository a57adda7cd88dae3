/*
 * Wraps the boolean in a_2 together with 25, then passes that to handler along with 250L.
 */
package com.calrivik.android.ui.home

import androidx.compose.ui.text.platform.style.a_2
import com.calrivik.android.common.extensions.handler

class HandleBooleanAfterDelay : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        handler(250L, a_2(value, 25))
    }
}
