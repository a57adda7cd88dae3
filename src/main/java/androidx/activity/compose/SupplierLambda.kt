/*
 * Returns a value chosen by branch: 0 a fresh random UUID string, 1 to 3 null, anything else true;
 * the companion holds one shared instance per branch.
 */
package androidx.activity.compose

import java.util.UUID

class SupplierLambda(val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when(branch) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        2 -> null
        3 -> null
        else -> true
    }

    companion object {
        val uuidSupplier = SupplierLambda(0)
        val nullSupplierOne = SupplierLambda(1)
        val nullSupplierTwo = SupplierLambda(2)
        val nullSupplierThree = SupplierLambda(3)
        val trueSupplier = SupplierLambda(4)
    }
}
