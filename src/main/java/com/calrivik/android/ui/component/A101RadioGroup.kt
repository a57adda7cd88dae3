/*
 * Keeps a single selection among the A101RadioButton children of a LinearLayout. Each such child
 * gets a click handler when it is added; the handler unchecks every button, checks the clicked
 * one, records it as selectedItem and then notifies onRadioButtonClickListener. setSelected does
 * the same by id without notifying, and getConsistingIdSet collects the children's ids. Children
 * of other types are laid out but ignored by this logic.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calrivik.android.common.extensions.setSafeOnClickListener

class A101RadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last button checked by a click or by setSelected, and stays null until one
     * happens.
     */
    var selectedItem: A101RadioButton? = null
    var onRadioButtonClickListener: View.OnClickListener? = null

    private fun initOnClickListener(button: A101RadioButton) {
        onRadioButtonClickListener?.onClick(button)
    }

    private fun setAllButtonsToUnselectedState() {
        repeat(childCount) {
            val child = getChildAt(it)
            if (child is A101RadioButton) {
                setButtonToUnselectedState(child)
            }
        }
    }

    private fun setButtonToUnselectedState(containerView: A101RadioButton) {
        containerView.setStatus(false)

    }

    fun setSelectedButtonToSelectedState(selectedButton: A101RadioButton) {
        this.selectedItem = selectedButton
        selectedButton.setStatus(true)
    }

    /**
     * The other ViewGroup addView overloads route through this one, so buttons added from XML or
     * from code all get the handler.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is A101RadioButton) {
            child.setSafeOnClickListener {
                setAllButtonsToUnselectedState()
                setSelectedButtonToSelectedState(child)
                // The listener runs after the new state is applied, so selectedItem already points
                // at the clicked button.
                initOnClickListener(child)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * Duplicate ids collapse to one entry, and every button must have its id set, or reading it
     * throws.
     */
    fun getConsistingIdSet(): Set<String> {
        return buildSet {
            repeat(childCount) {
                getChildAt(it).takeIf { it is A101RadioButton }?.let {
                    add((it as A101RadioButton).id)
                }
            }
        }
    }

    /**
     * No listener is called here; if no child has the given id, every button ends up unchecked.
     */
    fun setSelected(id: String) {
        repeat(childCount) {
            (getChildAt(it) as? A101RadioButton)?.run {
                setButtonToUnselectedState(this)
                if (this.id == id)  {
                    selectedItem = this
                    setSelectedButtonToSelectedState(this)
                }
            }
        }
    }
}
