/*
 * Captures OrderResponse as a TypeToken, so that Gson can read its type at runtime.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.OrderResponse
import com.google.gson.reflect.TypeToken

class OrderResponseToken : TypeToken<OrderResponse>()
