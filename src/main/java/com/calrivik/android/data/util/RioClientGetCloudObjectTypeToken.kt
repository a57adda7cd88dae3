/*
 * Subclassing TypeToken fixes its type argument to Any, so Gson can read it.
 */
package com.calrivik.android.data.util

import com.google.gson.reflect.TypeToken

class RioClientGetCloudObjectTypeToken : TypeToken<Any>()
