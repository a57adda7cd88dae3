/*
 * Shows a fixed list of ConsentDefinitions in a RecyclerView. onCreateViewHolder inflates
 * item_a101_plus_contract through data binding, and onBindViewHolder passes each item, its
 * position and the shared HomeViewModel into that row's binding variables. The adapter never
 * changes the list, so the item count and positions follow it directly.
 */
package com.cyrizo.a101.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.ConsentDefinitions
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.databinding.ItemA101PlusContractBinding

class ContractsAdapter(
    private val contracts: List<ConsentDefinitions>,
    private val viewModel: HomeViewModel
) :
    RecyclerView.Adapter<ContractsAdapter.ContractsViewHolder>() {

    override fun getItemCount(): Int = contracts.size

    override fun onBindViewHolder(holder: ContractsViewHolder, position: Int) {
        with(holder) {
            // Passes the holder's own binding back into onBind, so the variables are always
            // written to the row being bound.
            onBind(binding, contracts[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemA101PlusContractBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_a101_plus_contract,
            parent, false
        )
        return ContractsViewHolder(binding)
    }


    /**
     * Declared inner so that each holder can read the adapter's viewModel.
     */
    inner class ContractsViewHolder(val binding: ItemA101PlusContractBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(binding: ItemA101PlusContractBinding, contract: ConsentDefinitions?,position: Int) {
            binding.contract = contract
            binding.position = position
            binding.viewModel = viewModel
            // Applies the new variables at once instead of on the next frame, so a recycled row
            // does not briefly show the previous contract.
            binding.executePendingBindings()
        }
    }
}
