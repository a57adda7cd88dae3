/*
 * Has the shape of a Flow catch handler: an IOException from the preferences source is replaced by
 * one empty snapshot, and other errors propagate.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitPlusTokenFallback(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
