/*
 * Routes one callback argument, chosen by [g], into the int state [h]. It casts the argument to
 * Number, IntSize or LayoutCoordinates and takes an int from it. It then either writes that int to
 * h.intValue or passes h and the int to an accessor of a screen or component. A wrong argument
 * type fails with a ClassCastException at the cast, and any g outside 0 to 13 takes the final
 * FilterDetailScreen branch.
 */
package androidx.compose.material

import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutScreenKt
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenKt
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailScreenKt
import com.calrivik.android.ui.compose.online.product.components.ProductModalKt
import com.calrivik.android.ui.compose.online.search.filter.FilterScreenKt
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreenKt

import kotlin.jvm.internal.Lambda

/**
 * Callbacks that store a measured size (or a plain int) into the int state [h]; [g] selects the callback.
 */
class O2(
    @JvmField val h: MutableIntState,
    @JvmField val g: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (g) {
            // Cases 0 and 1 both expect a Number and hand its int value to the same dropdown-box
            // accessor.
            0 -> ExposedDropdownMenu_androidKt.`_access$ExposedDropdownMenuBox$lambda$5`(h, (value as Number).toInt())
            1 -> ExposedDropdownMenu_androidKt.`_access$ExposedDropdownMenuBox$lambda$5`(h, (value as Number).toInt())
            // Widths come from IntSize in the two navigation cases and from LayoutCoordinates.size
            // in the FAQ case.
            2 -> NavigationBarKt.`_access$NavigationBarItem$lambda$4`(h, (value as IntSize).width)
            3 -> NavigationItemKt.`_access$NavigationItem_SHbi2eg$lambda$3`(h, (value as IntSize).width)
            4 -> OnlineCheckoutScreenKt.`_access$OnlineCheckoutScreen$lambda$45$lambda$31`(
                h,
                (value as LayoutCoordinates).size.height
            )
            5 -> SettingsFaqScreenKt.`_access$SettingsFaqSubItems$lambda$12`(h, (value as LayoutCoordinates).size.width)
            // Cases 6 to 9 bypass any accessor and store the height directly in h; 6 and 7 read an
            // IntSize, while 8 and 9 read LayoutCoordinates.
            6 -> h.intValue = (value as IntSize).height
            7 -> h.intValue = (value as IntSize).height
            8 -> h.intValue = (value as LayoutCoordinates).size.height
            9 -> h.intValue = (value as LayoutCoordinates).size.height
            10 -> OnlineProductDetailScreenKt.`_access$OnlineProductDetailScreen$lambda$32$lambda$23`(
                h,
                (value as LayoutCoordinates).size.height
            )
            11 -> OnlineProductDetailScreenKt.`_access$OnlineProductDetailScreen$lambda$32$lambda$26`(
                h,
                (value as LayoutCoordinates).size.height
            )
            12 -> ProductModalKt.`_access$ProductVariantModal$lambda$2`(h, (value as LayoutCoordinates).size.height)
            13 -> FilterScreenKt.`_access$FilterScreen$lambda$2`(h, (value as LayoutCoordinates).size.height)
            else -> FilterDetailScreenKt.`_access$FilterDetailScreen$lambda$2`(h, (value as LayoutCoordinates).size.height)
        }
    }
}
