/*
 * Renders a bordered card for a landing item: a title and body text, a horizontally scrolling row
 * of icon tiles built from the item's brandItems, and a detail panel for the tile currently
 * chosen. LpStepper holds the only state, the chosen LandingDetailItem, which starts as the first
 * brand item. A tile click writes that tile's item into the state, and the recomposition that
 * follows redraws every tile's border and triangle marker and refills LpStepperItemDetail. The two
 * child composables take plain strings and flags, so LpStepper turns nullable model fields into
 * empty strings or fallback colours before passing them down. The private previews build sample
 * models and render each piece.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.visibility
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.home.hexColor

/**
 * Builds the whole card from one LandingItem; the tile row and detail panel appear only when
 * brandItems has entries.
 */
@Composable
fun LpStepper(landingItem: LandingItem, modifier: Modifier = Modifier) {
    val lazyListState = rememberLazyListState()
    // rememberSaveable keeps the chosen item across recreation, and it takes no keys, so a new
    // landingItem does not reset it. getOrNull(0) yields null on an empty list, so nothing starts
    // selected.
    val selectedState = rememberSaveable {
        mutableStateOf<LandingDetailItem?>(landingItem.brandItems.getOrNull(0))
    }
    val lightGray = colorResource(R.color.light_gray)
    // The border comes before the clip in the chain, so the clip does not cut the 1dp stroke; the
    // white background after it is clipped to the same 24dp corners.
    Column(
        modifier = modifier
            .border(1.dp, lightGray, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title shows as empty text, and a null titleColor falls back to "#333333".
            A101Text(
                text = landingItem.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                color = hexColor(landingItem.titleColor ?: "#333333"),
                style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
            )
            // The 20dp bottom padding is the gap between this text and the tile row.
            A101Text(
                text = landingItem.text ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                color = hexColor(landingItem.textColor ?: "#333333"),
                style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)))
            )
        }

        // Both the row and the detail panel sit inside this check; with an empty list the
        // selection is null as well, so only the header text is drawn.
        if (landingItem.brandItems.isNotEmpty()) {
            // User scrolling is on, so tiles past the row's width can be scrolled into view.
            // lazyListState is only handed to this row and nothing else scrolls it.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = true
            ) {
                // Selection is decided by comparing titles, not by item identity. If two items are
                // both titled "A", clicking either one draws both with the selected border and
                // marker, and items with a null title match a selected item whose title is also
                // null.
                items(landingItem.brandItems) { data ->
                    LpStepperItem(
                        title = data.title ?: "",
                        iconUrl = data.iconUrl ?: "",
                        titleColor = data.titleColor ?: "",
                        selected = selectedState.value?.title == data.title,
                        onItemClick = { selectedState.value = data }
                    )
                }
            }
            // The badge number is 1-based: the third brand item has indexOf 2 and shows "3". If
            // the saved item is no longer found in brandItems, indexOf returns -1 and the badge
            // reads "0".
            selectedState.value?.let {
                LpStepperItemDetail(
                    title = it.title ?: "",
                    text = it.text ?: "",
                    textColor = it.textColor ?: "",
                    itemIndex = (landingItem.brandItems.indexOf(it) + 1).toString(),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }
        }
    }
}


/**
 * Draws a fixed 80×95dp tile holding a 30dp icon and a centred title. It also draws a triangle
 * marker under the tile, which is shown only when selected is true.
 */
@Composable
fun LpStepperItem(
    title: String,
    iconUrl: String,
    titleColor: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onItemClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier applies only to the tile, not to the outer column that also holds
        // the triangle. The border turns blue when the tile is selected and uses
        // kurban_border_color otherwise.
        Column(
            modifier
                .width(80.dp)
                .height(95.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickableWithoutRipple(onItemClick)
                .border(
                    width = 1.dp,
                    color = if(selected) colorResource(id = R.color.blue) else colorResource(id = R.color.kurban_border_color),
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            A101AsyncImage(
                url = iconUrl,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 1.dp)
                    .size(30.dp)
            )
            // titleColor goes straight to hexColor with no fallback here; LpStepper supplies ""
            // when the model's colour is null.
            A101Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, end = 4.dp),
                color = hexColor(titleColor),
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.tt_fors_medium)), textAlign = TextAlign.Center),
            )
        }
        // The marker is a decorative vector with no content description. Its visibility comes from
        // the visibility extension, driven by selected.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_triangle),
            contentDescription = null,
            modifier = Modifier.visibility(selected)
        )
    }
}

/**
 * Draws the panel for the chosen step: a circular number badge and a blue title in one row, with
 * the body text below. wrapContentHeight together with heightIn(min = 155.dp) lets the panel grow
 * with long text but keeps it at least 155dp tall when the text is short.
 */
@Composable
fun LpStepperItemDetail(
    title: String,
    text: String,
    textColor: String,
    itemIndex: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 155.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = colorResource(
                    id = R.color.kurban_border_color
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 30dp box with 15dp corner radius forms a circle, and the index text is centred in
            // it.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .border(1.dp, colorResource(R.color.kurban_border_color), RoundedCornerShape(15.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                A101Text(
                    text = itemIndex,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.blue),
                    style = TextStyle(fontSize = 15.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
                )
            }
            A101Text(
                text = title,
                modifier = Modifier.padding(start = 6.dp),
                color = colorResource(R.color.blue),
                style = TextStyle(fontSize = 15.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
            )
        }
        // Only the body text takes its colour from the caller; the badge number and title are
        // always blue.
        A101Text(
            text = text,
            color = hexColor(textColor),
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
        )
    }
}

/**
 * Builds five identical items. Because they all share the title "Sepete Ekleme" and the first one
 * starts selected, the title comparison marks all five tiles as selected in this preview.
 */
@Composable
private fun LpStepperPreview() {
    val list = List(5) {
        LandingDetailItem(
            "https://cdn.example/files/step-icon.png",
            null,
            null,
            emptyList(),
            "displayName",
            "Online siteden, \u0130slami kurallara uygun olarak, kurban sipari\u015fini 4 ad\u0131mda kolayca tamamlayabilirsin.Online siteden, \u0130slami kurallara uygun olarak, kurban sipari\u015fini 4 ad\u0131mda kolayca tamamlayabilirsin.Online siteden, \u0130slami kurallara uygun olarak, kurban sipari\u015fini 4 ad\u0131mda kolayca tamamlayabilirsin.",
            "id",
            "type",
            textColor = "#333333",
            title = "Sepete Ekleme",
            titleColor = "#000000",
        )
    }
    // The long item text exercises the detail panel's growth past its 155dp minimum.
    LpStepper(
        LandingItem(
            "1",
            "type",
            "id",
            "entryId",
            null,
            list,
            "displayName",
            false,
            title = "Kuruma Ba\u011f\u0131\u015f Yapaca\u011f\u0131n Kurban Sipari\u015flerini Nas\u0131l Verebilirsin?",
            titleColor = "#333333",
            text = "Online siteden, \u0130slami kurallara uygun olarak, kurban sipari\u015fini 4 ad\u0131mda kolayca tamamlayabilirsin.",
            textColor = "#333333",
        )
    )
}

/**
 * The unselected tile: grey border and no triangle marker.
 */
@Composable
private fun LpStepperItemPreview() {
    LpStepperItem(
        title = "Sepete Ekleme",
        iconUrl = "https://cdn.example/files/step-icon.png",
        titleColor = "#000000",
        selected = false,
        onItemClick = {}
    )
}

/**
 * The selected tile: blue border and visible marker, for comparison with the preview above.
 */
@Composable
private fun LpStepperItemSelectedPreview() {
    LpStepperItem(
        title = "Sepete Ekleme",
        iconUrl = "https://cdn.example/files/step-icon.png",
        titleColor = "#000000",
        selected = true,
        onItemClick = {}
    )
}

@Composable
private fun LpStepperItemDetailPreview() {
    // The index is passed as "1" directly, so the badge text needs no list lookup here.
    LpStepperItemDetail(
        title = "Sepete Ekleme",
        text = "Kurbanl\u0131k se\u00e7imini yap\u0131p, sepete ekleye bas\u0131nca a\u00e7\u0131lan ekrana al\u0131c\u0131 bilgisini gir.",
        textColor = "#000000",
        itemIndex = "1"
    )
}
