/*
 * Click handler for a row's delete action that forwards the bound address to the holder's listener
 * through onDeleteAddress.
 */
package com.calrivik.android.ui.myaddresses

import android.view.View
import com.calrivik.android.data.remote.model.output.AddressOutput

class DeleteAddressClickListener(
  val holder: MyAddressesAdapter.AddressViewHolder,
  private val output: AddressOutput
) : (View) -> Unit {
  override fun invoke(view: View) {
    holder.listener.onDeleteAddress(output)
  }
}
