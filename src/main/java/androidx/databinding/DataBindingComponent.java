package androidx.databinding;

/**
 * The app's binding component, which the data-binding processor makes from the app's
 * {@code @BindingAdapter} methods. The app's layouts bind through none of them, so it has no members.
 */
public interface DataBindingComponent {
}
