package com.calrivik.android.ui.common

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the value held by an [AutoClearedValue].
 */
class AutoClearedValueReset<T : Any>(
        private val value: AutoClearedValue<T>
) {
    /**
     * Drops the reference held by [AutoClearedValue].
     */
    val reset: suspend CoroutineScope.() -> Unit = {
        value.value = null
    }

}
