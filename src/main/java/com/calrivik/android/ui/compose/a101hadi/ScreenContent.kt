/*
 * Picks what the screen body shows from the view state. When isShowFail is set, a failure dialog
 * appears, and both its dismiss and its OK button send to the event sink. Below it the body is
 * either the onboarding flow or an AndroidView that hosts the navigation fragment. After the
 * AndroidView comes a white full-size loading animation, shown while loading or until the user is
 * redirected.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.LoadingAnimation
import com.calrivik.android.ui.compose.a101hadi.onboarding.OnboardingContent

class ScreenContent(
    private val viewState: A101HadiViewState,
    private val onEvent: (A101HadiEvent) -> Unit,
    private val containerId: Int,
    private val fragmentManager: FragmentManager?,
    private val fragmentState: MutableState<NavHostFragment?>,
) {
    @Composable
    operator fun invoke() {

        if (viewState.isShowFail) {
            A101Dialog(
                title = viewState.friendlyMessage?.title.orEmpty(),
                description = viewState.friendlyMessage?.message.orEmpty(),
                icon = R.drawable.ic_error,
                onDismiss = remember(onEvent) { FailModalDismissHandler(onEvent) },
                buttons = { OkButtonContent(onEvent)() },
                isCancelable = true,
            )
        }

        if (viewState.isShowOnboarding) {
            // Keying remember on onEvent keeps one finish action per event sink.
            OnboardingContent(onFinish = remember(onEvent) { OnboardingFinishedAction(onEvent) })
        } else {
            // Hosts the navigation fragment inside a container with the given id
            AndroidView(
                factory = { context -> FragmentContainerView(context).apply { id = containerId } },
                modifier = Modifier,
                update = NavHostViewFactory(fragmentManager, containerId, fragmentState),
            )

            // Either condition is enough. For example, with isLoading false and isUserRedirected
            // false the animation still shows, drawn after the container and so over it.
            if (viewState.isLoading || !viewState.isUserRedirected) {
                LoadingAnimation(modifier = Modifier.fillMaxSize().background(Color.White))
            }
        }
    }
}
