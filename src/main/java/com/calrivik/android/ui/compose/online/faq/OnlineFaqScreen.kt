/*
 * OnlineFaqRoute joins the view model to a stateless screen. It reads state with lifecycle
 * awareness, collects one-shot effects and passes UI events to setEvent. OnlineFaqScreen takes
 * plain state and a callback, so it can be previewed without a view model. It draws a white
 * full-size column inside the system bars, with a title bar above the FAQ list.
 */
package com.calrivik.android.ui.compose.online.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea

@Composable
internal fun OnlineFaqRoute(
    navigateBack: () -> Unit,
    model: OnlineFaqViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on the effect flow, so collection starts once and is not restarted by recomposition.
    // Each Back effect calls navigateBack.
    LaunchedEffect(key1 = model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                OnlineFaqEffect.Back -> navigateBack()
            }
        }
    }
    OnlineFaqScreen(
        viewState = state,
        onViewEvent = model::setEvent
    )
}

@Composable
internal fun OnlineFaqScreen(
    viewState: OnlineFaqViewState,
    onViewEvent: (OnlineFaqEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .systemBarsPadding()
    ) {
        // The back click is remembered per onViewEvent, so the title area gets the same lambda
        // across recompositions. The click sends a Back event instead of navigating directly.
        A101TitleArea(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
                .padding(top = 16.dp),
            title = stringResource(id = R.string.faq),
            backButtonClick = remember(onViewEvent) { {onViewEvent(OnlineFaqEvent.Back)} }
        )

        // Shows whatever list the state holds. With the default state the list is empty.
        FaqList(list = viewState.faqList)

    }
}

/**
 * Uses default state, so the preview shows only the title bar over an empty list.
 */
@Preview
@Composable
private fun OnlineFaqScreenPreview() {
    OnlineFaqScreen(
        viewState = OnlineFaqViewState(),
        onViewEvent = {}
    )
}
