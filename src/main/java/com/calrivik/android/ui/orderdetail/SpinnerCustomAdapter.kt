/*
 * Shows a list of reasons as spinner rows, each with the reason's text and a tick when it is
 * selected. A tap reports through two callbacks, first with the tapped reason and then with its
 * position. Each row's binding is stored in its root view's tag, so recycled rows skip inflation.
 * The adapter reads the list it was given directly and keeps no copy.
 */
package com.calrivik.android.ui.orderdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.databinding.ComponentA101SpinnerItemBinding

class SpinnerCustomAdapter(
    private val context: Context,
    private val itemList: ArrayList<Reason>,
    private val onItemSelectedListener: (Reason) -> Unit,
    private val onItemSelectedPositionListener: (Int) -> Unit
) : BaseAdapter(), Filterable {

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): Reason {
        return itemList[position]
    }

    /**
     * Positions serve as IDs, so an ID stays stable only while the list order stays the same.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                return null
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            }
        }
    }

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup?): View {
        val itemViewBinding: ComponentA101SpinnerItemBinding =
            if (recycledView == null) {
                // The view is inflated without attaching, because the adapter view adds the
                // returned row to the parent itself.
                ComponentA101SpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    .also {
                        // Keeping the binding in the tag lets a recycled row reuse it without
                        // looking up its views again.
                        it.root.tag = it
                    }
            } else {
                recycledView.tag as ComponentA101SpinnerItemBinding
            }

        // The listener is set again on every bind, so a recycled row reports its new position
        // rather than the one it was first built for.
        itemViewBinding.clContainer.setSafeOnClickListener {
            onItemSelectedListener.invoke(getItem(position))
            onItemSelectedPositionListener.invoke(position)
        }

        val item = getItem(position)
        itemViewBinding.itemName.text = item.text

        // A null selectedValue counts as unselected.
        if (item.selectedValue == true) {
            itemViewBinding.itemTick.visible()
        } else {
            itemViewBinding.itemTick.gone()
        }

        return itemViewBinding.root
    }

}
