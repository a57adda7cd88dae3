/*
 * Hosts a NavHostFragment inside a Compose screen through a FragmentContainerView and drives it
 * from a view model's state and one-shot effects. A101HadiRoute writes session values, requests
 * policies once, turns effects into navigation callbacks or cache deletion, shows the policy
 * dialogs and sign-out popup, and hands the state to A101HadiScreen. A101HadiScreen adds the host
 * fragment to a container whose id survives recreation and registers a FragmentViewCreatedCallback
 * so the view model gets the host's NavController once its view exists. It removes the host when
 * its effect is disposed or when the scaffold reports bottom padding. The navHostFragment state is
 * shared by the update block, the callback, the token-refresh effect and the removal effect, and
 * it must be set before the add commit so the callback can match the new fragment.
 */
package com.calrivik.android.ui.compose.a101hadi

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.common.extensions.getActivityContext
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.component.EmptyScreen
import com.calrivik.android.ui.component.PolicyDetailDialog
import com.calrivik.android.ui.component.PolicyReminderDialog
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import java.io.File

/**
 * Must be composed inside a fragment's view, because findFragment below looks up the enclosing
 * fragment from the composition's view.
 */
@Composable
fun A101HadiRoute(
    navigateBack: () -> Unit,
    navigateToLogin: () -> Unit,
    deeplinkUrl: String?,
    navigateToDashboard: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToOnline: () -> Unit,
    model: A101HadiViewModel = hiltViewModel(),
) {
    // These Session writes run on every recomposition, not once. Session.deeplink is cleared here,
    // while the deeplinkUrl parameter is passed on unchanged.
    Session.tabBarPosition = 3
    Session.channel = "HADI"
    if (Session.deeplink != null) {
        Session.deeplink = null
    }

    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The context of a Hilt fragment's view is a wrapper of the activity.
    val activity = context.getActivityContext()
    val supportFragmentManager = activity?.supportFragmentManager

    // rememberSaveable keeps the generated id across configuration changes, so the recreated
    // FragmentContainerView and findFragmentById use the same id the host was added under.
    val containerId by rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    // Keyed on Unit, so policies are requested once each time the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(A101HadiEvent.GetPolicies)
    }

    // None of the handlers suspend, so collectLatest never cancels one part-way; each effect is
    // handled fully before the next is taken.
    LaunchedEffect(model.effect) {
        model.effect.collectLatest { effect ->
            val effectResult =
                when (effect) {
                    // The host fragment is removed synchronously before leaving.
                    A101HadiEffect.Back -> {
                        removeFragment(supportFragmentManager, containerId)
                        navigateBack()
                    }

                    A101HadiEffect.NavigateToDashboard -> navigateToDashboard()
                    A101HadiEffect.NavigateToLogin -> navigateToLogin()
                    A101HadiEffect.NavigateToKapida -> navigateToKapida()
                    A101HadiEffect.NavigateToOnline -> navigateToOnline()

                    A101HadiEffect.RunClearCache -> {
                        // Sign-in (session cleared, then login) runs even when some cache entries
                        // could not be deleted; it is skipped only if deletion throws.
                        deleteCache(context) { model.setEvent(A101HadiEvent.SignIn) }
                    }
                }

            effectResult
        }
    }

    // The reminder dialog needs both the flag and a non-null list; if the flag is set but the list
    // is null, nothing is shown.
    if (state.showUpdatedPoliciesDialog) {
        state.updatedPolicies?.let { updatedPolicies ->
            PolicyReminderDialog(
                policyList = updatedPolicies.toImmutableList(),
                onReadButtonClick = {
                    model.setEvent(A101HadiEvent.SetAgreementRead)
                },
                onItemClick = { title, path ->
                    model.setEvent(A101HadiEvent.OnClickPolicyDetail(title, path))
                },
            )
        }
    }

    // Unlike the reminder, this dialog is shown even when selectedPolicyContent is null, and it
    // then gets a null title and content.
    if (state.showSelectedPolicyDetailDialog) {
        val selectedContent = state.selectedPolicyContent
        PolicyDetailDialog(
            title = selectedContent?.first,
            content = selectedContent?.second,
            onBackClicked = {
                model.setEvent(A101HadiEvent.HidePolicyDetailDialog)
            },
        )
    }

    val fragment = LocalView.current.findFragment<Fragment>()
    // showPopup is called on every recomposition while the flag stays set. The flag is cleared
    // only through the view model, which receives SignOutClicked or HideSignOutPopup from the
    // buttons.
    if (state.isShowSignOutPopup) {
        val title = fragment.resString(R.string.sign_out_warning_title)
        val description = fragment.resString(R.string.sign_out_warning_desc)
        val noText = fragment.resString(R.string.give_up_capital)
        val yesText = fragment.resString(R.string.yes_i_am_sure)
        fragment.showPopup(
            iconId = R.drawable.ic_80_question,
            title = title,
            desc = description,
            rightButtonText = yesText,
            leftButtonText = noText,
            rightSideButtonListener = {
                model.setEvent(A101HadiEvent.SignOutClicked)
            },
            leftSideButtonListener = {
                model.setEvent(A101HadiEvent.HideSignOutPopup)
            },
        )
    }

    A101HadiScreen(
        navigateBack = navigateBack,
        viewState = state,
        onViewEvent = model::setEvent,
        deeplinkUrl = deeplinkUrl,
        containerId = containerId,
        manager = supportFragmentManager,
    )
}

/**
 * Places the fragment container in the scaffold's content and keeps navHostFragment pointing at
 * the host that is currently added.
 */
@Composable
fun A101HadiScreen(
    navigateBack: () -> Unit,
    viewState: A101HadiViewState,
    onViewEvent: (A101HadiEvent) -> Unit,
    deeplinkUrl: String?,
    containerId: Int,
    manager: FragmentManager?,
    modifier: Modifier = Modifier,
) {
    // This is a plain remember, not saveable: it holds a live fragment reference and is reset to
    // null whenever the host is removed.
    val navHostFragment = remember { mutableStateOf<NavHostFragment?>(null) }
    val lifecycle = LocalLifecycleOwner.current
    // Runs again when either flag changes, and acts only when both are true. For example, if
    // viewCreated turns true while a refresh is already required, it navigates at that moment.
    LaunchedEffect(
        key1 = viewState.isJwtTokenRefreshRequired,
        key2 = viewState.viewCreated,
    ) {
        if (viewState.viewCreated && viewState.isJwtTokenRefreshRequired) {
            // Pops up to and including the current destination and then opens koordinatorNavGraph;
            // single-top avoids stacking a second copy. When there is no current destination, id 0
            // is passed to setPopUpTo.
            navHostFragment.value
                ?.navController
                ?.navigate(
                    R.id.koordinatorNavGraph,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(
                            navHostFragment.value?.navController?.currentDestination?.id ?: 0,
                            inclusive = true,
                            saveState = false,
                        )
                        .setLaunchSingleTop(true)
                        .build(),
                )
            // The deeplink is navigated after the graph switch, so it opens on top of the new
            // graph.
            deeplinkUrl?.let {
                navHostFragment.value?.navController?.navigate(Uri.parse(it))
            }
            // The refresh fetches a new token for the host and clears the flag.
            navHostFragment.value?.navController?.let {
                onViewEvent(A101HadiEvent.OnJwtRefresh(it, deeplinkUrl))
            }
        }
    }

    // Keyed on the lifecycle owner. The callback is registered when this enters composition, and
    // on dispose FragmentDisposeResult removes the host and unregisters it. Passing false as the
    // second argument limits the callback to fragments held directly by this manager, not their
    // children.
    DisposableEffect(lifecycle) {
        val callback =
            FragmentViewCreatedCallback(
                state = navHostFragment,
                onViewEvent = onViewEvent,
                key = deeplinkUrl,
                manager = manager,
            )
        manager?.registerFragmentLifecycleCallbacks(callback, false)
        FragmentDisposeResult(
            manager = manager,
            containerId = containerId,
            callback = callback,
        )
    }

    Scaffold(
        modifier = modifier.background(Color.Red),
        topBar = {
            DashboardToolbarContent(onViewEvent)()
        },
    ) { paddingValues ->
        // fragment container
        if (paddingValues.calculateBottomPadding() <= 0.dp) {
            // While the keyboard is visible, the container leaves composition and a notice is
            // shown in its place.
            if (viewState.isKeyboardVisible.not()) {
                AndroidView(
                    factory = { context ->
                        FragmentContainerView(context).apply {
                            id = containerId // set id to manipulate this view later
                        }
                    },
                    modifier =
                        Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                    onReset = {
                    },
                    onRelease = {
                    },
                    // Not memoized: each recomposition runs it again, so the host is added again
                    // when the container comes back.
                    update = @DontMemoize { view ->
                        // The update first runs as the container joins the window, before any
                        // layout; in the window, the manager can resolve containerId when committing.
                        if (view.rootView.isAttachedToWindow) {
                            // The label returns from the update lambda only; without a manager,
                            // nothing is added.
                            if (manager == null) return@AndroidView

                            // Adds a host only when the container is empty, so repeated update
                            // runs do not stack hosts. The synchronous commit makes the new
                            // fragment visible to the lookup just below.
                            if (manager.findFragmentById(containerId) == null) {
                                // Stored before the commit creates its view, so the view-created
                                // callback knows it.
                                manager
                                    .beginTransaction()
                                    .add(containerId, NavHostFragment().also { navHostFragment.value = it }, null)
                                    .commitNowAllowingStateLoss()
                            }
                            // If the manager already holds a fragment here, for example one
                            // restored after recreation, navHostFragment is still null and is
                            // filled from it. A fragment that is not a NavHostFragment gives null
                            // through the safe cast.
                            val initialized =
                                manager
                                    .findFragmentById(containerId)
                                    ?.let { fragment ->
                                        // The graph is set by the Plus manager once the host's
                                        // view is created (OnViewCreated).
                                        // Only the first host found is stored; later passes keep
                                        // it.
                                        if (navHostFragment.value == null) {
                                            try {
                                                navHostFragment.value = (fragment as? NavHostFragment)
                                            } catch (e: Exception) {
                                                // keep the nav host fragment null on exception
                                            }
                                        }
                                        true
                                    } ?: false

                        }
                    },
                )
            } else {
                EmptyScreen(
                    modifier = Modifier.padding(bottom = 64.dp),
                    subTitle = stringResource(R.string.the_keyboard_is_active_please_try_the_action_again),
                    resImage = R.drawable.ic_keyboard_is_active,
                    titlePadding = 26.dp,
                    imageSize = 200.dp,
                    textColorTitle = Color.White,
                    textColorSubTitle = Color.White,
                )
            }
        } else {
            // Keyed on the container id and the manager, so this runs each time the padding branch
            // enters composition, not on every recomposition.
            LaunchedEffect(key1 = containerId, key2 = manager) {
                // Removes any host in the container so a new one is added when it returns.
                if (manager != null) {
                    val fragment = manager.findFragmentById(containerId)
                    try {
                        if (fragment != null) {
                            manager
                                .beginTransaction()
                                .remove(fragment)
                                .commitNowAllowingStateLoss()
                            // The view-created callback removed itself after the first host, so
                            // the host added on return needs a new one to get its graph.
                            manager.registerFragmentLifecycleCallbacks(
                                FragmentViewCreatedCallback(
                                    state = navHostFragment,
                                    onViewEvent = onViewEvent,
                                    key = deeplinkUrl,
                                    manager = manager,
                                ),
                                false,
                            )
                        }
                        // Cleared even when the container held no fragment, so the next add in the
                        // update block stores its new host.
                        navHostFragment.value = null
                    } catch (e: Exception) {
                        // keep the nav host fragment null on exception
                    }
                }
            }
        }
    }
}

/**
 * Deletes depth-first: every child is deleted before its directory, because File.delete only
 * removes empty directories. It stops at the first failure and returns false, which leaves any
 * later entries in place. A null path, or one that is neither a file nor a directory, returns
 * false.
 */
fun deleteDir(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
        return dir.delete()
    } else if (dir != null && dir.isFile) {
        return dir.delete()
    } else {
        return false
    }
}

/**
 * Because deleteDir is given the cache directory itself, that directory is also deleted once its
 * contents are gone.
 */
private fun deleteCache(context: Context, onDeleted: () -> Unit) {
    try {
        val cacheDir = context.cacheDir
        deleteDir(cacheDir)
        onDeleted()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Does nothing when there is no manager or the container is empty. The commit is synchronous, so
 * the fragment is gone before the caller goes on to navigate.
 */
private fun removeFragment(manager: FragmentManager?, containerId: Int) {
    manager?.findFragmentById(containerId)?.let { fragment ->
        manager
            .beginTransaction()
            .remove(fragment)
            .commitNowAllowingStateLoss()
    }
}
