/*
 * Holds one non-null message string, and as a data class it compares by message.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class SubscribeResponse (
    val message: String
)
