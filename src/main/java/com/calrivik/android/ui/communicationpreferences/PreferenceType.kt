/*
 * Names the three channels that a confirmation popup can concern.
 */
package com.calrivik.android.ui.communicationpreferences

enum class PreferenceType {
    EMAIL,
    SMS,
    NOTIFICATION
}
