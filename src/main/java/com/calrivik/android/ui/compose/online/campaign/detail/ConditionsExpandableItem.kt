/*
 * Renders the campaign conditions as an expandable section. Its title is always the localized
 * conditions string, and the text passed at construction becomes the body. It keeps 16.dp of
 * padding on each side, 30.dp above the section and 70.dp below it.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101ExpandableItem

// Lambda class: LazyListScope.item { ... } için composable blok
internal class ConditionsExpandableItem(private val text: String) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        A101ExpandableItem(
            title = stringResource(R.string.conditions_of_campaign),
            description = text,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 30.dp, bottom = 70.dp)
        )
    }
}
