/*
 * Shows pairs of strings as rows in a RecyclerView via data binding. The "setPaymentDetailList"
 * binding adapter wraps a non-empty list in a new adapter; onCreateViewHolder inflates
 * item_a101_plus_payment_detail without attaching it, and onBindViewHolder passes each pair and
 * its index to the row binding, then flushes the pending bindings.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ItemA101PlusPaymentDetailBinding
import kotlin.Pair
import kotlin.jvm.JvmStatic

class PaymentDetailAdapter(private val paymentDetailList: ArrayList<Pair<String,String>>) : RecyclerView.Adapter<PaymentDetailAdapter.PaymentDetailViewHolder>() {

    companion object {
        @JvmStatic
        @BindingAdapter("setPaymentDetailList")
        fun setPaymentDetailList(recyclerView: RecyclerView, paymentDetailList: ArrayList<Pair<String,String>>) {
            // Empty lists are skipped, so an adapter set by an earlier call keeps showing its old
            // rows.
            if (paymentDetailList.isNotEmpty()) {
                recyclerView.adapter = PaymentDetailAdapter(paymentDetailList)
            }
        }
    }

    inner class PaymentDetailViewHolder(val binding: ItemA101PlusPaymentDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(binding: ItemA101PlusPaymentDetailBinding, paymentItem: Pair<String, String>?, position: Int) {
            with(binding) {
                setItem(paymentItem)
                setPosition(position)
                // Applies the bindings at once instead of on the next frame, so a recycled row
                // does not briefly show its previous pair.
                executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int = paymentDetailList.size

    override fun onBindViewHolder(holder: PaymentDetailViewHolder, position: Int) {
        holder.onBind(holder.binding, paymentDetailList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailViewHolder {
        val binding = DataBindingUtil.inflate<ItemA101PlusPaymentDetailBinding>(LayoutInflater.from(parent.context), R.layout.item_a101_plus_payment_detail, parent, false)
        return PaymentDetailViewHolder(binding)
    }
}
