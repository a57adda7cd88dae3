/*
 * Drives the consent row: each setter records its value as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object's lock and pushes
 * only the affected values onto the checkbox. The position chooses the top margin, and the
 * contract supplies the HTML title and the checked state. Bit 0x8, set by invalidateAll, also runs
 * one-time setup that clears the background and installs the change listener. Toggles come back
 * through _internalCallbackOnCheckedChanged, which forwards the new state and the contract id to
 * the view model.
 */
package com.cyrizo.a101.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.home.ConsentDefinitions;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.home.HomeViewModel;
import com.cyrizo.a101.generated.callback.OnCheckedChangeListener;

public class ItemA101PlusContractBindingImpl extends ItemA101PlusContractBinding implements OnCheckedChangeListener.Listener {

  @Nullable
  public final OnCheckedChangeListener mCallback1;

  /**
   * Bits: 0x1 position, 0x2 contract, 0x4 viewModel, 0x8 full refresh; executeBindings also sets
   * 0x10 or 0x20 to record which margin branch it took. Starts at -1, with all bits set, until
   * invalidateAll resets it.
   */
  public long mDirtyFlags = -1L;

  public ItemA101PlusContractBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one tagged view, and slot 0 is the checkbox, which is also the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemA101PlusContractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[0]
        );
    // Clears the layout tag that mapBindings used to find the checkbox.
    this.cbContract.setTag(null);
    // Stores this binding on the root, so that bind(view) can return it later.
    setRootTag(root);
    // listeners
    mCallback1 = new OnCheckedChangeListener(this, 1);
    // Marks everything dirty, so the first executeBindings applies all values together with the
    // one-time setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x8 is enough, because the position mask 0x9 and the contract mask 0xa both
      // include it.
      mDirtyFlags = 8L;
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
    // Unknown ids return false so the caller can tell that the variable is not in this layout; a
    // value of the wrong type throws ClassCastException.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.contract == variableId) {
      setContract((ConsentDefinitions) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change first, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setContract(@Nullable ConsentDefinitions Contract) {
    this.mContract = Contract;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contract);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // No branch in executeBindings tests 0x4; the view model is read only when the checkbox is
      // toggled.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means that a setter running meanwhile sets its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer Position = mPosition;
    com.cyrizo.a101.app.data.model.home.ConsentDefinitions Contract = mContract;
    java.lang.Boolean ContractApproved = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxContractApproved = false;
    java.lang.String ContractTitle = null;

    // 0x9 matches either a position change (0x1) or a full refresh (0x8).
    long dirtyFlagsPosition = dirtyFlags & 0x9L;
    float layoutMarginTopFloat = 0f;
    if (dirtyFlagsPosition != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(Position)
      int Position0 = ViewDataBinding.safeUnbox(Position);


      // read androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0
      boolean androidxDatabindingViewDataBindingSafeUnboxPosition01 = (Position0) == (0);
      if((dirtyFlagsPosition) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxPosition01) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // Example: a position of null or 0 gives R.dimen.margin0, and a position of 3 gives
      // R.dimen.margin16; getDimension returns pixels.
      layoutMarginTopFloat = ((androidxDatabindingViewDataBindingSafeUnboxPosition01) ? (cbContract.getResources().getDimension(R.dimen.margin0)) : (cbContract.getResources().getDimension(R.dimen.margin16)));
    }
    // 0xa matches either a contract change (0x2) or a full refresh. A null contract leaves the
    // title null and the checked state false through safeUnbox.
    long dirtyFlagsContract = dirtyFlags & 0xaL;
    if (dirtyFlagsContract != 0) {
      if (Contract != null) {
        // read Contract.approved
        ContractApproved = Contract.isApproved();
        // read Contract.title
        ContractTitle = Contract.getTitle();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(Contract.approved)
      androidxDatabindingViewDataBindingSafeUnboxContractApproved = ViewDataBinding.safeUnbox(ContractApproved);
    }

    if ((dirtyFlagsPosition) != 0) {
      ViewBindingAdapters.setLayoutMarginTop(this.cbContract, layoutMarginTopFloat);
    }
    if ((dirtyFlagsContract) != 0) {
      TextViewBindingAdapters.setHtml(this.cbContract, ContractTitle);
      // CompoundButtonBindingAdapter.setChecked changes the state only when it differs. On the
      // first pass the listener is installed after this line, so the initial state does not reach
      // the view model; on later passes a changed approved flag does.
      CompoundButtonBindingAdapter.setChecked(this.cbContract, androidxDatabindingViewDataBindingSafeUnboxContractApproved);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapter.setBackground(this.cbContract, null);
      // The listener object never changes, so it is installed only on a full refresh; no
      // attribute-change listener is passed.
      CompoundButtonBindingAdapter.setListeners(this.cbContract, mCallback1, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // Contract
    com.cyrizo.a101.app.data.model.home.ConsentDefinitions Contract = mContract;
    // viewModel
    com.cyrizo.a101.app.ui.home.HomeViewModel viewModel = mViewModel;

    // Copying the fields to locals first keeps a setter on another thread from nulling them
    // between the check and the use; if either is null, the toggle goes nowhere.
    if (viewModel != null && Contract != null) {
      // read Contract.id
      java.lang.String ContractId = Contract.getId();
      // callbackArg_1 is the new checked state.
      viewModel.contractCheckedListener(callbackArg_1, ContractId);
    }
  }
}
