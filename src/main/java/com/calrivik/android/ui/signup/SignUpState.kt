/*
 * Sign-up screen state carrying only a loading flag, false by default.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.ui.base.State

data class SignUpState(
    val isLoading: Boolean = false
) : State
