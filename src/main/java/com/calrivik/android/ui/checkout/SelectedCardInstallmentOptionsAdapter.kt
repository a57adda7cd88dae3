/*
 * RecyclerView adapter showing a selected card's installment options as single-choice radio rows.
 * The adapter keeps the selected index, and each holder draws a full or empty radio icon by
 * comparing its own position with it. A tap runs the callback built in onBindViewHolder, which
 * redraws the old and new rows and reports the choice to the listener.
 */
package com.calrivik.android.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.databinding.ItemInstallmentSelectedCardBinding

class SelectedCardInstallmentOptionsAdapter(
    val list: List<Installment>,
    val pos: Int,
    val installmentOptionsListener: InstallmentOptionsListener
) : RecyclerView.Adapter<SelectedCardInstallmentOptionsAdapter.InstallmentViewHolder>() {
    /**
     * Seeded from pos and read only at bind time, so a change shows on screen only after
     * notifyItemChanged.
     */
    var selectedPosition: Int = pos

    override fun getItemCount(): Int = list.size
    class InstallmentViewHolder(var binding: ItemInstallmentSelectedCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            installment: Installment,
            selectedPosition: Int,
            callback: (Int, String) -> Unit
        ) {
            if (absoluteAdapterPosition == selectedPosition) {
                binding.ivRadioButton.setImageResource(R.drawable.ic_radio_button_full)
            } else {
                binding.ivRadioButton.setImageResource(R.drawable.ic_radio_button_empty)
            }

            binding.root.setSafeOnClickListener {
                // A null count falls back to 1 and a null per-installment price to an empty
                // string.
                callback(installment.installmentCount ?: 1, installment.perInstallmentPriceStr ?: "")
            }

            with(binding) {
                // Exactly 1 shows the advance label; any other count, null included, is formatted
                // into the installment suffix template.
                tvTitle.text = if (installment.installmentCount == 1) binding.root.context.resString(
                    R.string.advance
                ) else
                    String.format(
                        binding.root.context.resString(R.string.installment_suffix),
                        installment.installmentCount
                    )
                tvPerPrice.text = installment.perInstallmentPriceStr
                tvTotalPrice.text = installment.totalPriceStr
            }
        }
    }

    interface InstallmentOptionsListener {
        fun onInstallmentSelected(
            installmentCount: Int,
            perInstallmentPriceStr: String,
            pos: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder =
        InstallmentViewHolder(
            ItemInstallmentSelectedCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    /**
     * The tap callback redraws the previously selected row, stores the tapped holder's position
     * and redraws that row, so moving from row 0 to row 2 rebinds rows 0 and 2. The listener then
     * receives that new position.
     */
    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) =
        holder.bindData(
            installment = list[position],
            selectedPosition = selectedPosition,
            callback = { installmentCount, perInstallmentPriceStr ->
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.absoluteAdapterPosition
                notifyItemChanged(selectedPosition)
                installmentOptionsListener.onInstallmentSelected(
                    installmentCount,
                    perInstallmentPriceStr,
                    selectedPosition
                )
            }
        )
}
