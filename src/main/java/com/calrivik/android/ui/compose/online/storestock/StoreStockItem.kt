package com.calrivik.android.ui.compose.online.storestock

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.ui.compose.online.storestock.component.StoreDetailCard

/**
 * One store of the stock list: name, address, distance and stock level; the route button opens the
 * store's address in a maps app.
 */
@Composable
fun StoreStockItem(store: ItemsGetListStores, context: Context) {
    // Stock level is a string resource id; missing level shows an empty label
    val stockLevel = store.stockLevel
    val stockText = stockLevel?.stockName?.let { stringResource(it) }.orEmpty()

    StoreDetailCard(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        title = store.name,
        address = "${store.address} ${store.townShip}/${store.city}",
        distance = store.formattedDistance,
        stockStatus = stockText,
        clickAddressIcon = {
            val uri = Uri.parse("geo:0,0?q=" + Uri.encode(store.address))
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    )
}
