package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.data.remote.model.output.superapp.SummaryBadge
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    list: ImmutableList<SummaryBadge>? = persistentListOf()
) {
    val backgroundColor = colorResource(R.color.ultra_light_gray)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each badge is appended in its own color, separated by a space
        val annotatedString = buildAnnotatedString {
            // A null or empty list builds an empty string, but the padded gray column is still
            // drawn.
            list?.forEach { badge ->
                withStyle(style = SpanStyle(color = badge.color.toColor)) {
                    // Every badge, including the last, gets a trailing space, so badges "A" and
                    // "B" produce "A B " with the final space inside B's color span.
                    append(badge.text + " ")
                }
            }
        }
        // The content description takes the plain text only, so screen readers hear the badge
        // texts without their colors.
        Text(
            modifier = Modifier.semantics { contentDescription = annotatedString.text },
            text = annotatedString,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Center
        )

    }
}

@Preview
@Composable
private fun OnlineOrderReturnScreenPreview() {
    val context = LocalContext.current
    // The preview passes the composition's LocalContext because the screen takes a context
    // argument.
    OnlineOrderDetailScreen(
        OnlineOrderDetailViewState(providerType = ProviderType.TOMKREDI),
        {},
        context,
        Modifier
    )
}
