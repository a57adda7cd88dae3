/*
 * Shows a fixed list of installment options as rows, one row per list entry. Each row gets a title
 * built from the installment count, plus the per-installment and total prices. Those prices arrive
 * as ready-made strings and are shown as given.
 */
package com.calrivik.android.ui.allInstallmentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.databinding.ItemInstallmentBinding

class InstallmentOptionsAdapter(val list: List<Installment>) :
    RecyclerView.Adapter<InstallmentOptionsAdapter.InstallmentViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        // Attach is false because the RecyclerView adds the row view itself. The parent is passed
        // only so layout params resolve.
        val binding = ItemInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallmentViewHolder(binding)
    }

    class InstallmentViewHolder(var binding: ItemInstallmentBinding): RecyclerView.ViewHolder(binding.root){
        fun bindData(installment: Installment){
            // A single installment is shown as an advance payment
            binding.tvTitle.text = if (installment.installmentCount == 1) binding.root.context.resString(R.string.advance) else String.format(binding.root.context.resString(R.string.installment_suffix), installment.installmentCount)
            // For a count of 3, the title is the installment_suffix format string filled with 3.
            binding.tvPerPrice.text = installment.perInstallmentPriceStr
            binding.tvTotalPrice.text = installment.totalPriceStr
        }
    }
}
