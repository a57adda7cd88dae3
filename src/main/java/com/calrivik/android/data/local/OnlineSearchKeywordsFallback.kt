/*
 * Recovers from read failures: an IOException becomes one empty preferences snapshot so downstream
 * collectors see defaults, while any other error is rethrown and ends the flow.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitOnlineSearchKeywordsFallback(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
