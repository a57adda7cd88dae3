/*
 * Reads items[index] but always returns null, so Compose keeps its default position-based keys.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.superapp.Items

class ItemsIndexedKeyLambda(val items: List<Items>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val it = items[index]
        return null
    }
}
