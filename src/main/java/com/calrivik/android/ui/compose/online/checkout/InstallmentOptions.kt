/*
 * Renders one bank's selectable installments while leaving the selection to the caller. A row is
 * checked when its installment equals selectedInstallment, and a tap reports that installment
 * upward. The heading is always shown.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101RadioButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.Installment

/**
 * The installments the card's bank offers, one radio row each: count, amount per installment and
 * total. Choosing a row hands its installment to onInstallmentSelect.
 */
@Composable
fun InstallmentOptions(
    bankInstallment: BankInstallment?,
    selectedInstallment: Installment?,
    onInstallmentSelect: (Installment) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        A101Text(
            text = stringResource(R.string.installment_options),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
        )
        // A null bankInstallment or a null list produces no rows, leaving only the heading. Rows
        // follow list order and have no keys.
        bankInstallment?.possibleInstallments.orEmpty().forEach { installment ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The comparison uses ==, so Installment's equals decides which row is on. The new
                // checked value is ignored: tapping the row already chosen reports the same
                // installment again instead of clearing it.
                A101RadioButton(
                    checked = installment == selectedInstallment,
                    onCheckedChange = { onInstallmentSelect(installment) }
                )
                Spacer(Modifier.width(8.dp))
                // A missing installmentCount shows as 1: a null count yields "1" followed by the
                // installment label.
                A101Text(
                    text = "${installment.installmentCount ?: 1} ${stringResource(R.string.installment)}",
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.black),
                    style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular))),
                )
                // This text and the count text each have weight 1f, so they split the width left
                // after the total half and half.
                A101Text(
                    text = installment.perInstallmentPriceStr.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .semantics(properties = InstallmentSemantics(installment, 0)),
                    color = colorResource(R.color.dark_gray),
                    style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular))),
                )
                // With no weight, the total takes only the width its text needs and sits at the
                // end of the row. Its semantics come from InstallmentSemantics with 1 here and 0
                // on the per-installment price.
                A101Text(
                    text = installment.totalPriceStr.orEmpty(),
                    modifier = Modifier.semantics(properties = InstallmentSemantics(installment, 1)),
                    color = colorResource(R.color.black),
                    style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
                )
            }
        }
    }
}
