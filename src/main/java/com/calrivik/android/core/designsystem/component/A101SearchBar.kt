/*
 * Draws a pill-shaped search field by wrapping A101TextField in a Box with a border and a circular
 * clip, and picks its icons from A101SearchBarState. The caller owns the text: value is shown as
 * given and each edit goes to onValueChange, so the bar keeps no text state of its own. A white
 * 56dp field modifier sends taps on the field to onFilterClick, reports focus as a Boolean and
 * attaches a FocusRequester only when one is passed. The previews at the end render each of the
 * four states.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * MinimaSearchBar: Arama çubuğu bileşeni.
 * Farklı states (görünüm/durum) destekleyen esnek search bar.
 *
 * - Background: white, height 56dp
 * - Border: light_gray, 1dp, daire şekli
 *
 * @param onSearchClick Arama ikonuna tıklama callback'i (DEFAULT durumunda)
 * @param modifier Dış düzen ayarı
 * @param state Arama çubuğu durumu (DEFAULT, ON_SEARCH, FILTER, SEARCH_AND_BARCODE)
 * @param placeholder Placeholder metni
 * @param keyboardOptions Klavye seçenekleri
 * @param keyboardActions Klavye işlemleri
 * @param onValueChange Metin değişim callback'i
 * @param value TextFieldValue (metin ve imleç konumu)
 * @param onFilterClick Arama çubuğuna tıklama callback'i
 * @param onBarcodeClick Barkod butonu tıklama callback'i
 * @param onCloseClick Kapat butonu tıklama callback'i
 * @param onFocusChanged Odak değişim callback'i
 * @param requester Odak isteği
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun A101SearchBar(
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: A101SearchBarState = A101SearchBarState.DEFAULT,
    placeholder: String = stringResource(R.string.search_hint),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit = {},
    value: TextFieldValue = TextFieldValue(text = ""),
    onFilterClick: () -> Unit = {},
    onBarcodeClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    enabled: Boolean = true,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
    requester: FocusRequester? = null,
) {
    // The context is read once so the icon lambdas below can look up the localized content
    // description with getString.
    val context = LocalContext.current
    // The border is drawn with CircleShape before clip uses the same shape. The clip cuts the
    // white field background to the pill outline. testTagsAsResourceId exposes child test tags as
    // resource ids for UI automation.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .border(
                width = 1.dp,
                color = colorResource(R.color.light_gray),
                shape = CircleShape
            )
            .clip(CircleShape)
    ) {
        // Canlı giriş alanı (arka plan ve tıklama)
        val fieldModifier = Modifier
            .semantics(mergeDescendants = true) {}
            .requiredHeight(56.dp)
            .background(Color.White)
            .clickableWithoutRipple { onFilterClick() }
            .onFocusChanged { focusState -> onFocusChanged(focusState.isFocused) }
            .run {
                // run keeps the modifier chain in one expression. With a null requester the chain
                // is returned unchanged, so the field cannot be focused through a FocusRequester.
                if (requester != null) this.focusRequester(requester)
                else this
            }

        // Arama ikonu yalnızca DEFAULT durumunda solda gösterilir
        val leadingIcon: (@Composable () -> Unit)? = if (state == A101SearchBarState.DEFAULT) {
            {
                // This icon has its own click handler, which calls onSearchClick instead of the
                // field-wide onFilterClick.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = context.getString(R.string.search_hint),
                    modifier = Modifier.clickableWithoutRipple { onSearchClick() }
                )
            }
        } else {
            // ON_SEARCH, FILTER and SEARCH_AND_BARCODE pass no leading icon at all, rather than an
            // empty composable.
            null
        }

        // enabled, readOnly and both keyboard settings are passed straight through. The
        // placeholder string is wrapped in a Text composable here.
        A101TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            leadingIcon = leadingIcon,
            // Durumu göre sağ taraftaki ikonları göster
            trailingIcon = {
                when (state) {
                    // The trailing lambda is always passed, but in DEFAULT it emits nothing.
                    A101SearchBarState.DEFAULT -> Unit

                    // ON_SEARCH and FILTER look the same; both can show only the close icon.
                    A101SearchBarState.ON_SEARCH,
                    A101SearchBarState.FILTER -> {
                        // A multi-line bar (singleLine = false) shows no close icon in these
                        // states. The close icon has a null content description, so screen readers
                        // give it no label.
                        if (singleLine) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                                modifier = Modifier.clickableWithoutRipple { onCloseClick() }
                            )
                        }
                    }

                    A101SearchBarState.SEARCH_AND_BARCODE -> {
                        // A disabled bar shows no trailing icon in this state.
                        if (enabled) {
                            // The icon uses the Search image, but its tap calls onBarcodeClick,
                            // not onSearchClick.
                            Icon(
                                imageVector = Icons.Filled.Search,
                                contentDescription = context.getString(R.string.search_hint),
                                modifier = Modifier.clickableWithoutRipple { onBarcodeClick() }
                            )
                        }
                    }
                }
            },
            placeholder = { Text(text = placeholder) },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            enabled = enabled,
            readOnly = readOnly,
        )
    }
}

/* Preview helpers */
// Önizleme yardımcıları

/**
 * MinimaSearchBar önizlemesi - DEFAULT durumu.
 */
@Preview(name = "SearchBar - Default", showBackground = true, backgroundColor = 0xFFF6F6F6)
@Composable
private fun PreviewMinimaSearchBarDefaultState() {
    // The outer modifier makes the bar 40dp high, but the field uses requiredHeight(56.dp). That
    // height ignores the 40dp limit, so the field is centered and the Box's clip cuts it to the
    // 40dp pill.
    A101SearchBar(
        onSearchClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ultra_light_gray))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(40.dp),
        state = A101SearchBarState.DEFAULT,
        onValueChange = {},
        onFilterClick = {},
        onCloseClick = {}
    )
}

/**
 * MinimaSearchBar önizlemesi - FILTER durumu.
 */
@Preview(name = "SearchBar - Filter", showBackground = true, backgroundColor = 0xFFF6F6F6)
@Composable
private fun PreviewMinimaSearchBarFilterState() {
    // FILTER keeps the default singleLine = true, so the close icon is visible here.
    A101SearchBar(
        onSearchClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ultra_light_gray))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(40.dp),
        state = A101SearchBarState.FILTER,
        onValueChange = {},
        onFilterClick = {},
        onCloseClick = {}
    )
}

/**
 * MinimaSearchBar önizlemesi - ON_SEARCH durumu.
 */
@Preview(name = "SearchBar - OnSearch", showBackground = true, backgroundColor = 0xFFF6F6F6)
@Composable
private fun PreviewMinimaSearchBarOnSearchState() {
    // Same setup as the FILTER preview; only the state differs, and the output is the same.
    A101SearchBar(
        onSearchClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ultra_light_gray))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(40.dp),
        state = A101SearchBarState.ON_SEARCH,
        onValueChange = {},
        onFilterClick = {},
        onCloseClick = {}
    )
}

/**
 * MinimaSearchBar önizlemesi - SEARCH_AND_BARCODE durumu.
 */
@Preview(
    name = "SearchBar - SearchAndBarcode",
    showBackground = true,
    backgroundColor = 0xFFF6F6F6
)
@Composable
private fun PreviewMinimaSearchBarSearchAndBarcodeState() {
    // readOnly = true blocks editing, but enabled stays true, so the trailing search icon that
    // triggers onBarcodeClick is still drawn.
    A101SearchBar(
        onSearchClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ultra_light_gray))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(40.dp),
        state = A101SearchBarState.SEARCH_AND_BARCODE,
        onValueChange = {},
        onFilterClick = {},
        onCloseClick = {},
        readOnly = true
    )
}
