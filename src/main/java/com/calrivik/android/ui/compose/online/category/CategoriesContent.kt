/*
 * Draws the online categories screen as a composable function object that takes an animated
 * content scope and a loading flag. While loading it shows only a placeholder LazyColumn;
 * otherwise it stacks a read-only search bar, a divider and a row with two panes. The left pane
 * lists viewState.categories, and tapping one sends OnCategorySelect through onEvent. The right
 * pane crossfades to the content for viewState.selectedCategory. viewState is only read here, so a
 * new selection reaches the screen only when a caller passes an updated state.
 */
package com.calrivik.android.ui.compose.online.category

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.search.checkAndRequestCameraPermission
import com.calrivik.android.core.designsystem.component.A101SearchBar
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * The view state and callbacks are fixed when the object is built, and invoke receives only the
 * scope and the loading flag, so a changed viewState needs a new instance.
 */
internal class CategoriesContent(
    private val modifier: Modifier,
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val searchState: MutableState<String>,
    private val viewState: OnlineCategoriesViewState,
    private val onEvent: (OnlineCategoriesEvent) -> Unit
) : @Composable (
        AnimatedContentScope,
        Boolean
    ) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        isLoading: Boolean
    ) {
        // The early return skips the search bar and both panes, so the placeholder list is the
        // whole screen while loading.
        if (isLoading) {
            LazyColumn(content = lazyColumnContentForCategories)
            return
        }
        Column(
            modifier = modifier.background(colorResource(R.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before height, so 40 dp is the height inside the padding: with 8 dp
            // above and below, the bar takes 56 dp in total.
            val containerModifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(40.dp)

            // The remember calls keyed on onEvent keep the same action objects across
            // recompositions and rebuild them only when onEvent changes.
            A101SearchBar(
                onSearchClick = remember(onEvent) {
                    OnlineSearchClickAction(onEvent)
                },
                modifier = containerModifier,
                onCloseClick = remember(onEvent) {
                    OnlineSearchIconClickAction(onEvent)
                },
                // Asks for the camera permission before the barcode scanner opens
                onBarcodeClick = {
                    checkAndRequestCameraPermission(
                        context,
                        Manifest.permission.CAMERA,
                        permissionLauncher,
                    ) {
                        onEvent(OnlineCategoriesEvent.OnBarcodeClick)
                    }
                },
                readOnly = true
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.light_gray)
            )
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Left pane is a fixed 110 dp column with 16 dp padding and spacing, one item per
                // top-level category.
                LazyColumn(
                    modifier = Modifier
                        .background(colorResource(R.color.ultra_light_gray))
                        .fillMaxHeight()
                        .width(110.dp),
                    contentPadding = PaddingValues(
                        all = 16.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each top-level category becomes one text item; an empty list leaves the pane
                    // blank but still 110 dp wide.
                    items(viewState.categories) { category ->
                        OnlineCategoriesItemContent(category, viewState, onEvent)
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(colorResource(R.color.light_gray))
                )
                // The crossfade is keyed on selectedCategory, so a new selection fades the old
                // right pane out and the new one in. As the only weighted child in the row, this
                // pane takes all the width left after the 110 dp list and the 1 dp rule, whatever
                // the weight value. The lambda receives the selected category, which may be null.
                Crossfade(
                    targetState = viewState.selectedCategory, modifier = Modifier
                        .weight(0.67f)
                        .fillMaxHeight(), label = ""
                ) { categories ->
                    CategoryLazyColumnContent(
                        onEvent = onEvent,
                        context = context,
                        state = viewState,
                        onEvent1 = onEvent
                    ).invoke(categories)
                }
            }
        }
    }
}

/**
 * One top-level category of the left pane; the selected one is drawn in blue and a tap selects it.
 */
@Composable
private fun OnlineCategoriesItemContent(
    category: CategoryGetTree,
    viewState: OnlineCategoriesViewState,
    onEvent: (OnlineCategoriesEvent) -> Unit
) {
    // Ids are compared rather than objects, so an item counts as selected when its id matches,
    // even if it is a different instance.
    val isSelected = viewState.selectedCategory?.id == category.id
    // A tap sends OnCategorySelect even for the item that is already selected.
    A101Text(
        text = category.displayName,
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onEvent(OnlineCategoriesEvent.OnCategorySelect(category)) },
        color = colorResource(if (isSelected) R.color.blue else R.color.black),
        style = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center)
    )
}
