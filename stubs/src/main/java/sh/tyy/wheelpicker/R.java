// Stand-in for the resources of the unserved wheel picker library (sh.tyy.wheelpicker.R): it declares no attributes here.
package sh.tyy.wheelpicker;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] TextWheelPickerView = {};

        private styleable() {
        }
    }
}
