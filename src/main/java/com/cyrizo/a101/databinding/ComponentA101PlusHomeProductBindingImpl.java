/*
 * Concrete binding for the home product layout; it maps nine slots from the root and keeps the
 * root RoundableLayout. Two dirty bits drive executeBindings: setRadius sets 0x1 and invalidateAll
 * sets 0x2. Flags are read and cleared under the object lock, and the views are updated afterward
 * from that snapshot. A radius change rounds only the root's top-left and top-right corners, and a
 * full invalidate also underlines tvSeeAll.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ComponentA101PlusHomeProductBindingImpl extends ComponentA101PlusHomeProductBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
    sViewsWithIds.put(R.id.rv_items, 8);
  }

  @NonNull
  private final RoundableLayout mboundView0;

  public ComponentA101PlusHomeProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: root at 0, tvSeeAll at 1, a LinearLayout at 2, three shimmer includes at 3 to 5,
    // and the ids above at 6 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ComponentA101PlusHomeProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[8]
        , (ShimmerFrameLayout) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        );
    // Kept as a field because executeBindings sets its corners.
    this.mboundView0 = (RoundableLayout) bindings[0];
    this.mboundView0.setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // the shimmer placeholders are only bound, never kept
    if (bindings[3] != null) {
      A101PlusShimmerItemCampaignsForAppBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      A101PlusShimmerItemCampaignsForAppBinding.bind((View) bindings[4]);
    }
    if (bindings[5] != null) {
      A101PlusShimmerItemCampaignsForAppBinding.bind((View) bindings[5]);
    }
    this.tvSeeAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the 0x2 bit, yet the 0x3 mask in executeBindings still reapplies the corners
      // from the current radius.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and returns false.
    if (BR.radius == variableId) {
      setRadius((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRadius(@Nullable Float Radius) {
    this.mRadius = Radius;
    synchronized(this) {
      // OR keeps any bit already pending, such as 0x2 before the first rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.radius);
    // notifyPropertyChanged tells radius observers first, then requestRebind schedules
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The snapshot lets a setter that runs during the view updates mark new work without losing
    // it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Float radiusFloat = mRadius;
    float roundingFloatValue = 0.0f;

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: radius null gives 0.0f, so both top corners go square; radius 12f sets both to
      // 12.
      roundingFloatValue = ViewDataBinding.safeUnbox(radiusFloat);
    }

    // The bottom corners are never set here, so they keep their layout values.
    if ((dirtyFlags & 3L) != 0) {
      this.mboundView0.setCornerLeftTop(roundingFloatValue);
      this.mboundView0.setCornerRightTop(roundingFloatValue);
    }

    // Runs only on a full invalidate, because the underline depends on no variable.
    if ((dirtyFlags & 2L) != 0) {
      TextViewBindingAdapters.setUnderline(this.tvSeeAll, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): radius
      flag 1 (0x2L): null
    flag mapping end*/
}
