package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments

/**
 * Collapsed view of a shipment: one small product image per item, in shipment order.
 */
@Composable
internal fun OrderItemSummaryContent(shipment: DetailShipments) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        shipment.items.forEach { item ->
            // Only an image tagged "product" is used, as in the detailed rows.
            AsyncImage(
                model = item.item?.images?.firstOrNull { it.imageType == "product" }?.url,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .padding(4.dp),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Fit
            )
        }
    }
}
