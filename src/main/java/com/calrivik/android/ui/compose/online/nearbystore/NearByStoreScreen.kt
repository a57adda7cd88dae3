/*
 * Composables for the nearby-store screen. The route collects the view model's state and forwards
 * every screen event to setEvent. The screen places a bottom-sheet scaffold inside a loading
 * wrapper. Fine-location permission drives what happens next. When it is granted, the screen sends
 * PermissionGranted. When it is denied, the screen sends NoLocation once and shows a dialog that
 * either relaunches the system request or opens app settings. The dialog flag is handed to the
 * scaffold content as mutable state.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateToAppSettings
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.theme.A101Theme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@Composable
fun NearByStoreRoute(
    navigateBack : () -> (Unit),
    model: NearByStoreViewModel = hiltViewModel()
){
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val viewState = model.state.collectAsStateWithLifecycle()

    LaunchedEffect(model.effect){
        model.effect.collect{
        }
    }

    // Screen events go unchanged to the view model, while navigateBack bypasses it and goes
    // straight to the caller.
    NearByStoreScreen(viewState.value, {
        model.setEvent(it)
    }, navigateBack)

}
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun NearByStoreScreen(
    viewState: NearByStoreViewState,
    onViewEvent : (NearByStoreEvent) -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The sheet starts collapsed, and this same state object goes to both the scaffold state and
    // the content, so they share one expansion value.
    val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Both flags live in remember, so they survive recomposition but not a configuration change.
    // showDialog controls visibility, and locationDialogRequested makes the first-denial handling
    // run once.
    val showDialog = remember { mutableStateOf(false) }
    val locationDialogRequested = remember { mutableStateOf(false) }


    // Only the denied branch is guarded by locationDialogRequested. The granted branch sends
    // PermissionGranted each time it composes.
    FeatureThatRequiresLocationPermission(permissionDeniedContent = {
        // While it asks for the permission the screen stops loading and shows the stores near its start point.
        if (!locationDialogRequested.value) {
            // The flag is set before sending the event, so later recompositions of this branch
            // skip the block and NoLocation is not sent again from here.
            locationDialogRequested.value = true
            showDialog.value = true
            onViewEvent(NearByStoreEvent.NoLocation)
        }
        if (showDialog.value && !it.status.isGranted) {
            LocationPermissionDialog(
                onDismiss = {
                    onViewEvent(NearByStoreEvent.NoLocation)
                    showDialog.value = false
                },
                onButtonClick = {
                    if (it.status.shouldShowRationale) {
                        // With a rationale due, the system prompt can still be shown, so this
                        // dialog hides and the system request is launched.
                        showDialog.value = false
                        it.launchPermissionRequest()
                    } else {
                        // Without a rationale, the system prompt may not appear, so the user is
                        // sent to app settings. GetLocation is sent first so the view model tries
                        // to read the location.
                        onViewEvent(NearByStoreEvent.GetLocation)
                        context.navigateToAppSettings()
                        showDialog.value = false
                    }
                })
        }
    },
        permissionGrantedContent = {
            onViewEvent(NearByStoreEvent.PermissionGranted)
        })

    // While isLoading is true the scaffold is wrapped by the loading content, which fills the
    // whole screen.
    LoadingContent(viewState.isLoading, modifier = Modifier.fillMaxSize()) {
        NearByStoreScaffoldContent(
            scaffoldState = scaffoldState,
            viewState = viewState,
            context = context,
            modifier = modifier,
            onEvent = onViewEvent,
            onBack = navigateBack,
            scope = coroutineScope,
            sheetState = bottomSheetState,
            showPermissionDialog = showDialog,
        )
    }
}

/**
 * Reads the fine-location permission status and composes exactly one of the two slots. The result
 * callback is empty, so a change in status takes effect through recomposition, which switches the
 * branch.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FeatureThatRequiresLocationPermission(
    permissionDeniedContent: @Composable (PermissionState) -> Unit,
    permissionGrantedContent: @Composable () -> Unit,
) {
    val locationPermissionState =
        rememberPermissionState(android.Manifest.permission.ACCESS_FINE_LOCATION) {}
    when (locationPermissionState.status) {
        is PermissionStatus.Granted -> permissionGrantedContent()
        is PermissionStatus.Denied -> permissionDeniedContent(locationPermissionState)
    }
}

/**
 * Back press, an outside tap and the content's own dismiss all route to onDismiss. The title and
 * message default to string resources.
 */
@Composable
fun LocationPermissionDialog(
    onDismiss: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.enable_location_title),
    message: String = stringResource(R.string.enable_location_desc),
) {
    // usePlatformDefaultWidth is false, so the content decides its own width instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true,
        ),
    ) {
        LocationPermissionDialogContent(modifier, onDismiss, title, message, onButtonClick)
    }
}


@Composable
@Preview
private fun NearByStoreScreenPreview(){
    A101Theme {
    }
}
