/*
 * Shows an A101InfoArea with content from InfoAreaSingletons and title, the no_campaign_desc
 * description and button text from string resources, all over a white background.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R

@Composable
private fun InfoAreaLambda() {
    A101InfoArea(
        InfoAreaSingletons.content,
        title = stringResource(R.string.menu_item_my_campaigns),
        topDesc = stringResource(R.string.no_campaign_desc),
        buttonTitle = stringResource(R.string.explore_products),
        modifier = Modifier.background(Color.White)
    )
}
