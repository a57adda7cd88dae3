/*
 * Passes each user profile value emitted by Session's flow to the view model's
 * collectUserProfileState.
 */
package com.calrivik.android.ui

import com.calrivik.android.data.util.Session

suspend fun collectUserProfileState(viewModel: MainViewModel) { Session.userProfileStateFlow.collect(viewModel::collectUserProfileState) }
