// Stand-in for the unserved wheel picker library (sh.tyy.wheelpicker.core.TextWheelViewHolder).
package sh.tyy.wheelpicker.core

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Shows one text item of a wheel. */
open class TextWheelViewHolder(val textView: TextView) :
    RecyclerView.ViewHolder(textView), BaseWheelPickerView.Binder<TextWheelPickerView.Item> {
    override fun bind(item: TextWheelPickerView.Item) {
        textView.text = item.text
    }
}
