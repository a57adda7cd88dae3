/*
 * Builds the screen body as a composable lambda that receives outer padding: signed-out users see
 * a centred sign-in prompt, and signed-in users see a padded white list of toggles followed by a
 * warning row. Every child reports through the single onEvent callback.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101InfoArea

/**
 * State and onEvent are captured when the lambda is created, so showing new state needs a new
 * call.
 */
fun CommunicationPreferencesContent(
    state: CommunicationPreferencesUiState,
    onEvent: (CommunicationPreferencesEvent) -> Unit
): @Composable (PaddingValues) -> Unit = { padding ->
    if (!state.isLoggedIn) {
        // This branch ignores the padding; the box fills the space, and align(Center) on the info
        // area overrides the box's TopStart alignment.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on onEvent, so the same NavigateToSignInAction instance survives
            // recompositions and onClick stays stable until the callback changes.
            val onClick = remember(onEvent) {
                NavigateToSignInAction(onEvent)
            }
            A101InfoArea(
                modifier = Modifier.align(Alignment.Center),
                icon = ImageVector.vectorResource(id = R.drawable.ic_80_profile),
                title = stringResource(R.string.required_communicitation_preferences_sign_in_title),
                subtitle = stringResource(R.string.required_sign_in_desc),
                buttonText = stringResource(R.string.sign_in),
                onClick = onClick
            )
        }

    } else {

        // Padding comes before background, so the white fill covers only the area inside the
        // padding.
        val modifier = Modifier
            .padding(padding)
            .background(Color.White)
        // The list holds the preference toggles, then the warning text.
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = modifier
        ) {
            // Both item lambdas are rebuilt on each recomposition of this branch, picking up the
            // current state.
            item(content = PreferenceSectionsItem(state, onEvent))
            item(content = WarningInfoItem(onEvent))
        }
    }
}
