/*
 * Holds what the profile screen renders; by default it describes an anonymous user with an empty
 * name.
 */
package com.calrivik.android.ui.profile

import com.calrivik.android.ui.base.State

data class ProfileState(
    val isLoading: Boolean = false,
    val isAnonymousUser: Boolean = true,
    val fullName: String = "",
    val notificationCount: Int = 0,
) : State
