/*
 * Shows one RecyclerView row per invoice string of a single order, each labelled with the order
 * number and a one-based sequence. The adapter inflates an ItemRvInvoiceBinding for each holder
 * and gives it the listener the adapter was built with. On bind it hands the holder the order
 * number, the position and that row's invoice string. The holder then writes the label and wires
 * the view button with the invoice.
 */
package com.calrivik.android.ui.orderdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.ItemRvInvoiceBinding

/**
 * Invoice Fatura listesi için RecyclerView Adapter sınıfıdır.
 *
 * @property orderNo Sipariş numarası.
 * @property list Faturaların listesi.
 * @property onProductClickListener Fatura tıklama olayını işlemek için kullanılan arayüz.
 */

@StabilityInferred(parameters = 0)
class InvoiceAdapter(
    val orderNo: String,
    val list: List<String>,
    private val onProductClickListener: OnInvoiceClickListener
) :
    RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bindData(orderNo, position, list[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding =
            ItemRvInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceViewHolder(binding, onProductClickListener)
    }

    @StabilityInferred(parameters = 0)
    class InvoiceViewHolder(
        private val binding: ItemRvInvoiceBinding,
        val onInvoiceClickListener: OnInvoiceClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            orderNo: String,
            position: Int,
            invoice: String
        ) {
            // The label is one-based: for order number 123, position 0 reads 123-1 and position 2
            // reads 123-3.
            binding.tvInvoiceNoDesc.text = StringBuilder(orderNo).append("-${position + 1}")
            // The listener is built on every bind from this holder and the current row's invoice,
            // so a recycled holder is given its new row's invoice.
            binding.tvInvoiceView.setSafeOnClickListener(TrashClickListener(this, invoice))
        }
    }


    /**
     *  Fatura görüntüleme tıklamasında tetiklenen olayı işlemek için kullanılır.
     **/
    interface OnInvoiceClickListener {
        /**
         * Implemented by the adapter's caller and passed to every holder the adapter creates.
         */
        fun onInvoiceClicked(url: String)
    }


}
