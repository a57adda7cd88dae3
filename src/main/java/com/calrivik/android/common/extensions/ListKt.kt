/*
 * Turns deeplink query pairs into a DeeplinkFilterData and gives null persistent lists an empty
 * default.
 */
package com.calrivik.android.common.extensions

import com.calrivik.android.ui.compose.online.collections.DeeplinkFilterData
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

fun <T> PersistentList<T>?.orEmpty(): PersistentList<T> {
    return this ?: persistentListOf()
}

/**
 * A null list gives a fresh default DeeplinkFilterData. When a key such as "id" or a sort key
 * repeats, the last pair wins.
 */
fun List<Pair<String, String>>?.collection(): DeeplinkFilterData {
    val resultCollection = DeeplinkFilterData()
    this?.forEach {
        if (it.first == "id") {
            resultCollection.collectionId = it.second
        } else if (it.first == "price" || it.first == "openedAt" || it.first == "discount_rate") {
            // Only one sort is kept: the key becomes the field and the value its direction or
            // argument.
            resultCollection.sort = Pair(it.first, it.second)
        } else if (!it.second.isNullOrEmpty()) {
            if (it.second.contains("_")) {
                // Underscores separate several values, so ("brand", "a_b") is added as ("brand",
                // ["a", "b"]).
                resultCollection.filters = resultCollection.filters + Pair(it.first, it.second.split("_"))
            } else {
                resultCollection.filters = resultCollection.filters + Pair(it.first, listOf(it.second))
            }
        }
    }

    return resultCollection
}
