/*
 * Draws the MasterPass saved-card pieces: the chosen-card row on checkout, and the sheet that
 * lists all saved cards with select, delete and add actions. Both row types use SavedCardTexts to
 * show the name above the masked number. None of these keep state. Selecting, deleting and adding
 * are only reported through the callbacks, and the caller passes in which card is selected.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList

/**
 * The saved card chosen for MasterPass: holder name and masked number. Tapping the row opens the
 * saved cards sheet (onPencilGo).
 */
@Composable
internal fun SavedCardsComponent(
    cardHolderName: String,
    maskedPan: String,
    onPencilGo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer horizontal padding comes before the border, so the border sits 16dp in from each
    // side. The click handler and the 16dp inner padding come after the border, so the whole
    // bordered box is tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
            .clickableWithoutRipple { onPencilGo() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon with no content description.
        Image(
            painter = painterResource(R.drawable.ic_masterpass),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        // Weight 1f gives the texts the remaining width and pushes the saved cards label to the
        // end.
        SavedCardTexts(cardHolderName, maskedPan, Modifier.weight(1f))
        // This label has no handler of its own; a tap on it reaches the row's onPencilGo.
        A101Text(
            text = stringResource(R.string.my_saved_cards),
            color = colorResource(R.color.blue),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * One saved card in the sheet: a radio mark for the selected card, its name and number, and the
 * delete link.
 */
@Composable
internal fun SavedCardListItem(
    name: String?,
    maskedPan: String?,
    onCardSelect: () -> Unit,
    onCardDelete: () -> Unit,
    modifier: Modifier = Modifier,
    isCardSelected: Boolean = false,
) {
    // Selection only changes the look: a blue border and a filled radio mark, or a gray border and
    // an empty mark. Tapping the row calls onCardSelect.
    Row(
        modifier = modifier
            .border(
                1.dp,
                colorResource(if (isCardSelected) R.color.blue else R.color.light_gray),
                RoundedCornerShape(16.dp)
            )
            .clickableWithoutRipple { onCardSelect() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                if (isCardSelected) R.drawable.ic_radio_button_full else R.drawable.ic_radio_button_empty
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // A null name or masked number is shown as an empty line.
        SavedCardTexts(name.orEmpty(), maskedPan.orEmpty(), Modifier.weight(1f))
        // Delete has its own callback, separate from selecting the row.
        SavedCardDeleteLabel(onDeleteClick = onCardDelete)
    }
}

/**
 * Saved cards sheet: the cards, then a row to add a new card.
 */
@Composable
internal fun SavedCardsBottomSheetContent(
    selectedCard: MasterPassCard?,
    cards: ImmutableList<MasterPassCard>,
    onAddNewCard: () -> Unit,
    onCardSelected: (MasterPassCard) -> Unit,
    onCardDeleted: (MasterPassCard) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Title, card list and add link are stacked top down with 16dp gaps between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        A101Text(
            text = stringResource(R.string.my_saved_cards),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The cards scroll in their own LazyColumn between the title and the add link.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // One item per card and no key, so items are matched by index. SavedCardsIndexedItem
            // gets the list, the selected card and both callbacks, and is invoked with the item
            // scope and the index.
            items(count = cards.size, contentType = SavedCardsIndexedKey(cards)) { index ->
                SavedCardsIndexedItem(cards, selectedCard, cards, onCardSelected, onCardDeleted)(this, index)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The add link sits below the list and calls onAddNewCard with no ripple.
        A101Text(
            text = stringResource(R.string.add_new_card),
            modifier = Modifier.clickableWithoutRipple { onAddNewCard() },
            color = colorResource(R.color.blue),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * Shared by both row types: the name in 14sp medium over the masked number in 12sp regular, 4dp
 * apart. The caller's modifier supplies the weight.
 */
@Composable
private fun SavedCardTexts(name: String, maskedPan: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        A101Text(
            text = name,
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
        )
        A101Text(
            text = maskedPan,
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular)))
        )
    }
}
