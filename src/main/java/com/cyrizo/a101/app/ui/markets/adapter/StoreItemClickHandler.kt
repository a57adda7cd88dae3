/*
 * Click callback for a whole store row. It looks up the adapter's listener at tap time and sends
 * it the row's store, skipping the call if there is no listener.
 */
package com.cyrizo.a101.app.ui.markets.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.StoreResponsePayload

class StoreItemClickHandler(
    private val adapter: StoreListAdapter,
    private val payload: StoreResponsePayload?
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        adapter.storeClickListener?.onStoreItemClick(payload)
    }
}
