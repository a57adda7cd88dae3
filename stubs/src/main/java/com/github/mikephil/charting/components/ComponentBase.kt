// Stand-in for the unserved chart library MPAndroidChart (legend and description of a chart).
package com.github.mikephil.charting.components

/** A part of a chart that can be switched off. */
open class ComponentBase {
    var isEnabled: Boolean = true
}

class Legend : ComponentBase()

class Description : ComponentBase() {
    var text: String = ""
}
