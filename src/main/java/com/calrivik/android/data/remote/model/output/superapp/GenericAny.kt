/*
 * Open base for components such as A101HadiComponent, holding an id and a type.
 */
package com.calrivik.android.data.remote.model.output.superapp

open class GenericAny(
    val id: String,
    val type: String
)
