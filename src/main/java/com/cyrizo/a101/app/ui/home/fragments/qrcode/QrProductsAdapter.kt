/*
 * Shows QR products in a diffing list. Each submitted list is compared by product id and then by
 * full equality. Each row binds its product through data binding. A tap reports the product to the
 * listener and then runs the productClick callback.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.app.data.model.qrcode.QrProduct
import com.cyrizo.a101.databinding.ItemA101PlusQrProductBinding

class QrProductsAdapter(
    internal val listener: QrProductsListener,
    internal val productClick: () -> Unit
) :
    ListAdapter<QrProduct, RecyclerView.ViewHolder>(QrProductItemDiffUtil) {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private lateinit var layoutInflater: LayoutInflater

    object QrProductItemDiffUtil : DiffUtil.ItemCallback<QrProduct>() {
        /**
         * Same id means the same row, and equality then decides whether it needs a rebind.
         */
        override fun areItemsTheSame(oldItem: QrProduct, newItem: QrProduct): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: QrProduct, newItem: QrProduct): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? QrProductViewHolder)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is lazily initialised, so it exists only after the first view holder is
        // created.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = ItemA101PlusQrProductBinding.inflate(layoutInflater, parent, false)
        return QrProductViewHolder(binding)
    }


    inner class QrProductViewHolder(val binding: ItemA101PlusQrProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(qrProduct: QrProduct) {
            binding.product = qrProduct
            // A new click listener is set on every bind, so a recycled row reports the product it
            // shows now.
            binding.root.setOnClickListener {
                listener.onProductClicked(qrProduct)
                productClick()
            }
            // Binds right away so a recycled row never shows the previous product for a frame.
            binding.executePendingBindings()
        }
    }
}
