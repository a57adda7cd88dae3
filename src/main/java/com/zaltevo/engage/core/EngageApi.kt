package com.zaltevo.engage.core

import android.content.Context

/**
 * Engage status queries: active state, registered numbers and push ownership.
 */
interface EngageApi {
    fun reset()
    fun isEngageActive(context: Context): Boolean
    fun getRegistrationStatusNames(context: Context): List<String>
    fun isPhoneVerified(context: Context, number: String): Boolean
    fun isEngageMessage(pushMessageData: Map<String, String>): Boolean
}
