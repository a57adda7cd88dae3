/*
 * Renders EarningTransactions in a RecyclerView through data binding. The "setAchievementList"
 * binding adapter wraps a non-empty list in a new adapter, and each row gets its item, its index
 * and a last-row flag that the holder works out from the adapter's list. setNewAchievementList
 * swaps the list contents in place and redraws every row.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.EarningTransactions
import com.cyrizo.a101.databinding.ItemA101PlusAchievementBinding
import kotlin.jvm.JvmStatic

class AchievementsAdapter(private val achievementList: ArrayList<EarningTransactions>) : RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder>() {

    companion object {
        @JvmStatic
        @BindingAdapter("setAchievementList")
        fun setAchievementList(recyclerView: RecyclerView, achievementList: ArrayList<EarningTransactions>) {
            // An empty list leaves whatever adapter is already on the view in place, so its
            // earlier rows stay shown.
            if (achievementList.isNotEmpty()) {
                recyclerView.adapter = AchievementsAdapter(achievementList)
            }
        }
    }
    override fun getItemCount(): Int = achievementList.size

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.onBind(holder.binding, achievementList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val binding = DataBindingUtil.inflate<ItemA101PlusAchievementBinding>(LayoutInflater.from(parent.context),R.layout.item_a101_plus_achievement, parent, false)
        return AchievementViewHolder(binding)
    }

    inner class AchievementViewHolder(val binding: ItemA101PlusAchievementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(binding: ItemA101PlusAchievementBinding, achievement: EarningTransactions?, position: Int) {
            with(binding) {
                setAchievement(achievement)
                setPosition(position)
                // The holder is inner so it can read the adapter's list; with 4 items, only
                // position 3 gets true.
                setIsLastItem(position == achievementList.size - 1)
                executePendingBindings()
            }
        }
    }

    fun setNewAchievementList(newList: List<EarningTransactions>) {
        // Clears and refills the same ArrayList given to the constructor, so the caller's list
        // object changes too.
        achievementList.clear()
        achievementList.addAll(newList)
        notifyDataSetChanged()
    }
}
