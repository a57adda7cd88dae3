/*
 * Keeps the analytics helper injected by Hilt and, when the dialog asks, logs one fixed
 * login_error event with a101_online as its second argument.
 */
package com.calrivik.android.core.designsystem.component

import androidx.lifecycle.ViewModel
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInAlertDialogViewModel @Inject constructor(
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    fun sendFirebaseLoginErrorEvent() {
        firebaseAnalyticsHelper.setEvent("login_error","a101_online")
    }
}
