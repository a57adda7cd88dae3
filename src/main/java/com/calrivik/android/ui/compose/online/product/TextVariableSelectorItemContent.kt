/*
 * Renders one option of a variant list as a bordered, tappable box inside a lazy list row, chosen
 * by index from items. The selection lives in a MutableState shared across items: a tap calls
 * onSelect and then writes the item into it, so each item re-reads the selection and only the new
 * one gets the blue border. Out-of-stock options cannot be clicked, and their title is drawn at
 * disabled alpha.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class TextVariableSelectorItemContent(
    val items: List<VariantOption>,
    val onSelect: (VariantOption) -> Unit,
    val selectedOption: MutableState<VariantOption?>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Compares with ==, so selection follows VariantOption's equals.
        val isSelected = selectedOption.value == item
        val borderColor = colorResource(R.color.light_gray)
        val selectedVariantBorderColor = colorResource(R.color.blue)
        
        val shape = RoundedCornerShape(8.dp)
        
        // The border is drawn before clip, with the same 8 dp corner radius, so the outline
        // follows the clipped shape.
        Box(
            modifier = (Modifier.border(1.dp, if (!isSelected) borderColor else selectedVariantBorderColor, shape)).clip(RoundedCornerShape(8.dp))
                .height(40.dp)
                .widthIn(min = 40.dp)
                .clickable(
                    enabled = item.inStock,
                    onClick = { onSelect(item); selectedOption.value = item }
                )
                .drawWithContent { drawContent() }
        ) {
            Text(
                text = item.title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 4.dp),
                color = colorResource(R.color.black).copy(alpha = if (!item.inStock) ContentAlpha.disabled else 1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
