/*
 * Shows autocomplete results in a RecyclerView with one fixed title row at position 0, followed by
 * one row per result. View type 0 builds a title holder and type 1 a prediction holder, so adapter
 * position p shows list[p - 1]. Tapping a prediction passes its description to the Listener, while
 * the title row binds nothing.
 */
package com.calrivik.android.ui.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.AutoCompleteResult
import com.calrivik.android.databinding.ItemPredictionBinding
import com.calrivik.android.databinding.ItemPredictionsTitleBinding

class PredictionsAdapter(
    val list: List<AutoCompleteResult?>,
    val listener: Listener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the description of the tapped prediction, which may be null.
     */
    interface Listener {
        fun onPredictionClicked(description:String?)
    }

    // One title row precedes the predictions.
    override fun getItemCount(): Int {
        return list.size + 1
    }

    /**
     * For a list of 3 results, positions 0 to 3 map to view types 0, 1, 1 and 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val titleBinding = ItemPredictionsTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TitleViewHolder(titleBinding, this.listener)
        } else {
            val binding = ItemPredictionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PredictionViewHolder(binding, this.listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PredictionViewHolder) {
            // Subtracting 1 skips the title row; a PredictionViewHolder is never bound at position
            // 0, so the index is never negative.
            val prediction = list[position - 1]
            holder.bindData(prediction)
        } else if (holder is TitleViewHolder) {
            holder.bindData()
        }
    }

    class PredictionViewHolder(
        private val binding: ItemPredictionBinding,
        val listener: Listener
    )
        : RecyclerView.ViewHolder(binding.root) {
        fun bindData(autocompletePrediction: AutoCompleteResult?) {
            // Entries that are null or have a null id are skipped, and their text and click
            // listener are cleared.
            if (autocompletePrediction?.id == null) {
                // Clearing matters because a recycled holder would otherwise keep the previous
                // row's text and click handler.
                binding.tvValue.text = null
                binding.root.setOnClickListener(null)
            }
            // The id only decides whether to bind; both the shown text and the click payload are
            // the description.
            autocompletePrediction?.id?.let { _ ->
                binding.run {
                    tvValue.text = autocompletePrediction.description
                    root.setSafeOnClickListener {
                        listener.onPredictionClicked(autocompletePrediction.description)
                    }
                }
            }


        }
    }

    class TitleViewHolder(binding: ItemPredictionsTitleBinding, private val listener: Listener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {

        }
    }

}
