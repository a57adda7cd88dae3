/*
 * Holds the preferences screen's loading flag and three per-channel opt-in switches, all false by
 * default.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.ui.base.State

data class CommunicationPreferencesState(
    val isLoading:Boolean = false,
    val email:Boolean = false,
    val sms:Boolean = false,
    val notification:Boolean = false,

) : State
