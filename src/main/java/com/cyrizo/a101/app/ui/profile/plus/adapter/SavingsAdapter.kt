/*
 * Shows a list of Transactions in a RecyclerView through data binding. The setSavings binding
 * adapter builds a SavingsAdapter over the list, and each row inflates item_a101_plus_saving and
 * binds one transaction into it.
 */
package com.cyrizo.a101.app.ui.profile.plus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.Transactions
import com.cyrizo.a101.databinding.ItemA101PlusSavingBinding

class SavingsAdapter(
    private val savingList: ArrayList<Transactions>
) : RecyclerView.Adapter<SavingsAdapter.SavingsViewHolder>() {

    override fun getItemCount(): Int = savingList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingsViewHolder {
        val binding: ItemA101PlusSavingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_a101_plus_saving,
            parent,
            false,
        )
        return SavingsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SavingsViewHolder,
        position: Int
    ) {
        // Binds the transaction at this position into the holder's own binding.
        holder.onBind(holder.binding, savingList[position], position)
    }

    inner class SavingsViewHolder(
        val binding: ItemA101PlusSavingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusSavingBinding,
            saving: Transactions,
            position: Int
        ) {
            binding.saving = saving
            // Running pending bindings at once puts the new transaction's values into the row
            // before it is laid out, so a recycled row does not briefly show the previous one.
            binding.executePendingBindings()
        }
    }

    companion object {
        @BindingAdapter("setSavings")
        @JvmStatic
        fun setSavings(
            recyclerView: RecyclerView,
            savings: ArrayList<Transactions>?
        ) {
            // A null or empty list leaves the RecyclerView's current adapter untouched, so earlier
            // rows stay shown; a non-empty list replaces the adapter entirely.
            savings?.let {
                if (it.isNotEmpty()) {
                    recyclerView.adapter = SavingsAdapter(savings)
                }
            }
        }
    }
}
