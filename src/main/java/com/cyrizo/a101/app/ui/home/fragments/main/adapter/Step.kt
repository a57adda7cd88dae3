/*
 * Holds seven integer values describing one step and prints them by name.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.adapter

data class Step(
    val stepNo: Int,
    val currentStep: Int,
    val start: Int,
    val end: Int,
    val totalPurchase: Int,
    val gain: Int,
    val totalStep: Int
) {
    /**
     * Produces "Step(name=value, ...)" with the fields in declaration order, separated by commas.
     */
    override fun toString(): String {
        return StringBuilder().run {
            append("Step(")
            append("stepNo=$stepNo, ")
            append("currentStep=$currentStep, ")
            append("start=$start, ")
            append("end=$end, ")
            append("totalPurchase=$totalPurchase, ")
            append("gain=$gain, ")
            append("totalStep=$totalStep")
            append(")")
        }.toString()
    }
}
