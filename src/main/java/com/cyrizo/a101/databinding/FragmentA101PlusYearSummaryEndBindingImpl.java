/*
 * Concrete binding for the year summary end layout: it locates six views, five through the id map
 * and the root container at slot 0, and performs no view updates. invalidateAll and
 * executeBindings only set and clear the single dirty bit, so hasPendingBindings turns true after
 * an invalidation and false after a pass. setVariable and onFieldChange ignore their inputs, as
 * there are no variables or observed fields here.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.R;

public class FragmentA101PlusYearSummaryEndBindingImpl extends FragmentA101PlusYearSummaryEndBinding {
  /**
   * Slot numbers must match the casts in the private constructor; for example, slot 1 is the logo
   * and slot 4 the main image.
   */
  public static final SparseIntArray viewIndexById = new SparseIntArray();
  static {
    viewIndexById.put(R.id.iv_year_summary_end_logo, 1);
    viewIndexById.put(R.id.tv_year_summary_end, 2);
    viewIndexById.put(R.id.tv_year_summary_end_detail, 3);
    viewIndexById.put(R.id.iv_year_summary_end, 4);
    viewIndexById.put(R.id.tv_year_summary_end_wrapped, 5);
  }

  /**
   * Starts at -1 so all bits read as dirty until the constructor's invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1;

  public FragmentA101PlusYearSummaryEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexById));
  }

  private FragmentA101PlusYearSummaryEndBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[5]);
    // Only the root container's tag is cleared; the other views are found by id.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No view is bound, so the pass only clears the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
