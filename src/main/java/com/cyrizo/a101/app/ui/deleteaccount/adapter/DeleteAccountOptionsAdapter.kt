/*
 * Shows the account-removal options as data-bound rows in a RecyclerView. Each bound row displays
 * its RemoveAccountOption and reports clicks on its radio button to the DeleteOptionsListener
 * given to the adapter. List updates are diffed by DeleteAccountOptionsDiffUtil.
 */
package com.cyrizo.a101.app.ui.deleteaccount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import com.cyrizo.a101.databinding.ItemA101PlusDeleteAccountOptionBinding

class DeleteAccountOptionsAdapter(val listener: DeleteOptionsListener) :
    ListAdapter<RemoveAccountOption, RecyclerView.ViewHolder>(DeleteAccountOptionsDiffUtil) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Created from the parent's context on the first onCreateViewHolder call, then reused for
     * every later row.
     */
    lateinit var layoutInflater: LayoutInflater

    inner class DeleteAccountOptionsViewHolder(val binding: ItemA101PlusDeleteAccountOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(option: RemoveAccountOption) {
            binding.option = option
            // Listeners are set again on every bind because holders are recycled, which replaces
            // the ones left by the previous option.
            binding.rbOption.setOnClickListener { listener.onOptionClicked(option) }
            binding.rbOption.setOnCheckedChangeListener(DeleteAccountOptionListener())
            // Applies the new option at once, so a recycled row does not briefly show the old
            // option's data.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DeleteAccountOptionsViewHolder)?.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteAccountOptionsViewHolder {
        if(!this::layoutInflater.isInitialized) layoutInflater = LayoutInflater.from(parent.context)

        val binding: ItemA101PlusDeleteAccountOptionBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_a101_plus_delete_account_option, parent, false
        )
        return DeleteAccountOptionsViewHolder(binding)
    }

    object DeleteAccountOptionsDiffUtil : DiffUtil.ItemCallback<RemoveAccountOption>() {
        /**
         * Rows with equal optionText count as the same item; a row is redrawn only when the whole
         * option differs.
         */
        override fun areItemsTheSame(oldItem: RemoveAccountOption, newItem: RemoveAccountOption): Boolean = oldItem.optionText == newItem.optionText
        override fun areContentsTheSame(oldItem: RemoveAccountOption, newItem: RemoveAccountOption): Boolean = oldItem == newItem
    }
}
