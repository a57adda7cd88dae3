/*
 * Compose pieces of an online home page: horizontal rows of brands, quick access categories,
 * promotions, collections, recommendations and banner groups, a tabbed campaign slider, coloured
 * titles, and a mapper from a home page response to story containers. Server items come in as
 * ItemFirst and ItemSecond lists, and user actions leave only through the click callbacks passed
 * in, so these composables hold no data of their own. Most rows hand each index to an item-content
 * builder made from the whole list and the callback. The slider alone keeps state: an outer pager
 * for the tabs, one inner pager per tab, a timer and two effects.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.data.remote.model.output.superapp.ItemSecond
import com.calrivik.android.domain.usecase.superapp.CampaignItem
import com.calrivik.android.ui.compose.dashboard.CampaignPagerItemContent
import com.calrivik.android.ui.compose.story.Snap
import com.calrivik.android.ui.compose.story.StoryContainer
import com.calrivik.android.ui.compose.story.StoryList
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * Horizontal strip of brand logos; a tap passes the brand to onItemClick.
 */
@Composable
fun HpBrandComponent(
    itemList: List<ItemFirst>,
    onItemClick: (ItemFirst) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding sits inside the scrolling area, so the first and last logos are inset by 12 dp
    // but scroll to the edge.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // For each index, a builder made from the whole list and the callback is invoked with the
        // item scope and that index.
        items(count = itemList.size, itemContent = { HpBrandItemContent(itemList, onItemClick)(this, it) })
    }
}

/**
 * One slider tab: a rounded label that is filled blue while its page is current.
 */
@Composable
fun SliderTab(
    currentPage: Boolean,
    action: () -> Unit,
    title: String?,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background, so the blue fill follows the 15 dp rounded corners,
    // and the whole rounded row is the tap target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(15.dp))
            .background(if (currentPage) colorResource(R.color.blue) else Color.Transparent)
            .clickableWithoutRipple(action),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null title is shown as empty text, and the selection flag goes on to the label so it
        // can style itself.
        SliderTabLabelContent(title.orEmpty(), currentPage).invoke(this as RowScope, currentComposer, 0)
    }
}

/**
 * A titled row of collection cards; a tap passes the card to onCollectionTap.
 */
@Composable
fun CollectionComponent(
    collectionList: CollectionList,
    title: String?,
    onCollectionTap: (CollectionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null or empty title drops only the heading; the card row is still shown.
        if (!title.isNullOrEmpty()) {
            A101Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(R.color.black),
                style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))),
            )
        }
        // The row gets the collection list as both its count source and its builder input, so the
        // item count and the indices the builder receives come from the same list.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
            items(
                count = collectionList.size,
                itemContent = CollectionItemsIndexedItemLambda(collectionList, onCollectionTap, collectionList),
            )
        }
    }
}

/**
 * One collection card: the image over the title, on the card's own background colour.
 */
@Composable
fun CollectionContainer(
    item: CollectionItem,
    onClickItem: (CollectionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip runs before the background, so the card's own colour is drawn with 8 dp rounded
    // corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(item.backgroundColor)
            .clickableWithoutRipple { onClickItem(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image fills the card width at a fixed 130 dp height, and Crop trims whatever does
        // not fit that box.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(130.dp),
        )
        // The text uses the card's own text colour and is cut to two lines with an ellipsis.
        A101Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            color = item.textColor,
            style = TextStyle(fontSize = 12.sp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Parses a colour written as "#RRGGBB" or "#AARRGGBB".
 */
fun hexColor(color: String): Color = Color(android.graphics.Color.parseColor(color))

/**
 * An optional icon followed by the name in the given colour; fontSize sets both the icon size and
 * the text size.
 */
@Composable
fun ColoredTextComponent(
    imageUrl: String,
    displayName: String,
    textColor: String,
    modifier: Modifier = Modifier,
    fontSize: Dp = 24.dp,
) {
    // With spacedBy, the 8 dp gap appears only when the icon is present.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty url means no icon is drawn.
        if (imageUrl.isNotEmpty()) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(fontSize))
        }
        // textColor goes through hexColor, so a string that parseColor rejects throws during
        // composition. The size is fontSize read as sp: 24.dp gives 24.sp, and unlike the dp icon,
        // that text also scales with the user's font scale.
        A101Text(
            text = displayName,
            color = hexColor(textColor),
            style = TextStyle(
                fontSize = fontSize.value.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
            ),
        )
    }
}

/**
 * Accessibility label of a home item: its display name, or empty text when it has none.
 */
fun ItemFirst.hpItemContentDescription(): String = displayName.orEmpty()

/**
 * One promotion card: the image above its name; a tap passes the item to onPromotionClick.
 */
@Composable
fun PromotionItem(
    item: ItemFirst,
    onPromotionClick: (ItemFirst) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column, image and name together, is one tap target.
    Column(
        modifier = modifier.clickableWithoutRipple { onPromotionClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The image is an 85 dp square cropped to fill it, and clipping after sizing rounds its
        // corners.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(85.dp).clip(RoundedCornerShape(8.dp)),
        )
        // A null display name shows as empty text.
        A101Text(
            text = item.displayName.orEmpty(),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 12.sp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Quick access row of the home page: one chip per category; a tap passes the category to onEvent.
 */
@Composable
fun HomeQuickAccessCategory(
    categories: ImmutableList<ItemFirst>,
    modifier: Modifier = Modifier,
    onEvent: (ItemFirst) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 8.dp),
    ) {
        // contentType lets the LazyRow reuse compositions only between items that report the same
        // type.
        items(
            count = categories.size,
            contentType = HomeQuickAccessItemsIndexedTypeLambda(categories),
            itemContent = { HomeQuickAccessItemsIndexedItemLambda(categories, onEvent)(this, it) },
        )
    }
}

/**
 * Row of promotion cards; a tap passes the promotion to onEvent.
 */
@Composable
fun HpPromotionComponent(
    promotions: ImmutableList<ItemFirst>,
    onEvent: (ItemFirst) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // This row has no content padding, so the first card starts at the row's edge, and the
        // cards are 8 dp apart.
        items(count = promotions.size, itemContent = { HpPromotionItemContent(promotions, onEvent)(this, it) })
    }
}

/**
 * Tabbed campaign slider: one tab per slider item, each with its own pager of campaigns. The shown
 * campaign advances by itself every 5 s; each campaign shown is passed to snapItemFinished and a
 * tapped one to onEvent.
 */
@Composable
internal fun GroupSliderComponent(
    sliderList: SliderList,
    onEvent: (CampaignItem) -> Unit,
    modifier: Modifier = Modifier,
    snapItemFinished: (CampaignItem) -> Unit = {},
) {
    // An empty list draws nothing. It also keeps the lookup of the inner pager for the current
    // page from indexing an empty list.
    if (sliderList.isEmpty()) return
    val scope = rememberCoroutineScope()
    // The outer pager has one page per tab.
    val pagerState = rememberPagerState { sliderList.size }
    // The states keep slider order, so pagerStates[i] belongs to sliderList[i], and each one pages
    // through that slider's campaigns.
    val pagerStates = sliderList.map { slider -> rememberPagerState { slider.items.size } }

    // The effect is keyed on the outer state, so one timer runs while that state lasts, and the
    // result built from the timer is what the effect disposes of when it leaves.
    DisposableEffect(pagerState) {
        val timer = Timer(false)
        // The timer thread is not a daemon, and the first run comes 5000 ms after start, then
        // every 5000 ms.
        timer.scheduleAtFixedRate(GroupSliderFixedRateTimerTask(pagerStates, pagerState, scope), 5000L, 5000L)
        GroupSliderDisposableEffectResult(timer)
    }

    // The inner page is read from the pager of the current tab, and the effect restarts whenever
    // either the tab or the campaign changes.
    val innerPage = pagerStates[pagerState.currentPage].currentPage
    LaunchedEffect(pagerState.currentPage, innerPage) {
        // getOrNull covers a tab whose pager page is out of range. For example, a tab with no
        // campaigns sits on page 0, which has no item, so nothing is reported.
        sliderList[pagerState.currentPage].items.getOrNull(innerPage)?.let(snapItemFinished)
    }

    Column(modifier = modifier) {
        // The tab row scrolls sideways, so tabs that do not fit the width stay reachable.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tab i is drawn as selected when the outer pager's current page is i.
            sliderList.forEachIndexed { index, item ->
                SliderTab(
                    currentPage = pagerState.currentPage == index,
                    action = {
                        scope.launch {
                            // animateScrollToPage suspends until the 350 ms animation ends, so the
                            // inner pagers are reset only after the new tab is in place.
                            pagerState.animateScrollToPage(index, animationSpec = tween(durationMillis = 350))
                            delay(50L)
                            // Every inner pager returns to its first campaign, including the one
                            // just left, so going back to a tab starts it from the beginning.
                            pagerStates.forEach { it.scrollToPage(0) }
                        }
                    },
                    title = item.tabTitle,
                    modifier = Modifier.height(30.dp),
                )
            }
        }
        // The outer pager cannot be swiped; tabs move it through the pager state.
        HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
            val campaigns = sliderList[page].items
            // The 2.75 ratio is applied before the paddings, so it sizes the whole padded box: a
            // 330 dp width gives 120 dp of height, 8 dp of which is the top padding.
            HorizontalPager(
                state = pagerStates[page],
                modifier = Modifier
                    .aspectRatio(2.75f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(16.dp)),
            ) { inner ->
                CampaignPagerItemContent(
                    campaigns = campaigns,
                    page = inner,
                    onEvent = { onEvent(it as CampaignItem) },
                    count = campaigns.size,
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}

/**
 * Recommendation rows: for each group its image tile, then its product cards.
 */
@Composable
fun RecommendationComponent(
    favList: ImmutableList<String>,
    items: ImmutableList<ItemFirst>,
    onItemClick: (ItemFirst) -> Unit,
    onProductClick: (ItemSecond) -> Unit,
    onFavIconClicked: (Int, ItemSecond) -> Unit,
    onAddToCartClicked: (ItemSecond) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each group gets its own LazyRow inside a plain Column, so every group is composed at once,
    // not lazily.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        items.forEach { group ->
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The first cell of each row is the group's tile, built from a one-element list at
                // index 0, so product i of the group sits at row position i + 1.
                item { RecommendationItemContentLambda(listOf(group), onItemClick, group).invoke(this, 0) }
                items(
                    count = group.items.size,
                    itemContent = {
                        RecommendationItemContent(group.items, favList, onProductClick, onAddToCartClicked, onFavIconClicked)(this, it)
                    },
                )
            }
        }
    }
}

/**
 * Banner groups: for each group its name, then a row of its banners; a tap passes the banner to
 * onItemClick.
 */
@Composable
fun GroupBannerComponent(
    bannerList: List<ItemFirst>,
    onItemClick: (ItemSecond) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A group with a null or empty name shows only its banner row.
        bannerList.forEach { group ->
            if (!group.displayName.isNullOrEmpty()) {
                A101Text(
                    text = group.displayName,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.black),
                    style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))),
                )
            }
            // The row's content comes from a builder given the group and the callback.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = GroupBannerLazyRowContent(group, onItemClick),
            )
        }
    }
}

/**
 * One banner of a banner group: its image, clipped to rounded corners.
 */
@Composable
fun GroupBannerItem(
    item: ItemSecond,
    group: ItemFirst,
    onItemClick: (ItemSecond) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty banner name falls back to the group name for accessibility. The banner is 280 dp
    // wide and 140 dp tall at ratio 2, and clipping before clickable rounds the tap area too.
    AsyncImage(
        model = item.imageUrl,
        contentDescription = item.displayName.ifEmpty { group.displayName },
        contentScale = ContentScale.Crop,
        modifier = modifier
            .width(280.dp)
            .aspectRatio(2f)
            .clip(RoundedCornerShape(16.dp))
            .clickableWithoutRipple { onItemClick(item) },
    )
}

/**
 * Story containers of a story component: each child item is one container, its own items the
 * snaps. A snap counts as viewed when viewedStories lists its image under the container's id (the story
 * dialog reports each snap it shows by its image).
 */
fun ItemGetHomePage.toStoryList(viewedStories: Map<String, List<String>>): StoryList =
    StoryList(
        items.map { container ->
            val containerId = container.id.orEmpty()
            // A container with no entry in viewedStories gets an empty list, so none of its snaps
            // count as viewed. For example, with {"c1": ["a.jpg"]}, the snaps a.jpg and b.jpg of
            // container c1 map to viewed and not viewed.
            val viewed = viewedStories[containerId].orEmpty()
            // A null title or thumbnail url becomes empty text.
            StoryContainer(
                id = containerId,
                title = container.displayName.orEmpty(),
                thumbnailUrl = container.imageUrl.orEmpty(),
                snaps = container.items.map { snap ->
                    Snap(
                        id = snap.id,
                        imageUrl = snap.imageUrl,
                        isViewed = snap.imageUrl in viewed,
                        redirectUrl = snap.redirectUrl,
                        deeplinkUrl = snap.deeplinkUrl,
                        displayName = snap.displayName,
                    )
                },
            )
        },
    )
