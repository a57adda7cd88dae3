/*
 * Resolves string resources through the injected application context, so callers need no Context
 * of their own.
 */
package com.calrivik.android.common.provider

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Singleton
class StringProvider(@ApplicationContext val context: Context) {

    fun getString(resId: Int): String = context.getString(resId)
}
