/*
 * Binds a SearchItem, its list position and a last-position flag onto a rounded item made of a
 * root layout, a background layout, an icon and a label. Each setter stores its value, ORs one bit
 * into mDirtyFlags (0x1 position, 0x2 isLastPosition, 0x4 searchItem, 0x8 everything) and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and recomputes only
 * the groups whose inputs changed. Position sets the start margin, the last-position flag sets the
 * end margin, and the item's selected state chooses between turquoise and neutral colors for the
 * stroke, background, text and icon filter.
 */
package com.cyrizo.a101.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ItemA101PlusSearchBindingImpl extends ItemA101PlusSearchBinding  {

    /**
     * Pending-change bit set, read and written only while synchronized on this; it starts with
     * every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 bound views from the root and passes no include table and no
        // id-only view table, so every slot in the array holds a view that has a binding
        // expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemA101PlusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 background layout, 2 icon, 3 text; the 0 local field
        // count means no observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RoundableLayout) bindings[1], (RoundableLayout) bindings[0], (AppCompatTextView) bindings[3]);
        // The view tags are cleared once mapBindings has used them to find the views.
        this.ivIcon.setTag(null);
        this.rlBackground.setTag(null);
        this.rlRoot.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views receive values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask that executeBindings tests (0x9, 0xa and 0xc), so a full
            // invalidation runs every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; a known id with a value of the wrong type throws
        // ClassCastException on the cast, and an unknown id changes nothing and returns false.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.isLastPosition == variableId) {
            setIsLastPosition((Boolean) variable);
        }
        else if (BR.searchItem == variableId) {
            setSearchItem((SearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The field is written before the dirty bit is set, so the next pass sees the new value;
        // bits from several setters accumulate until that pass runs.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setIsLastPosition(@Nullable Boolean IsLastPosition) {
        this.mIsLastPosition = IsLastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastPosition);
        super.requestRebind();
    }
    @Override
    public void setSearchItem(@Nullable SearchItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // fresh bits for the following pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and the whole pass works from that snapshot.
        final Integer position = mPosition;
        final Boolean isLastPosition = mIsLastPosition;
        final SearchItem searchItem = mSearchItem;
        float marginStart = 0;
        boolean wideMargin = false;
        float marginEnd = 0;
        int positionValue = 0;
        Drawable icon = null;
        boolean selected = false;
        java.lang.String searchItemText = null;
        int strokeColor = 0;
        int backgroundColor = 0;
        int textColor = 0;

        // Runs when position (0x1) or everything (0x8) is dirty. safeUnbox turns a null position
        // into 0, so null counts as the first item: position 0 or null gives margin20, and
        // position 3 gives margin10.
        if ((dirtyFlags & 0x9L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
            wideMargin = (positionValue) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(wideMargin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? @dimen/margin20 : @dimen/margin10
                marginStart = wideMargin ? (rlRoot.getResources().getDimension(R.dimen.margin20)) : (rlRoot.getResources().getDimension(R.dimen.margin10));
        }
        // wideMargin is reused here for the last-position flag; a null flag unboxes to false and
        // gives margin0, while true gives margin20.
        if ((dirtyFlags & 0xaL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isLastPosition)
            wideMargin = androidx.databinding.ViewDataBinding.safeUnbox(isLastPosition);
            if((dirtyFlags & 0xaL) != 0) {
                if(wideMargin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLastPosition) ? @dimen/margin20 : @dimen/margin0
                marginEnd = wideMargin ? (rlRoot.getResources().getDimension(R.dimen.margin20)) : (rlRoot.getResources().getDimension(R.dimen.margin0));
        }
        // Runs when searchItem or everything is dirty; a null item yields no icon, null text and
        // the unselected colors soft grey, line_color and raven.
        if ((dirtyFlags & 0xcL) != 0) {


                // read searchItem != null ? searchItem.getIcon() : null
                icon = ((searchItem) != (null)) ? (searchItem.getIcon()) : (null);


                // read searchItem != null ? searchItem.isSelected() : false
                selected = ((searchItem) != (null)) ? (searchItem.isSelected()) : (false);
                if((dirtyFlags & 0xcL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x2820L;
                    }
                    else {
                            dirtyFlags |= 0x1410L;
                    }
                }


                    // read searchItem != null ? searchItem.getText() : null
                    searchItemText = ((searchItem) != (null)) ? (searchItem.getText()) : (null);
                    // read isSelected ? @color/turquoise : @color/line_color
                    strokeColor = selected ? (androidx.databinding.ViewDataBinding.getColorFromResource(rlRoot, R.color.turquoise)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rlRoot, R.color.line_color));
                    // read isSelected ? @color/turquoise : @color/soft_grey
                    backgroundColor = selected ? (androidx.databinding.ViewDataBinding.getColorFromResource(rlBackground, R.color.turquoise)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rlBackground, R.color.soft_grey));
                    // read isSelected ? @color/turquoise : @color/raven
                    textColor = selected ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvItem, R.color.turquoise)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvItem, R.color.raven));
        }
        if ((dirtyFlags & 0xcL) != 0) {

        // The white color is read only when this block applies, and it is passed along with
        // selected to the icon color-filter adapter.
        final int filterColor = androidx.databinding.ViewDataBinding.getColorFromResource(ivIcon, R.color.white);

            // A null icon from a null item is passed on as is, and the adapter receives it
            // unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImageColorFilter(this.ivIcon, selected, filterColor);
            this.rlBackground.setBackgroundColor(backgroundColor);
            // The stroke color goes on the outer root layout, and the fill color goes on the inner
            // background layout.
            this.rlRoot.setStrokeLineColor(strokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, searchItemText);
            this.tvItem.setTextColor(textColor);
        }
        // The end margin is reapplied only when isLastPosition or everything changed, so a
        // position change alone leaves it as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginEnd(this.rlRoot, marginEnd);
        }
        // The start margin depends only on position, so it is gated by the same 0x9 mask that
        // computed it.
        if ((dirtyFlags & 0x9L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginStart(this.rlRoot, marginStart);
        }
    }
}
