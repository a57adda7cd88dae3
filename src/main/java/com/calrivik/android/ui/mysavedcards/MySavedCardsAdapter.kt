/*
 * Shows saved MasterPass cards in a RecyclerView. A fixed add-card button sits at adapter position
 * 0, so card i appears at position i+1. The selected card is looked up once at construction by
 * matching uniqueId against selectedCard, and it is highlighted during binding. Taps on the
 * button, on a card row and on a row's delete link are all passed to SavedCardListener.
 */
package com.calrivik.android.ui.mysavedcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.R
import com.calrivik.android.common.extensions.formatCard
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.underline
import com.calrivik.android.databinding.ItemAddNewCardBinding
import com.calrivik.android.databinding.ItemSavedCardBinding

class MySavedCardsAdapter(val list: List<MasterPassCard>, private val selectedCard: String?, val listener: SavedCardListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val cardViewType = 1

  /**
   * This holds an adapter position, not a list index, and only init sets it. It stays 0, the
   * button's position, when selectedCard is null or matches no card, and then no card is
   * highlighted. If several cards share the id, the last one wins. For example, a match at list[2]
   * gives 3.
   */
  private var selectedPosition = 0
  init {
    list.forEachIndexed { index, masterPassCard ->
      if(masterPassCard.uniqueId == selectedCard) {
        selectedPosition = index + 1 // +1 is due to AddNewCard button
      }
    }
  }

  /**
   * An empty list still gives a count of 1, so the button is always shown.
   */
  override fun getItemCount(): Int = list.size.plus(1) // + 1 for AddNewCard button

  /**
   * Only position 0 gets view type 0. onCreateViewHolder relies on this to create the button
   * holder, and every other position becomes a card row.
   */
  override fun getItemViewType(position: Int): Int {
    return when(position) {
      0 -> 0
      else -> cardViewType
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Subtracting one skips the button, so position 3 binds list[2].
    if (holder is CardButtonViewHolder)
      holder.bindData()
    else
      (holder as CardViewHolder).bindData(list[position - 1], selectedPosition)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val listener = listener
    return if (viewType == 0) {
      CardButtonViewHolder(ItemAddNewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),listener)
    }else {
      CardViewHolder(ItemSavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),listener)
    }
  }

  class CardButtonViewHolder(var binding: ItemAddNewCardBinding, var listener: SavedCardListener) : RecyclerView.ViewHolder(binding.root) {
    fun bindData() {
      binding.root.setSafeOnClickListener{
        listener.onNewCardClicked()
      }
    }
  }

  class CardViewHolder(val binding: ItemSavedCardBinding, val listener: SavedCardListener) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(masterPassCard: MasterPassCard, selectedPos: Int) {
      // selectedPos already includes the +1 button offset, which is why it is compared with the
      // holder's adapter position rather than a list index.
      if(absoluteAdapterPosition == selectedPos)
        binding.root.background = binding.root.context.resDrawable(R.drawable.bg_blue_ultra_light_blue_bordered_r24)
      else
        binding.root.background = binding.root.context.resDrawable(R.drawable.bg_light_gray_bordered_r24)
      binding.tvCardName.text = masterPassCard.name
      binding.tvMaskedCard.text = masterPassCard.maskedPan.formatCard()
      binding.tvDeleteCard.underline()
      // Click listeners are set again on every bind, so a recycled holder reports the card it
      // currently shows.
      binding.tvDeleteCard.setSafeOnClickListener {
        listener.onRemoveCard(masterPassCard)
      }
      binding.root.setSafeOnClickListener{
        listener.onSelectCard(masterPassCard)
      }
    }
  }

  interface SavedCardListener {
    fun onNewCardClicked()
    fun onSelectCard(card: MasterPassCard)
    fun onRemoveCard(card: MasterPassCard)
  }
}
