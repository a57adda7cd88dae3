/*
 * An IOException while reading preferences becomes a single empty snapshot, which
 * SelectedAddressCollector then reports as null; anything else is rethrown.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitSelectedAddressFallback(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
