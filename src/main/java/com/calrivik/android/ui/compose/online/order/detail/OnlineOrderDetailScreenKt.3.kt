package com.calrivik.android.ui.compose.online.order.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingAnimation
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle

// Shows the order detail: the invoice and agreement sheets, the failure message and the
// constraint layout that places the title, the content, the loading indicator and the
// live support section.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineOrderDetailScreen(
    viewState: OnlineOrderDetailViewState,
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
    context: Context,
    modifier: Modifier = Modifier
) {
    val agreementSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // This is remembered at screen level, not inside the sheet, so the agreement scroll position
    // is kept when the sheet is closed and reopened while the screen stays composed.
    val scrollState = rememberScrollState()

    // The invoice sheet opens only when the list is non-null and non-empty. A null or empty list
    // shows no sheet. Dismissing it sends OnAgreementSheetDismiss.
    viewState.invoiceList?.let { list ->
        if (list.isNotEmpty())
            A101ModalBottomSheet(
                onDismissRequest = { onViewEvent(OnlineOrderDetailEvent.OnAgreementSheetDismiss) },
                modifier = Modifier,
                content = {
                    LazyColumn(contentPadding = PaddingValues(16.dp)) {
                        // This prompt is the first item, so it always sits above the invoice rows.
                        item {
                            Text(
                                text = stringResource(id = R.string.please_select_an_invoice),
                                color = colorResource(id = R.color.colorBlueOutline)
                            )
                        }
                        items(list) { invoice ->
                            InvoiceItem(invoice, viewState, onViewEvent)
                        }
                    }
                }
            )
    }

    // The agreement sheet uses a state with skipPartiallyExpanded, so it opens fully expanded.
    // Dismissing it sends OnSalesAgreementModal.
    if (viewState.isShowAgreement) {
        A101ModalBottomSheet(
            onDismissRequest = {
                onViewEvent(OnlineOrderDetailEvent.OnSalesAgreementModal)
            },
            modifier = Modifier.padding(top = 48.dp),
            sheetState = agreementSheetState,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {

                    // The message box appears only when a header exists. A missing description
                    // becomes an empty string.
                    viewState.salesAgreementHeader?.let {
                        MessageBox(
                            title = it,
                            description = viewState.salesAgreementDescription.orEmpty(),
                            isError = false
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 8.dp)
                        ) {

                            // The confirmation sentence is limited to one line, so a long header
                            // is cut with an ellipsis.
                            Text(
                                text = "${viewState.salesAgreementHeader}'ni okudum, onaylıyorum.",
                                color = colorResource(id = R.color.colorTextBlack),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        )
    }

    if (viewState.showFail) {
        // When friendlyMessage is null, errorTitle and errorMessage receive null.
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = {
                onViewEvent.invoke(OnlineOrderDetailEvent.OnFailDialogDismiss)
            },
            isDraggable = viewState.isFailDialogDraggable
        )
    }

    ConstraintLayout(
        modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // These four references tie the title, body, live support section and invoice loader to
        // one another and to the parent.
        val (title, body, liveSupportSection, invoiceLoading) = createRefs()
        val titleText = stringResource(id = R.string.order_detail)

        A101TitleArea(
            onBack = {
                onViewEvent(OnlineOrderDetailEvent.BackEvent)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .statusBarsPadding()
                .constrainAs(title) { top.linkTo(parent.top); width = Dimension.fillToConstraints }
                .semantics { contentDescription = context.getString(R.string.order_detail) },
            title = titleText
        )

        // The loader is linked to all four parent edges, so it centers over the whole screen. It
        // is composed before the body, so the body draws over it where they overlap.
        if (viewState.invoiceLoading) {
            LoadingAnimation(
                modifier = Modifier.constrainAs(invoiceLoading) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
        }

        LoadingContent(
            loading = viewState.loading,
            modifier = Modifier
                .constrainAs(body) {
                    // The body is stretched between the title and the live support section.
                    // fillToConstraints makes it take exactly the height left between them.
                    top.linkTo(title.bottom)
                    bottom.linkTo(liveSupportSection.top)
                    height = Dimension.fillToConstraints
                },
            content = {
                OnlineOrderDetailContent(
                    viewState = viewState,
                    onViewEvent = onViewEvent,
                    context = context
                )
            }
        )

        LiveSupportSection(
            onViewEvent, modifier = Modifier
                .constrainAs(liveSupportSection) {
                    // Live support is pinned to the bottom. navigationBarsPadding keeps it above
                    // the system navigation bar.
                    bottom.linkTo(parent.bottom)
                }
                .navigationBarsPadding()
        )
    }
}
