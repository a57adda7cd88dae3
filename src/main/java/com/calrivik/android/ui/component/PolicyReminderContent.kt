/*
 * Draws a white rounded card with a fixed heading, one underlined clickable line per policy in the
 * given list, and a full-width button at the bottom. The composable holds no state of its own.
 * Each item tap and the button tap go straight to the caller's lambdas, which decide what to open
 * or dismiss.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.PolicyItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Body of the policy reminder: the updated agreements, each opening its text by its title and
 * path, and the button that marks them read.
 */
@Composable
fun PolicyReminderContent(
    modifier: Modifier = Modifier,
    onReadButtonClick: () -> Unit,
    policyList: ImmutableList<PolicyItem>,
    onItemClick: (title: String, content: String) -> Unit
) {
    // The background comes before the padding, so the white rounded shape also covers the 24.dp
    // inset. Swapping the two modifiers would leave that inset transparent. Children sit 12.dp
    // apart.
    Column(
        modifier = modifier
            .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The heading uses the medium font so it stands apart from the regular-weight policy lines
        // below it.
        A101Text(
            text = stringResource(R.string.policy_reminder_title),
            style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
        )
        // Rows follow list order, and an empty list leaves only the heading and the button. A tap
        // passes valueInTr as the title and the item's path as the second, content, argument.
        policyList.forEach { policy ->
            A101Text(
                text = policy.valueInTr,
                modifier = Modifier.clickable { onItemClick(policy.valueInTr, policy.path) },
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        // The tap only calls onReadButtonClick. This composable neither hides the card nor changes
        // the list itself.
        A101Button(
            onClick = onReadButtonClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.policy_reminder_read)
        )
    }
}
