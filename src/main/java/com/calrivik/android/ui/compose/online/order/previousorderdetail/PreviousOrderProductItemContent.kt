/*
 * Draws one product row of a previous order inside a caller-supplied ConstraintLayoutScope. The
 * row has a bordered 80dp image on the left, a name/code/price column in the middle and an empty
 * box pinned to the right edge. Content writes the shared state holders, resets the scope, creates
 * references and emits the children with their constraints. It then registers a remembered side
 * effect built from the scope, motion states and channel so it runs after each composition.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.PreviousOrderImage
import com.calrivik.android.data.remote.model.output.PreviousOrderProduct
import com.calrivik.android.data.remote.model.output.Suborder

import kotlinx.coroutines.channels.Channel

/**
 * The state holders, scope and channel are passed in rather than created here, so whoever supplied
 * them sees the writes Content makes to them.
 */
class PreviousOrderProductItemContent(
    val mComposition: MutableState<Any>,
    val mContentFlags: Ref<CompositionSource>,
    val mHelpersHash: ConstraintLayoutScope,
    val subCompositionScope: Channel<Any>,
    val mMotionProgress: MutableState<Any>,
    val mMotionLayoutFlags: MutableState<Any>,
    val image: PreviousOrderImage?,
    val product: PreviousOrderProduct?,
    val suborder: Suborder
) {
    @Composable
    fun Content() {
        // Touch the tracked state so its readers recompose together with this content
        mComposition.value = Unit

        // Only an Unknown source is switched to Content; any value already set is kept, so this
        // takes effect once per flag holder.
        if (mContentFlags.value == CompositionSource.Unknown) {
            mContentFlags.value = CompositionSource.Content
        }

        // Clears references and constraint tasks left by the previous pass so the createRefs below
        // starts from an empty scope on every recomposition.
        mHelpersHash.reset()

        with(mHelpersHash) {
            // The delete-button reference also serves as the end anchor for the middle column, so
            // the three must be created together.
            val (imgBackground, txtProductName, btnDeleteProduct) = createRefs()

            Box(
                modifier =
                    (Modifier.border(
                            width = 1.dp,
                            color = colorResource(R.color.light_gray),
                            shape = RoundedCornerShape(16.dp),
                        )).clip(RoundedCornerShape(16.dp))
                        .size(80.dp)
                        .constrainAs(imgBackground) {
                            // Only the start is linked, so the image sits at the top while the
                            // column below is centred against it.
                            start.linkTo(parent.start)
                        },
                contentAlignment = Alignment.TopStart,
            ) {
                // A missing image or url passes an empty model; whenever loading fails,
                // no_product_main is drawn instead.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    model = image?.url ?: "",
                    contentDescription = null,
                    error = painterResource(R.drawable.no_product_main),
                    contentScale = ContentScale.Fit,
                )
            }

            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .constrainAs(txtProductName) {
                            // The column spans exactly the gap between the image and the right
                            // box; with fillToConstraints long names wrap inside that gap instead
                            // of running under the box.
                            linkTo(start = imgBackground.end, end = btnDeleteProduct.start)
                            // Centring between the image's top and bottom keeps the text block
                            // vertically aligned with the 80dp image.
                            linkTo(top = imgBackground.top, bottom = imgBackground.bottom)
                            width = Dimension.fillToConstraints
                        },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                A101Text(
                    text = product?.name ?: "",
                    color = colorResource(R.color.black),
                    style =
                        TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        ),
                )

                val titleText =
                    buildAnnotatedString {
                        withStyle(
                            style =
                                SpanStyle(
                                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                                    color = colorResource(R.color.dark_gray),
                                    fontWeight = FontWeight.Normal,
                                ),
                        ) {
                            append("Ürün Kodu: ")
                        }

                        withStyle(
                            style =
                                SpanStyle(
                                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                                    fontWeight = FontWeight.Normal,
                                    color = colorResource(R.color.black),
                                ),
                        ) {
                            val productCode = product?.sku ?: ""

                            // Both a null and an empty sku show "-"; for example, a null sku
                            // becomes "" and then "-", while "12345" is shown unchanged.
                            append(if (productCode.isEmpty()) "-" else productCode)
                        }
                    }

                Text(
                    text = titleText,
                    fontSize = 14.sp,
                )

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The struck-through original price appears only when the two texts differ,
                    // for example "100 TL" versus "80 TL". When they are equal, or both null, only
                    // the discounted text is shown.
                    if (suborder.normalText != suborder.discountedText) {
                        A101Text(
                            text = suborder.normalText ?: "",
                            color = colorResource(R.color.dark_gray),
                            style =
                                TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    textDecoration = TextDecoration.LineThrough,
                                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                                ),
                        )
                        // Keeps a 4dp gap between the struck price and the discounted price; it is
                        // added only when the struck price is.
                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    A101Text(
                        text = suborder.discountedText ?: "",
                        color = colorResource(R.color.blue),
                        style =
                            TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 24.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            ),
                    )
                }
            }

            // This box draws nothing and has no click handling, but it reserves the right-hand
            // space the column ends at. With padding before size, it measures 30 + 4 + 4 = 38dp,
            // and aspectRatio has no effect after a fixed size.
            Box(
                modifier =
                    Modifier
                        .padding(4.dp)
                        .size(30.dp)
                        .aspectRatio(1f)
                        .constrainAs(btnDeleteProduct) {
                            // The box is pinned to the parent end and centred between the parent's
                            // top and bottom.
                            end.linkTo(parent.end)
                            linkTo(top = parent.top, bottom = parent.bottom)
                        },
                contentAlignment = Alignment.Center,
            ) {}
            // Keyed only on the scope and channel, the side effect object is rebuilt only when one
            // of these changes. Different motion state instances passed later are not picked up
            // until then.
            val sideEffect =
                remember(mHelpersHash, subCompositionScope) {
                    PreviousOrderProductSideEffect(mHelpersHash, mMotionProgress, mMotionLayoutFlags, subCompositionScope)
                }
            // Compose runs this after every successful composition of this content, so the side
            // effect sees the constraints just declared above.
            SideEffect(sideEffect)
        }
    }
}
