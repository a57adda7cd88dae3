/*
 * Draws the FAQ screen from one view state. A loading dialog and an optional fail bottom sheet sit
 * over a column. The column holds a horizontal row of topics and a vertical list of questions.
 * User actions go back through onEvent. The caller owns the row's scroll state and scope, and both
 * are passed through to the topic items.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog

import kotlinx.coroutines.CoroutineScope

@Composable
fun FaqScreenContent(
    paddingValues: PaddingValues,
    state: KapidaFaqScreenViewState,
    onEvent: (KapidaFaqScreenEvent) -> Unit,
    listState: LazyListState,
    scope: CoroutineScope
) {
    // LoadingDialog gets the loading flag on every recomposition.
    LoadingDialog(state.isLoading)

    // The sheet is only composed while isShowFail is true. A null friendlyMessage gives an empty
    // title and message.
    if (state.isShowFail) {
        val friendlyMessage = state.friendlyMessage
        // The dismiss lambda is remembered per onEvent, so it stays the same object across
        // recompositions until onEvent changes.
        FailMessageBottomSheet(
            title = friendlyMessage?.title.orEmpty(),
            message = friendlyMessage?.message.orEmpty(),
            onDismiss = remember(onEvent) { { dismissFailModal(onEvent) } }
        )
    }

    Column(
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .fillMaxSize()
            .background(color = colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row's content lambda is built anew on each recomposition and uses the caller's
        // listState and scope.
        LazyRow(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 8.dp),
            state = listState,
            content = { topicsRowContent(state, onEvent, scope, listState) }
        )

        // The question content is remembered by state and onEvent, so it is rebuilt only when
        // either of them changes.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            content = remember<LazyListScope.() -> Unit>(state, onEvent) { { questionsColumnContent(state, onEvent) } }
        )
    }
}
