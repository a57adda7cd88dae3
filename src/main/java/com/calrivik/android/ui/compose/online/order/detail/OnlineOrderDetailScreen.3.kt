package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.r3
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.data.remote.model.output.superapp.ProviderType

@Composable
fun PaymentCardSection(
    cardTitle: String?,
    bankName: String?,
    paymentType: String?,
    paymentCardBrand: String?,
    field: Modifier = Modifier,
    tomBackType: ProviderType? = null,
) {
    // SpaceBetween pushes the text column and the logo to opposite ends. For "Hadi" or GARANTI_PAY
    // the column stays empty, so Start keeps the logo at the leading edge instead.
    Row(
        modifier = r3.e(
            16.dp,
            r3.f(
                field
                    .fillMaxWidth()
                    .wrapContentHeight(),
                16.dp
            )
                .background(color = Color.White),
            1.dp,
            colorResource(R.color.light_gray)
        )
            .padding(16.dp),
        horizontalArrangement = if (bankName != "Hadi" && paymentCardBrand != "GARANTI_PAY") Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A non-null tomBackType of TOMPAY or TOMKREDI replaces the whole row content with a
        // single logo, so bankName, paymentType and paymentCardBrand are ignored. A null or any
        // other provider falls through to the card layout.
        when (tomBackType) {
            ProviderType.TOMPAY -> {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_hadi_text),
                    contentDescription = ""
                )
            }

            // A fixed width is given only to the TOMKREDI logo. The TOMPAY logo keeps its
            // intrinsic size.
            ProviderType.TOMKREDI -> {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_hadi_kredi_text),
                    contentDescription = "",
                    modifier = Modifier.width(210.dp)
                )
            }

            else -> {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The checks are exact, case-sensitive string matches, and a null bankName or
                    // brand counts as "not matching". The title and its spacer show only when both
                    // checks fail, and a null cardTitle renders as an empty string.
                    if (bankName != "Hadi" && paymentCardBrand != "GARANTI_PAY") {
                        A101Text(
                            text = cardTitle ?: "",
                            modifier = Modifier.semantics { contentDescription =  cardTitle ?: "" },

                            color = colorResource(id = R.color.black),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.tt_fors_medium)
                                )
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    val textStyle =
                        if (bankName == "Hadi") TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.tt_fors_medium)
                            )
                        )
                        else TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.tt_fors_regular)
                            )
                        )

                    // This is the same condition as the title block, so the bank name and the
                    // title always appear or disappear together.
                    if (bankName != "Hadi" && paymentCardBrand != "GARANTI_PAY") {
                        A101Text(
                            text = bankName ?: "",
                            modifier = Modifier.semantics { contentDescription =  bankName ?: "" },
                            color = colorResource(id = R.color.dark_gray),
                            style = textStyle
                        )
                    }
                }


                // Branch order sets priority. A gift-card payment shows the gift-card label even
                // when bankName is "Hadi" or the brand is GARANTI_PAY.
                if (paymentType == "a101GiftCard") {
                    TextWithIcon(
                        text = stringResource(id = R.string.online_order_detail_gift_card),
                        textColor = colorResource(id = R.color.black),
                        icon = ImageVector.vectorResource(id = R.drawable.ic_gift_card),
                        iconSize = 20.dp,
                        iconTint = colorResource(id = R.color.black),
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        padding = 4.dp,
                        textFontSize = 12.sp
                    )
                } else if (bankName == "Hadi") {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_hadi_text),
                        contentDescription = ""
                    )
                } else {
                    // Any brand other than GARANTI_PAY, including null or an unknown value, gets
                    // the Mastercard logo.
                    Image(
                        painter = painterResource(
                            id =
                                if (paymentCardBrand == "GARANTI_PAY") {
                                    R.drawable.ic_garanti_pay
                                } else {
                                    R.drawable.ic_mastercard
                                }
                        ),
                        contentDescription = ""
                    )
                }
            }


        }
    }
}
