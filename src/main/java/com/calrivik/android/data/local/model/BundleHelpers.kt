package com.calrivik.android.data.local.model

import android.os.Bundle

/**
 * Reads navigation arguments out of a [Bundle] for the generated argument classes.
 */
object BundleHelpers {

    /**
     * Sets the class loader of [owner] on the bundle, so stored values of app classes can be read,
     * and tells whether [key] is present.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, key: String, owner: Class<*>): Boolean {
        bundle.classLoader = owner.classLoader
        return bundle.containsKey(key)
    }

    /**
     * Copies the value stored under [key] into [arguments] under [argumentKey].
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun copyArgument(bundle: Bundle, key: String, arguments: MutableMap<Any?, Any?>, argumentKey: String) {
        arguments[argumentKey] = bundle.get(key)
    }
}
