/*
 * Wraps the policy reminder and policy detail contents in Compose dialogs and gives each one a
 * preview. The reminder ignores the dialog's own dismiss requests, while the detail dialog routes
 * them to onBackClicked. In both cases the caller hides a dialog by no longer composing it.
 */
package com.calrivik.android.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calrivik.android.data.remote.model.output.PolicyItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PolicyReminderDialog(
    policyList: ImmutableList<PolicyItem>,
    onReadButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onItemClick: (title: String, content: String) -> Unit
) {
    Dialog(onDismissRequest = {}) {
        PolicyReminderContent(
            modifier,
            onReadButtonClick = onReadButtonClick,
            policyList = policyList,
            onItemClick = onItemClick
        )
    }
}

@Composable
fun PolicyDetailDialog(
    title: String?,
    content: String?,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit
) {
    Dialog(
        onDismissRequest = { onBackClicked() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        PolicyDetailDialogContent(
            modifier,
            title,
            content,
            onBackClicked
        )
    }
}

@Preview
@Composable
private fun PolicyReminderDialogPreview() {
    // The preview lists two policy items to show the reminder with more than one entry.
    PolicyReminderDialog(
        policyList = listOf(
            PolicyItem.MembershipAgreement,
            PolicyItem.TomPayClarificationAgreement
        ).toImmutableList(),
        onReadButtonClick = {},
        onItemClick = { _, _ -> }
    )
}

@Preview
@Composable
private fun PolicyDetailDialogPreview() {
    PolicyDetailDialog(
        title = PolicyItem.MembershipAgreement.valueInTr,
        content = "",
        onBackClicked = {}
    )
}
