/*
 * Shows a sign-in-required dialog that neither a back press nor a tap outside can dismiss. On
 * entering composition it asks the Hilt-provided view model to log a login error event, then loads
 * title and description from string resources and hands layout to A101Dialog with
 * SignInAlertButtons.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.calrivik.android.R

@Composable
fun SignInAlertDialog(
    onDismiss: () -> Unit,
    onSignIn: () -> Unit,
    modifier: Modifier = Modifier,
    model: SignInAlertDialogViewModel = hiltViewModel(),
) {

    // Keyed on Unit, the event fires once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) { model.sendFirebaseLoginErrorEvent() }

    val title = stringResource(id = R.string.required_login_title)
    val text = stringResource(id = R.string.required_login_desc)
    A101Dialog(
        title = title,
        description = text,
        icon = R.drawable.ic_login,
        onDismiss = { onDismiss() },
        modifier = modifier,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, decorFitsSystemWindows = true),
        buttons = { SignInAlertButtons(onDismiss, onSignIn) }
    )
}
