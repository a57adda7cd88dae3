/*
 * Shows recommendation products split into tabs: a chip row built from each PersonaSlotTabbed
 * title, above a product list. setRecommenderList caches the slots and basket map, fills the chips
 * and shows the products of the currently selected index. As the chip adapter's listener, this
 * component swaps in the products of the clicked tab from that cache. initAdapter must run before
 * the first update, or the products are not shown.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.PersonaSlotTabbed
import com.calrivik.android.data.remote.model.output.SubCategory
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentPersonaTabbedRecommendationBinding
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.productlist.SubCategoryHorizontalAdapter

@Suppress("LeakingThis")
class PersonaTabbedRecommendationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SubCategoryHorizontalAdapter.SubCategoryListener {

    private val binding = ComponentPersonaTabbedRecommendationBinding.inflate(LayoutInflater.from(context), this, true)
    private var specialDiscountAdapter: BasketSpecialDiscountAdapter? = null
    /**
     * The last non-empty slot list, used to look up products when a tab is clicked.
     */
    private var recommenderList: List<PersonaSlotTabbed>? = null
    /**
     * Created on first access with this component as its listener. That first access is normally
     * in initAdapter.
     */
    private val subCategoryAdapter by lazy { SubCategoryHorizontalAdapter(this) }
    /**
     * Kept so tab switches can reuse the basket state from the last update.
     */
    private var basketMap: HashMap<String, Int>? = null
    /**
     * Public and not read anywhere in this class.
     */
    var componentId: String? = null

    fun initAdapter(orderListener: BasketSpecialDiscountAdapter.OnProductClickListener) {
        specialDiscountAdapter = BasketSpecialDiscountAdapter(orderListener).apply {
            this.shouldShowPopup = Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()
        }
        binding.rvDiscountArea.adapter = specialDiscountAdapter
        binding.rvChipGroup.adapter = subCategoryAdapter
    }

    fun isAdapterInitialized(): Boolean {
        return specialDiscountAdapter != null
    }

    fun setRecommenderList(products: List<PersonaSlotTabbed>?, basketMap: HashMap<String, Int>) {
        // A null or empty list is ignored, which keeps the previous tabs, cache and products.
        if (!products.isNullOrEmpty()) {
            recommenderList = products
            this.basketMap = basketMap
            // getOrNull guards against a selected index left over from a longer list. For example,
            // with index 3 and two slots it yields null and the product list is left unchanged.
            products.getOrNull(subCategoryAdapter.selectedIndex)?.recommends?.let {
                specialDiscountAdapter?.setProductsWithBasket(it, basketMap)
            }
            // Each slot's title is passed as both of the first two SubCategory arguments, and a
            // click is later matched back by that title.
            subCategoryAdapter.list = products.map { SubCategory(it.title, it.title, null) }.toMutableList()
            subCategoryAdapter.notifyDataSetChanged()
        }
    }

    override fun onSubCategoryClicked(subCategoryName: String?, position: Int) {
        // Matches by title, not by position. If two tabs share a title, the first slot's products
        // are shown for both.
        val selectedProducts = recommenderList?.firstOrNull { it.title == subCategoryName }?.recommends
        if (selectedProducts != null) {
            specialDiscountAdapter?.setProductsWithBasket(
                selectedProducts,
                basketMap ?: hashMapOf()
            )
        }
        // Reassigning the adapter makes the RecyclerView drop its views and rebind them from
        // scratch.
        binding.rvDiscountArea.adapter = specialDiscountAdapter
    }
}
