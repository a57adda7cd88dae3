/*
 * Provider enum whose value string can differ from the constant name.
 */
package com.calrivik.android.data.remote.model.output.superapp

enum class ProviderType(val value: String) {
    TOMPAY("TOMPAY"),
    /**
     * The value has an underscore, so compare against value and not name.
     */
    TOMKREDI("TOM_KREDI"),
}
