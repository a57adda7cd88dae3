/*
 * Shows the promotion description as start-aligned black 12.sp text in the regular font. It has
 * 16.dp of padding on each side and 10.dp above, which keeps it close to the item before it. The
 * description is read from the state captured at construction.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R

// Lambda class: LazyListScope.item { ... } için composable blok
internal class PromotionDescriptionText(private val state: CampaignDetailViewState) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null promotion or a null description gives empty text rather than removing the item.
        // The list entry therefore stays in place with its padding.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp),
            text = state.promotion?.description.orEmpty(),
            color = colorResource(R.color.black),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.tt_fors_regular
                )
            ),
            textAlign = TextAlign.Start
        )
    }
}
