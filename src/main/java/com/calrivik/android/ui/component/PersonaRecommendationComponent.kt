/*
 * Shows a titled list of products through a BasketSpecialDiscountAdapter. The host must call
 * initAdapter before setProductList: the adapter is created only there, and until then
 * setProductList quietly does nothing, which isAdapterInitialized lets the host check. The
 * adapter's shouldShowPopup flag is read from Session once, when the adapter is created, so later
 * session changes do not reach it. The other methods adjust the title and the list's scroll
 * position, alignment and sizing.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentPersonaRecommendationBinding
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter

@Suppress("LeakingThis")
class PersonaRecommendationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attach set to true makes the inflated views children of this
     * component during construction.
     */
    private val binding = ComponentPersonaRecommendationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until initAdapter runs, so every list call goes through a safe call.
     */
    private var specialDiscountAdapter: BasketSpecialDiscountAdapter? = null

    fun initAdapter(orderListener: BasketSpecialDiscountAdapter.OnProductClickListener) {
        specialDiscountAdapter = BasketSpecialDiscountAdapter(orderListener).apply {
            // True when any one condition holds. For example, a logged-in user with an address on
            // a store that is not the default gets false.
            this.shouldShowPopup = Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()
        }
        binding.rvDiscountArea.adapter = specialDiscountAdapter
        // Keeps the parent from taking over touches that start on the list
        binding.rvDiscountArea.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // The request lasts for the rest of the gesture. Returning false means this
                    // listener never consumes events, so the RecyclerView still scrolls normally.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    fun isAdapterInitialized(): Boolean {
        return specialDiscountAdapter != null
    }

    fun resetAdapterPosition() {
        // Does nothing if no layout manager is set yet.
        binding.rvDiscountArea.layoutManager?.scrollToPosition(0)
    }

    fun setTitle(title: String) {
        // A blank title such as "  " hides the view. The other branch only sets the text and does
        // not change visibility.
        title.isBlank().apply {
            if (this)
                binding.tvPersonaTitle.gone()
            else
                binding.tvPersonaTitle.text = title
        }
    }

    fun setProductList(productList: List<Product>, basketMap: HashMap<String, Int>) {
        specialDiscountAdapter?.setProductsWithBasket(productList, basketMap)
    }

    fun setCenterAlignedTitle(isCenterAligned: Boolean){
        if(isCenterAligned){
            // Only the true case changes anything. Passing false leaves whatever alignment was set
            // earlier.
            binding.tvPersonaTitle.gravity = Gravity.CENTER
            binding.tvPersonaTitle.textAlignment = TEXT_ALIGNMENT_CENTER
        }
    }

    fun setFixedSize() {
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        binding.rvDiscountArea.setHasFixedSize(true)
    }
}
