/*
 * Gson type token for OrderResponse, used by both cloud-object handlers when parsing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.OrderResponse
import com.google.gson.reflect.TypeToken

class CreateOrderCloudObjectTypeToken : TypeToken<OrderResponse>()
