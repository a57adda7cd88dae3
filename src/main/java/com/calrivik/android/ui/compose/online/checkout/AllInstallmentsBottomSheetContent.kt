/*
 * Lists every bank's installment table in a lazy column under a heading. All rows read, and may
 * change, one shared selected index.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.BankInstallment
import kotlinx.collections.immutable.ImmutableList

/**
 * Sheet with every bank's installment plans; one card is open at a time (none at first).
 */
@Composable
fun AllInstallmentsBottomSheetContent(
    installments: ImmutableList<BankInstallment>,
    modifier: Modifier = Modifier,
) {
    // -1 matches no row, so every card starts closed. Because the index is only remembered, it
    // resets when the sheet leaves composition.
    val selectedIndex = remember { mutableStateOf(-1) }
    Column(modifier = modifier.fillMaxWidth()) {
        A101Text(
            text = stringResource(R.string.all_installment_options),
            modifier = Modifier.padding(16.dp),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
        )
        // An empty list leaves only the heading.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are created by position with no keys. If the list changes while the sheet is
            // open, the selected index points at whichever bank now sits at that position.
            items(installments.size) { index ->
                AllInstallmentsIndexedItem(installments, selectedIndex, installments).invoke(this, index)
            }
        }
    }
}
