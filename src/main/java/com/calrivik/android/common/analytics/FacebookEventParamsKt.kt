/*
 * Converts content items to a JSONArray of objects with id and quantity keys, keeping list order.
 */
package com.calrivik.android.common.analytics

import org.json.JSONArray
import org.json.JSONObject

fun List<ContentValue>.toJsonArray(): JSONArray =
    JSONArray().apply {
        this@toJsonArray.forEach { item ->
            put(
                JSONObject().apply {
                    put("id", item.id)
                    put("quantity", item.quantity)
                }
            )
        }
    }
