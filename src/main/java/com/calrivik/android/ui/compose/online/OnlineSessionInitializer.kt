/*
 * Runs once when the screen enters composition: sets Session.channel and firebaseAffiliation, then
 * requests policies and then the screen analytics event, in that order.
 */
package com.calrivik.android.ui.compose.online

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.calrivik.android.data.util.Session

@Composable
internal fun OnlineSessionInitializer(viewModel: A101OnlineViewModel) {
    LaunchedEffect(Unit) {
        Session.apply {
            channel = "ECOM"
            firebaseAffiliation = "a101_online"
        }
        viewModel.setEvent(A101OnlineEvent.GetPolicies)
        viewModel.setEvent(A101OnlineEvent.FirebaseSendScreenEvent)
    }
}
