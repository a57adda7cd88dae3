/*
 * Shows a back icon and a title inflated into a ConstraintLayout, both seeded from styled
 * attributes at construction. Clicking the icon calls backCallback if one is set. Setters change
 * the icon's visibility and the title with its accessibility text, and setTitleMargin adds an end
 * margin for long titles.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginTop
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setMargins
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.ComponentA101ToolbarBinding

class A101Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ComponentA101ToolbarBinding.inflate(LayoutInflater.from(context),this)

    init {
        context.obtainStyledAttributes(attrs,R.styleable.A101Toolbar).apply {
            try {
                // The back icon is shown unless the attribute at index 2 is false.
                val hasBack = getBoolean(2, true)
                setBackVisibility(hasBack)
                val title = getString(1)
                setTitleText(title)
            } finally {
                recycle()
            }
        }
        binding.ivBack.setSafeOnClickListener {
            this.backCallback?.invoke()
        }
    }
    /**
     * Declared after init but read only when the icon is clicked, so a null value at that moment
     * makes the click do nothing.
     */
    var backCallback : (() -> Unit)? = null

    /**
     * Without a separate JVM name this function would clash with the property's generated setter,
     * which has the same signature.
     */
    @JvmName("assignBackCallback")
    fun setBackCallback(callback: () -> Unit) { backCallback = callback }

    fun setBackVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the icon's space, so the title does not shift when the icon is hidden.
        binding.ivBack.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setTitleMargin() {
        // Only titles over 25 characters get a 16dp third margin; left, top and bottom pass
        // through unchanged, and shorter titles keep all their margins.
        if (binding.tvTitle.text.length > 25) {
            binding.tvTitle.setMargins(binding.tvTitle.marginLeft, binding.tvTitle.marginTop, 16.dpToPx(), binding.tvTitle.marginBottom)
        }
    }

    fun setTitleText(title : String?) {
        binding.tvTitle.text = title
        // A null title gives a null description, and any other title gets the word Metni appended.
        binding.tvTitle.contentDescription = title?.let { "$it Metni" }
    }

}
