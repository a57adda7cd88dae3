/*
 * Lays out the order detail screen inside a ConstraintLayout. A title bar is pinned to the top, a
 * live support section is pinned to the bottom, and the detail content is stretched between them.
 * User actions leave the layout only as OnlineOrderDetailEvent values passed to onEvent. Two view
 * state flags govern loading: invoiceLoading decides whether the centred invoice animation is
 * drawn, and loading is handed to LoadingContent as its visible flag.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingAnimation
import com.calrivik.android.core.designsystem.component.LoadingContent

@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun ConstraintLayoutScope.OnlineOrderDetailContent(
    onEvent: (OnlineOrderDetailEvent) -> Unit,
    viewState: OnlineOrderDetailViewState,
    context: Context,
) {
    // The content's vertical constraints refer to the title and live support refs, so those
    // siblings must stay constrained in this same scope.
    val (createRefTitle, createRefContent, createRefLiveSupportSection, createLoadingContentRef) = createRefs()
    // Title
    A101TitleArea(
        backButtonClick = { onEvent(OnlineOrderDetailEvent.Back) },
        modifier = Modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                    .statusBarsPadding()
            )
            .constrainAs(createRefTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .semantics(mergeDescendants = false) {
                // The accessibility description comes from the order summary string, while the
                // visible title uses the order detail string, so the spoken and shown texts can
                // differ.
                contentDescription = context.getString(R.string.order_summary_title)
            },
        title = stringResource(id = R.string.order_detail)
    )
    // Loading
    if (viewState.invoiceLoading) {
        // All four sides are linked to the parent, which centres the animation over the whole
        // layout rather than only the content area.
        LoadingAnimation(
            modifier = Modifier.constrainAs(createLoadingContentRef) {
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
            },
        )
    }

    // The inner call passes viewState first, so it resolves to a different
    // OnlineOrderDetailContent overload rather than recursing into this scope extension.
    LoadingContent(
        visible = viewState.loading,
        modifier = Modifier.constrainAs(createRefContent) {
            top.linkTo(createRefTitle.bottom)
            bottom.linkTo(createRefLiveSupportSection.top)
            // fillToConstraints makes the content's height equal the gap between the title's
            // bottom and the live support section's top, not its own wrapped size.
            height = Dimension.fillToConstraints
        }
    ) {
        // Content
        OnlineOrderDetailContent(viewState, onEvent, context)
    }
    // Live Support Section
    LiveSupportSection(
        onEvent,
        Modifier.constrainAs(createRefLiveSupportSection) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // navigationBarsPadding comes after constrainAs, so the inset is added to this
            // section's height and the content above ends at its padded top.
            bottom.linkTo(parent.bottom)
        }.navigationBarsPadding()
    )
}
