/*
 * Routes taps from several screens through one View.OnClickListener. The integer given at
 * construction picks a branch, and that branch casts target and payload, held as Any?, to the
 * binding, view holder, adapter, dialog or listener it expects. Most branches pass the tap on to a
 * listener, using data taken from the payload. Others toggle views, dismiss a snackbar or dialog,
 * or notify balloon listeners. The casts run only on click, so a wrong target or payload for an
 * index throws ClassCastException when tapped, not when the listener is built.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.text.platform.style.a_2
import androidx.core.view.isVisible
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.databinding.FragmentAddressDetailBinding
import com.calrivik.android.databinding.FragmentCampaignDetailBinding
import com.calrivik.android.ui.basket.BasketAdapter
import com.calrivik.android.ui.campaigndetail.CampaignDetailFragment
import com.calrivik.android.ui.ordersummary.OrderAlternativeProductAdapter
import com.calrivik.android.ui.ordersummary.OrderSummaryProductAdapter
import com.calrivik.android.ui.stockstore.StockStoreAdapter
import com.google.android.material.snackbar.Snackbar
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import com.cyrizo.a101.app.data.model.qrcode.QrProduct
import com.cyrizo.a101.app.ui.deleteaccount.adapter.DeleteAccountOptionsAdapter
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrProductsAdapter
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.HelpAndSupportAdapter
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import kotlin.jvm.internal.Ref

// Shared click listener; caseIndex selects which screen's handler runs.
class AddressDetailClickListener(private val caseIndex: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index without its own branch, 11 included, reaches the final branch, which needs a
        // non-null view because of v!!.
        when (caseIndex) {
            // Corporate fields show for any selection whose text is not the individual label,
            // including no selection. The save button is refreshed in both branches.
            0 -> { val b = target as FragmentAddressDetailBinding; val f = payload as AddressDetailFragment; if (b.radioGroup.selectedItem?.getText() == f.getString(R.string.individual)) b.clCorporate.gone() else { b.clCorporate.visible(); handler(300L, a_2(b, 10)) }; f.updateSaveButton() }
            // A null sku is passed to onDeleteClicked as an empty string rather than being
            // skipped.
            1 -> { val h = target as BasketAdapter.BasketViewHolder; val i = payload as CartItem; h.listener.onDeleteClicked(i.sku ?: "") }
            // The arrow's target angle comes from the fragment binding's wvTerms visibility:
            // visible gives 0f and hidden gives 180f, animated over 300 ms. b.wvTerms is then set
            // to the inverse of that visibility.
            2 -> { val b = target as FragmentCampaignDetailBinding; val fr = payload as CampaignDetailFragment; b.ivArrow.animate().rotation(if ((fr.binding as FragmentCampaignDetailBinding).wvTerms.isVisible) 0f else 180f).setDuration(300L); b.wvTerms.visibleIf(!(fr.binding as FragmentCampaignDetailBinding).wvTerms.isVisible); b.divider.visibleIf(!(fr.binding as FragmentCampaignDetailBinding).wvTerms.isVisible) }
            3 -> { val h = target as OrderAlternativeProductAdapter.ProductsViewHolder; val i = payload as CartItem; h.productClickListener.onSeeNoteClicked(i.productNote.toString()) }
            // Unlike case 3, the listener here is optional, so a holder without one ignores the
            // tap.
            4 -> { val h = target as OrderSummaryProductAdapter.ProductsViewHolder; val i = payload as CartItem; h.onProductClickListener?.onSeeNoteClicked(i.productNote.toString()) }
            // Coordinates are passed on as stored, and a null clickListener makes the tap do
            // nothing.
            5 -> { val h = target as StockStoreAdapter.StockStoreViewHolder; val s = payload as ItemsGetListStores; h.clickListener?.onDirectionClicked(s.lat, s.lng) }
            // The action listener runs first. The bar is then dismissed.
            6 -> { val sb = target as Snackbar; val l = payload as View.OnClickListener; l.onClick(v); sb.dismiss() }
            // The flag is read at click time, so a true value set after construction keeps the
            // dialog open.
            7 -> { val b = target as Ref.BooleanRef; val dlg = payload as AlertDialog; if (!b.element) { dlg.dismiss() } }
            8 -> { val a = target as DeleteAccountOptionsAdapter; val o = payload as RemoveAccountOption; a.listener.onOptionClicked(o) }
            // The adapter's listener is told first, then productClick runs, on every tap.
            9 -> { val a = target as QrProductsAdapter; val p = payload as QrProduct; a.listener.onProductClicked(p); a.productClick.invoke() }
            10 -> { val a = target as HelpAndSupportAdapter; val item = payload as SearchItem; a.listener.onSearchItemClicked(item.id) }
            // The listeners are optional. Whether the balloon closes is left to the balloon's own
            // dismissWhenOverlayClicked / dismissWhenClicked handling.
            12 -> { val l = target as OnBalloonOverlayClickListener?; l?.onBalloonOverlayClick() }
            else -> { val l = target as OnBalloonClickListener?; l?.onBalloonClick(v!!) }
        }
    }
}
