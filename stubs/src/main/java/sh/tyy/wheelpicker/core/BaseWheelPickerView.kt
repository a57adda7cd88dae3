// Stand-in for the unserved wheel picker library (sh.tyy.wheelpicker.core.BaseWheelPickerView).
package sh.tyy.wheelpicker.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical wheel: a list that snaps its items to the centre row; the item in that row is the
 * selected one. Five rows are visible.
 */
open class BaseWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Binds one value into a view holder. */
    interface Binder<ITEM> {
        fun bind(item: ITEM)
    }

    abstract class Adapter<ITEM, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
        var values: List<ITEM> = emptyList()
            private set

        fun setValues(values: List<ITEM>) {
            this.values = values.toList()
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = values.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            @Suppress("UNCHECKED_CAST")
            (holder as? Binder<ITEM>)?.bind(values[position])
        }
    }

    fun interface WheelPickerViewListener {
        fun didSelectItem(picker: BaseWheelPickerView, index: Int)
    }

    protected val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context)
    private val snapHelper = LinearSnapHelper()
    private var listener: WheelPickerViewListener? = null

    var selectedIndex: Int = 0
        private set

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.clipToPadding = false
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        snapHelper.attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centre = snapHelper.findSnapView(layoutManager) ?: return
                    val index = layoutManager.getPosition(centre)
                    if (index != RecyclerView.NO_POSITION && index != selectedIndex) {
                        selectedIndex = index
                        listener?.didSelectItem(this@BaseWheelPickerView, index)
                    }
                }
            }
        })
    }

    fun setAdapter(adapter: Adapter<*, *>) {
        recyclerView.adapter = adapter
    }

    fun setWheelListener(listener: WheelPickerViewListener?) {
        this.listener = listener
    }

    /** Scrolls the wheel so the item at [index] sits in the centre row (an index out of range selects nothing new). */
    fun setSelectedIndex(index: Int, animated: Boolean = false) {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (index !in 0 until count) return
        selectedIndex = index
        post {
            if (animated) recyclerView.smoothScrollToPosition(index) else layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    /** Snaps the wheel back to the selected item, e.g. after the view was laid out again. */
    fun refreshCurrentPosition() {
        setSelectedIndex(selectedIndex)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Padding of two rows above and below lets the first and last items reach the centre row.
        val row = h / 5
        recyclerView.setPadding(0, row * 2, 0, row * 2)
    }
}
