/*
 * Two digit-only fields and a button, with all values held by the caller. Each field filters an
 * edit before reporting it, and the button's enabled flag is computed from the current values.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101TextField

/**
 * Gift card number and PIN fields with the balance check button; the button works once the number
 * has 16 digits and the PIN 4.
 */
@Composable
fun GiftCardInput(
    giftCardNumber: String,
    onGiftCardNumberChange: (String) -> Unit,
    giftCardPin: String,
    onGiftCardPinChange: (String) -> Unit,
    onCheckBalance: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // An edit is reported only if it is all digits and at most 16 long; otherwise the whole
        // edit is dropped. For example, pasting "1234 5678" changes nothing rather than being
        // cleaned. An empty string passes, so clearing the field works.
        A101TextField(
            value = giftCardNumber,
            onValueChange = { if (it.length <= 16 && it.all(Char::isDigit)) onGiftCardNumberChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.gift_card_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        // Same filter with a limit of 4 digits; the NumberPassword keyboard type asks for a
        // numeric keypad.
        A101TextField(
            value = giftCardPin,
            onValueChange = { if (it.length <= 4 && it.all(Char::isDigit)) onGiftCardPinChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.card_password__)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        // Lengths are compared exactly, so 15 digits keep the button disabled. Since the fields
        // accept only digits, length alone decides.
        A101Button(
            onClick = onCheckBalance,
            modifier = Modifier.fillMaxWidth(),
            enabled = giftCardNumber.length == 16 && giftCardPin.length == 4,
            text = stringResource(R.string.gift_card_check_balance)
        )
    }
}
