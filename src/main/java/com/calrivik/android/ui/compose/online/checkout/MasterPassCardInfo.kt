/*
 * Builds a new-card form for the MasterPass option, mixing Compose fields with two MasterPass
 * Android views. The caller holds every form value and receives each edit through callbacks. The
 * MasterPass views are reached through remembered holders that their update binders fill, and
 * these holders are how the fields get to requestFocus. The save-card checkbox decides whether the
 * card name input appears.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TextField
import com.calrivik.android.ui.component.MasterPassCardNumber
import com.calrivik.android.ui.component.MasterPassCvv
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlin.jvm.internal.Ref

/**
 * New card form of the MasterPass option: card number and CVV in MasterPass's own fields, the
 * expiry date, the save-card choice with its name, and the terms link. When the view model asks for
 * the card (getCardInfo), both MasterPass fields are handed to requestFocus.
 */
@Composable
internal fun MasterPassCardInfo(
    getCardInfo: Boolean,
    hasCards: Boolean,
    onSavedCardsClick: () -> Unit,
    onTermsClick: () -> Unit,
    saveCardChecked: Boolean,
    onSaveCardChecked: (Boolean) -> Unit,
    saveCardName: String,
    onSaveCardNameChange: (String) -> Unit,
    expiryDate: String,
    onExpiryDateChange: (String) -> Unit,
    onCardNumberChange: (String) -> Unit,
    onCardNumberValid: (Boolean) -> Unit,
    onCvvChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    requestFocus: (MasterPassEditText, MasterPassEditText) -> Unit,
) {
    val context = LocalContext.current
    // These are plain holders rather than Compose state: the binders write views into them,
    // writing does not trigger recomposition, and remember keeps the same holder for the life of
    // the composable.
    val cardNumberRef = remember { Ref.ObjectRef<MasterPassEditText?>() }
    // Typed to MasterPassCvv; CvvEditTextGetter reads this holder to produce the
    // MasterPassEditText that requestFocus takes.
    val cvvRef = remember { Ref.ObjectRef<MasterPassCvv?>() }
    // A local flag handed to the CVV binder; it lives only as long as this composable.
    val cvvPopupState = remember { mutableStateOf(false) }

    // Keyed on getCardInfo, so the block runs on first composition and on every change of the
    // flag. Only the true case calls requestFocus, and a flag that stays true does not call it
    // again.
    LaunchedEffect(getCardInfo) {
        if (getCardInfo) {
            // The getters read the holders at this moment, so they see whatever views the binders
            // have stored by then.
            requestFocus(EditTextRefGetter(cardNumberRef)(), CvvEditTextGetter(cvvRef)())
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Members with saved cards can switch back to them.
        if (hasCards) {
            // A tap calls onSavedCardsClick; when hasCards is false, nothing takes this link's
            // place.
            A101Text(
                text = stringResource(R.string.my_saved_cards),
                modifier = Modifier.clickableWithoutRipple { onSavedCardsClick() },
                color = colorResource(R.color.blue),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        // The first digits of the number ask for the card's installments.
        AndroidView(
            factory = { MasterPassCardNumber(it) },
            modifier = Modifier.fillMaxWidth(),
            update = CardNumberFieldBinder(
                cardNumberRef,
                { onCardNumberChange((it as String?).orEmpty()) },
                onCardNumberValid,
                {}
            )
        )
        // The expiry field and the CVV view each have weight 1f, so they split the row width
        // evenly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text is passed on exactly as typed; no length or digit filter is applied here, so
            // any format check is left to the caller.
            A101TextField(
                value = expiryDate,
                onValueChange = onExpiryDateChange,
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, colorResource(R.color.light_gray), CircleShape)
                    .height(50.dp),
                placeholder = { A101Text(text = stringResource(R.string.expiry_date)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // The factory builds the CVV view, and MasterPassCvvBinder is the update block, which
            // receives that view together with cvvRef, onCvvChange and the popup flag.
            AndroidView(
                factory = { MasterPassCvv(it) },
                modifier = Modifier.weight(1f),
                update = MasterPassCvvBinder(cvvRef, onCvvChange, cvvPopupState)
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox shows saveCardChecked as given and only reports the new value, so it
            // flips only when the caller updates that value.
            A101Checkbox(checked = saveCardChecked, onCheckedChange = onSaveCardChecked)
            SaveCardNameText(context).invoke()
        }
        // Unchecking hides the name input with an animation but does not clear saveCardName; the
        // caller keeps whatever was typed.
        AnimatedVisibility(visible = saveCardChecked) {
            with(CardNameInputContent(saveCardName, onSaveCardNameChange, context)) { invoke() }
        }
        // The terms link is always shown, whether or not there are saved cards and whatever the
        // save choice is.
        A101Text(
            text = stringResource(R.string.terms_of_use),
            modifier = Modifier.clickableWithoutRipple { onTermsClick() },
            color = colorResource(R.color.blue),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
