package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.common.extensions.orZero
import kotlinx.collections.immutable.ImmutableList

/**
 * Button content for the add-image slot; images decides the colors, while onImageAdd and label
 * feed the click action.
 */
class ReturnImageButtonItem(
    val images: ImmutableList<String>?,
    val onImageAdd: (String) -> Unit,
    val label: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Red tinted background while no image has been added yet; only the alpha of the red
        // resource changes.
        val backgroundColor = if (images?.size.orZero() == 0) {
            colorResource(com.calrivik.android.R.color.red).copy(alpha = 0.12f)
        } else {
            colorResource(com.calrivik.android.R.color.white)
        }
        // Same emptiness test as the background, so fill and border always switch together.
        val borderColor = if (images?.size.orZero() == 0) {
            colorResource(com.calrivik.android.R.color.discount_rate_red)
        } else {
            colorResource(com.calrivik.android.R.color.light_gray)
        }
        // An 80dp square; the same 16dp corner goes to both calls below so they share one shape.
        val cornerRadius = 16.dp
        val buttonModifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
        // The click action is rebuilt only when the callback or the label changes.
        val onClickAction = remember(onImageAdd, label) { { onImageAdd(label) } }

        IconButton(
            onClick = onClickAction,
            modifier = buttonModifier,
            content = OnlineOrderReturnPlusIconLambda.instance
        )
    }
}
