/*
 * Lays out the corp recommendation screen as a header row, holding a back button and the campaign
 * name, above a three-column grid whose content comes from MultiCaseActionLambda. Padding, grid
 * state, back callback and screen state are fixed at construction and read on each recomposition.
 * The same onBackClick callback goes both to the back button's handler and to the grid content.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.BackButton
import com.calrivik.android.ui.checkout.MultiCaseActionLambda

class DashboardCorpRecommendationContent(
    private val contentPadding: PaddingValues,
    private val gridState: LazyGridState,
    private val onBackClick: (DashboardEvent) -> Unit,
    private val state: DashboardCorpRecommendationState,
) {

    @Composable
    fun DashboardCorpRecommendationContent() {
        // The outer padding comes from the caller, so the column starts inside whatever insets it
        // was given.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember keyed on onBackClick keeps one BackClickHandler across recompositions
                // and builds a new one only when a different callback instance arrives.
                BackButton(
                    onClick = remember(onBackClick) { BackClickHandler(onBackClick) }, modifier = Modifier.border(
                        width = 1.dp, color = Color.Blue,
                    )
                )

                // Shows state.campaignName at 12sp in the tt_fors_medium font; the start padding
                // separates it from the back button.
                A101Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = state.campaignName,
                    color = colorResource(com.calrivik.android.R.color.dark_gray),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(com.calrivik.android.R.font.tt_fors_medium))
                    )
                )
            }

            // GridCells.Fixed(3) splits the width left after 16dp side padding and two 8dp gaps
            // into three equal columns, so a 360dp-wide grid gives (360 - 32 - 16) / 3 = 104dp per
            // column. Passing gridState in lets the caller keep or drive the scroll position.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = gridState,
                contentPadding = PaddingValues(
                    horizontal = 16.dp, vertical = 12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = MultiCaseActionLambda(3, state, onBackClick)
            )

        }
    }
}
