package com.calrivik.android.ui.compose.online.nearbystore

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores

/**
 * The selected store's sheet; its direction button opens a maps app with a route to the store.
 */
@Composable
fun MarketDetailSheetContent(
    store: ItemsGetListStores?,
    context: Context,
    modifier: Modifier = Modifier,
) {
    StoreDetailBottomSheetContent(
        stores = store,
        onDirectionClick = { latLng ->
            val uri = Uri.parse("https://maps.google.com/maps?daddr=${latLng.latitude},${latLng.longitude}")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        },
        modifier = modifier,
    )
}
