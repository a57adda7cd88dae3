package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Agreement links for an order: the distance sales contract row always, and the kurban info row
 * only when showKurbanInfo is true. Both callbacks default to no-ops.
 */
@Composable
fun OrderAgreements(
    modifier: Modifier = Modifier,
    showKurbanInfo: Boolean = false,
    onSalesAgreementClick: () -> Unit = {},
    onKurbanInfoClick: () -> Unit = {}
) {
    // Read here because the semantics block below is not composable and cannot call
    // stringResource; context.getString resolves the same text there.
    val context = LocalContext.current
    // The whole column opens the sales agreement, so taps on the dividers or the space around the
    // rows also reach onSalesAgreementClick.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onSalesAgreementClick() }
    ) {
        A101Divider()

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .clickableWithoutRipple { onSalesAgreementClick() }
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_sales_agreement),
                contentDescription = ""
            )
            A101Text(
                text = stringResource(id = R.string.distance_sales_contract),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        contentDescription = context.getString(R.string.distance_sales_contract)
                    },
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
        }

        // The extra divider separates the kurban row from the sales contract row above it.
        if (showKurbanInfo) {
            A101Divider()
            // This row's own clickable is the innermost handler under it, so taps here go to
            // onKurbanInfoClick rather than the column's sales agreement handler.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp, horizontal = 0.dp)
                    .clickableWithoutRipple { onKurbanInfoClick() }
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_sales_agreement),
                    contentDescription = ""
                )
                A101Text(
                    text = stringResource(id = R.string.kurban_info),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )
            }
        }
    }
}
