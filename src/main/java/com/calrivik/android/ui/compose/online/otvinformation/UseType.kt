/*
 * Lists the use types with their string values. from looks a string up by exact value and gives
 * UNKNOWN when none match, for example for "" or "Personal".
 */
package com.calrivik.android.ui.compose.online.otvinformation

enum class UseType(val value: String) {
    PERSONAL("personal"),
    CORPORATE("corporate"),
    UNKNOWN("unknown");

    companion object {
        fun from(value: String): UseType {
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
