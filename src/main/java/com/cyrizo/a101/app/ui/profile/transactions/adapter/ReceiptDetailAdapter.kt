/*
 * Lists the Products of a receipt in a RecyclerView through data binding. The
 * "setReceiptDetailList" binding adapter installs a new adapter for a non-empty list and removes
 * the adapter otherwise. Each row binds the product, its index and whether it is the final row.
 * When both the amount text and the quantity text exist, it also writes a "quantity x amount" line
 * straight to a view.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.Products
import com.cyrizo.a101.app.extensions.safeLet
import com.cyrizo.a101.databinding.ItemA101PlusReceiptProductBinding
import kotlin.jvm.JvmStatic

class ReceiptDetailAdapter(private val receiptDetailList: ArrayList<Products>) : RecyclerView.Adapter<ReceiptDetailAdapter.ReceiptDetailViewHolder>() {

    companion object {
        @JvmStatic
        @BindingAdapter("setReceiptDetailList")
        fun setReceiptDetailList(recyclerView: RecyclerView, receiptDetailList: ArrayList<Products>) {
            // An empty list clears any adapter already set, so rows from an earlier
            // receipt are not shown.
            if (receiptDetailList.isNotEmpty()) {
                recyclerView.adapter = ReceiptDetailAdapter(receiptDetailList)
            } else {
                recyclerView.adapter = null
            }
        }
    }
    inner class ReceiptDetailViewHolder(val binding: ItemA101PlusReceiptProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(binding: ItemA101PlusReceiptProductBinding, product: Products?, position: Int) {
            with(binding) {
                setProduct(product)
                setPosition(position)
                // With 3 products, only position 2 is flagged; the holder is inner so it can read
                // the adapter's own list.
                setIsLastItem(position == receiptDetailList.size - 1)
                // Shows quantity and unit price only when both are present
                safeLet(product?.unitAmount?.amountText, product?.quantityText) { amountText, quantity ->
                    textViewQuantityAmount.text = "$quantity x $amountText"
                }
                executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int = receiptDetailList.size

    override fun onBindViewHolder(holder: ReceiptDetailViewHolder, position: Int) {
        // RecyclerView supplies a position between 0 and getItemCount() - 1, so the list lookup
        // stays in range.
        holder.onBind(holder.binding, receiptDetailList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptDetailViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemA101PlusReceiptProductBinding>(LayoutInflater.from(parent.context),R.layout.item_a101_plus_receipt_product, parent, false)
        return ReceiptDetailViewHolder(binding)
    }
}
