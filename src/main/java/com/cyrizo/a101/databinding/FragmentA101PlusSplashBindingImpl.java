/*
 * Serves the splash layout with no variables and no observed fields, so its work is locating the
 * two inner views by id and keeping the dirty flag. executeBindings only clears that flag, which
 * makes hasPendingBindings report false after a pass.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;

public class FragmentA101PlusSplashBindingImpl extends FragmentA101PlusSplashBinding {

  /**
   * Both inner views are found by id: cl_root goes to slot 1 and animation_view to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.cl_root, 1);
    sparseIntArray.put(R.id.animation_view, 2);
    sViewsWithIds = sparseIntArray;
  }

  public FragmentA101PlusSplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, with the root RelativeLayout in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentA101PlusSplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 0x1 when the constructor calls invalidateAll.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
