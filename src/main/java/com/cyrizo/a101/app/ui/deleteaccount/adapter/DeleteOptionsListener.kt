/*
 * Callback through which the options adapter reports the clicked removal option.
 */
package com.cyrizo.a101.app.ui.deleteaccount.adapter

import com.cyrizo.a101.app.data.model.RemoveAccountOption

interface DeleteOptionsListener {
    fun onOptionClicked(selectedOption: RemoveAccountOption)
}
