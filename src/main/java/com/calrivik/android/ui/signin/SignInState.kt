package com.calrivik.android.ui.signin

import com.calrivik.android.ui.base.State

/**
 * The state of the sign in `Fragment`.
 *
 * @property isLoading Whether the content is loading.
 */
data class SignInState(val isLoading: Boolean = false) : State
