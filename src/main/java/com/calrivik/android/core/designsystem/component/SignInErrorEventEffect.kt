/*
 * Calls sendFirebaseLoginErrorEvent once each time this enters composition. The Unit key keeps
 * recompositions from repeating the call.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
public fun SignInErrorEventEffect(viewModel: SignInAlertDialogViewModel) {
    LaunchedEffect(Unit) {
        viewModel.sendFirebaseLoginErrorEvent()
    }
}
