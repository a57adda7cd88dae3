/*
 * Lists each bank's installment offers as collapsible rows, with at most one row expanded at a
 * time. The adapter owns expandedItemPos, and each view holder binds against it and reports clicks
 * back through a callback. The setter on expandedItemPos then redraws the affected rows. An
 * expanded row shows a nested list of that bank's installments, led by an entry built from the
 * cart total.
 */
package com.calrivik.android.ui.allInstallmentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.databinding.ItemAllInstallmentBinding

@StabilityInferred(parameters = 0)
class BankInstallmentOptionsAdapter(
    val list: List<BankInstallment>,
    val totalPriceStr: String?
) : RecyclerView.Adapter<BankInstallmentOptionsAdapter.BankInstallmentViewHolder>() {

    // Refreshes both the newly expanded row and the previously expanded one
    var expandedItemPos = -1
        set(value) {
            val oldPos = field
            field = value
            // For example, moving from row 2 to row 5 redraws rows 5 and 2. Tapping row 5 again
            // sets the value to -1 and redraws row 5.
            if (value != oldPos) {
                notifyItemChanged(value)
                notifyItemChanged(oldPos)
            }
        }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BankInstallmentViewHolder, position: Int) {
        // The callback assigns expandedItemPos, and its setter triggers the rebinds that update
        // both rows.
        holder.bindData(list[position], totalPriceStr, list.size, expandedItemPos) {
            expandedItemPos = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankInstallmentViewHolder {
        val binding = ItemAllInstallmentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BankInstallmentViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class BankInstallmentViewHolder(var binding: ItemAllInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            possibleInstallments: BankInstallment,
            totalPriceStr: String?,
            listSize: Int,
            selectedPosition: Int,
            callback: (Int) -> Unit
        ) {
            with(binding) {
                ivBank.load(possibleInstallments.cardImageUrl)
                // When null, rvInstallments is cleared of any adapter it already had.
                possibleInstallments.possibleInstallments?.let {
                    // Copies the list into a mutable one, so an entry can be put in front without
                    // altering the model's list.
                    val tempInstallmentList = arrayListOf<Installment>()
                    tempInstallmentList.addAll(it)
                    // Index 0 gets Installment(1, totalPriceStr, totalPriceStr), so every nested
                    // list starts with an entry built from the cart total rather than from the
                    // bank's data.
                    tempInstallmentList.add(
                        0,
                        Installment(1, totalPriceStr, totalPriceStr)
                    )

                    this.rvInstallments.adapter = InstallmentOptionsAdapter(
                        tempInstallmentList
                    )
                } ?: run { this.rvInstallments.adapter = null }
                // Only the row at the expanded position shows its nested list.
                rlInstallments.visibleIf(selectedPosition == absoluteAdapterPosition)
                // The divider is hidden under the expanded row and under the last row. For
                // example, with 4 rows and row 1 expanded, only rows 0 and 2 show it.
                divider.visibleInvisibleIf(
                    !(selectedPosition == absoluteAdapterPosition || absoluteAdapterPosition + 1 == listSize)
                )
                // Collapsed rows show a plus icon, and the expanded row shows a minus.
                ivPlus.setImageDrawable(
                    if (selectedPosition != absoluteAdapterPosition) {
                        binding.root.context.resDrawable(R.drawable.ic_plus_black_20)
                    } else {
                        binding.root.context.resDrawable(R.drawable.ic_minus_black)
                    }
                )
                // The listener uses the selectedPosition captured at bind time. That value stays
                // current because every change rebinds both affected rows. Tapping the expanded
                // row sends -1 to collapse it, and any other row sends its own position.
                root.setOnClickListener {
                    callback(
                        if (selectedPosition == absoluteAdapterPosition) {
                            -1
                        } else {
                            absoluteAdapterPosition
                        }
                    )
                }
            }
        }

    }

}
