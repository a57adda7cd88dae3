/*
 * Builds a white card dialog that promotes Hadi. It has a close button in the top-end corner, a
 * logo, a title, three icon-and-text rows split by gray dividers, and a full-width download
 * button. The card keeps no state of its own; it only passes taps on its two buttons to
 * onCloseClick and onDownloadClick. Each row's text is an annotated string in which brand words
 * get a coloured demi-bold span and the rest is appended unstyled.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button

@Composable
fun HadiDialogCard(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    onDownloadClick: () -> Unit
) {


    // The caller's modifier comes first in the chain, and then this card adds full width and a
    // 25dp outer margin.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(25.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // Box stacks its children, so the close button sits in the corner over the column's area
        // instead of taking a row of its own.
        Box {
            // Tapping close only calls onCloseClick; hiding the dialog is left to the caller.
            IconButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.TopEnd)) {
                CloseDialogIconComposable()
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo is decorative, so its contentDescription is null. Its 20dp top padding
                // adds to the column's own 20dp vertical padding.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_hadi_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(width = 100.dp, height = 50.dp)
                )

                Spacer(modifier = Modifier.height(20.dp))

                // The title is centred with 10dp extra on each side, inside the column's 15dp
                // horizontal padding, so wrapped lines stay 25dp from the card's inner edges.
                Text(
                    stringResource(R.string.a101_hadi_dialog_title),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Each InfoItem gets an icon and a ready-built AnnotatedString, so all text
                // styling is decided here.
                InfoItem(
                    icon = ImageVector.vectorResource(R.drawable.ic_download_purple),
                    textContent = buildAnnotatedString {
                        // Only the brand word is purple and demi-bold. The trailing space sits
                        // inside the span, so the plain text that follows does not run into it.
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.hadi_purple),
                                fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))
                            )
                        ) {
                            append(stringResource(R.string.hadi) + " ")
                        }

                        append(stringResource(R.string.a101_hadi_dialog_first_info_second_part))
                    }
                )

                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = colorResource(R.color.divider_gray)
                )

                // The second row has three parts: a blue brand span, the plain connecting word,
                // and then a purple span with a space on both sides so the words stay apart.
                InfoItem(
                    icon = ImageVector.vectorResource(R.drawable.ic_user_purple),
                    textContent = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.price_blue),
                                fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))
                            )
                        ) {
                            append(stringResource(R.string.a101_hadi) + " ")
                        }

                        append(stringResource(R.string.and))

                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.hadi_purple),
                                fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))
                            )
                        ) {
                            append(" " + stringResource(R.string.hadi) + " ")
                        }

                        append(stringResource(R.string.a101_hadi_dialog_second_info_second_part))
                    }
                )


                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = colorResource(R.color.divider_gray)
                )

                // In this row the blue span adds no separating space, so any spacing between the
                // two parts comes only from the string resources.
                InfoItem(
                    icon = ImageVector.vectorResource(R.drawable.ic_beauty_purple),
                    textContent = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.price_blue),
                                fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))
                            )
                        ) {
                            append(stringResource(R.string.a101_hadi))
                        }

                        append(stringResource(R.string.a101_hadi_dialog_third_info_second_part))
                    }
                )

                // A 35dp gap sets the button apart from the last row, which has no divider below
                // it.
                Spacer(modifier = Modifier.height(35.dp))

                // The download button takes the column's width minus its padding and uses material
                // ButtonDefaults colours, with a dark purple background and white text.
                A101Button(
                    onClick = onDownloadClick,
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.download_hadi),
                    shape = RoundedCornerShape(15.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.hadi_dark_purple), contentColor = Color.White)
                )
            }
        }
    }
}
