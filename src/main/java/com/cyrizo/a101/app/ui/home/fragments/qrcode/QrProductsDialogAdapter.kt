/*
 * Shows a fixed list of product images for a dialog. There is no diffing, the item count is the
 * list size, and each row only loads the product's imageUrl into its image view with Glide.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrizo.a101.app.data.model.qrcode.QrProduct
import com.cyrizo.a101.databinding.ItemA101PlusQrProductsDialogProductBinding

class QrProductsDialogAdapter(private val product: List<QrProduct>) :
    RecyclerView.Adapter<QrProductsDialogAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemA101PlusQrProductsDialogProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    /**
     * The list is fixed at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = product.size

    override fun onBindViewHolder(holder: QrProductsDialogAdapter.ProductViewHolder, position: Int) {
        holder.bind(product[position])
    }

    inner class ProductViewHolder(private val binding: ItemA101PlusQrProductsDialogProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: QrProduct) {
            Glide.with(binding.ivProduct.context).load(product.imageUrl).into(binding.ivProduct)
        }
    }
}
