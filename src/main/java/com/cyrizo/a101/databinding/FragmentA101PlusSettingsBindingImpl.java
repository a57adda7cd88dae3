/*
 * Connects the settings screen layout to a settings fragment and a version string through Android
 * data binding. The constructor maps the inflated views into fields and creates fourteen click
 * listeners, each with its own source id. It then calls invalidateAll, so the first
 * executeBindings pass wires every view. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the instance
 * lock and rewrites only the views whose inputs changed. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever fragment is set at that moment.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.generated.callback.OnClickListener;

public class FragmentA101PlusSettingsBindingImpl extends FragmentA101PlusSettingsBinding implements com.cyrizo.a101.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of the four views that have no binding expressions to their slots in the array
     * that mapBindings builds. The other sixteen views, tagged in the layout, fill slots 0 to 15,
     * and these four take 16 to 19, which is why the constructor asks for 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_title, 16);
        sViewsWithIds.put(com.cyrizo.a101.R.id.ll_settings, 17);
        sViewsWithIds.put(com.cyrizo.a101.R.id.iv_logo, 18);
        sViewsWithIds.put(com.cyrizo.a101.R.id.ll_social_media, 19);
    }
    /**
     * Each listener carries a source id from 1 to 14, and _internalCallbackOnClick switches on
     * that id. The ids are assigned in the constructor, so a new clickable view needs a new id
     * there and a matching case in the switch.
     */
    public final OnClickListener deleteAccountClickListener;
    public final OnClickListener tiktokClickListener;
    public final OnClickListener instagramClickListener;
    public final OnClickListener callCenterClickListener;
    public final OnClickListener legalTextsClickListener;
    public final OnClickListener storyClickListener;
    public final OnClickListener cancelDeleteAccountClickListener;
    public final OnClickListener linkedlnClickListener;
    public final OnClickListener youtubeClickListener;
    public final OnClickListener twitterClickListener;
    public final OnClickListener facebookClickListener;
    public final OnClickListener logoutClickListener;
    public final OnClickListener helpAndSupportClickListener;
    public final OnClickListener communicationPreferencesClickListener;

    /**
     * Pending-change bits: 0x1 means version changed, 0x2 means fragment changed and 0x4 means
     * rebind everything. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks root and fills a 20-slot
     * array whose index 0 is the root NestedScrollView, then the private constructor unpacks that
     * array into fields.
     */
    public FragmentA101PlusSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentA101PlusSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the superclass by position, so this cast order must match the
        // superclass constructor's parameter order. The 0 is the number of observable local
        // fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[1]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[3]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[4]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[5]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags the layout used so mapBindings could locate these views. setRootTag then
        // links this binding to the root view.
        this.componentCommunicationPreferences.setTag(null);
        this.componentHelpAndSupport.setTag(null);
        this.componentLegalTexts.setTag(null);
        this.componentLogout.setTag(null);
        this.componentStory.setTag(null);
        this.ivCallCenter.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.tvCancelDeleteAccount.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvFacebook.setTag(null);
        this.tvInstagram.setTag(null);
        this.tvLinkedln.setTag(null);
        this.tvTiktok.setTag(null);
        this.tvTwitter.setTag(null);
        this.tvVersion.setTag(null);
        this.tvYoutube.setTag(null);
        setRootTag(root);
        // Source ids do not follow field order. For example, tapping tvDeleteAccount reaches case
        // 13 and tapping tvCancelDeleteAccount reaches case 14. The click adapters get these
        // instances only in executeBindings, not here.
        deleteAccountClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 13);
        tiktokClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 11);
        instagramClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 8);
        callCenterClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 6);
        legalTextsClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 4);
        storyClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 2);
        cancelDeleteAccountClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 14);
        linkedlnClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 12);
        youtubeClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 10);
        twitterClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 9);
        facebookClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 7);
        logoutClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 5);
        helpAndSupportClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 3);
        communicationPreferencesClickListener = new com.cyrizo.a101.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until executeBindings runs, no view has a listener, icon,
        // title or underline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both checks in
                // executeBindings (0x4 & 0x5 = 0x4), so any pending 0x1 or 0x2 bit is already
                // covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use. Any nonzero bit
        // counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter for callers that know only the BR id. It returns false for any other id,
        // so the caller can tell the layout has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.version == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        // Stores the string, marks bit 0x1 and asks for a rebind. The next executeBindings copies
        // the string into tvVersion.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment Fragment) {
        // Bit 0x2 triggers nothing in executeBindings. The click callbacks read mFragment at click
        // time, so a new fragment takes effect on the next tap without rewiring any listener.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding observes no fields, so no change can be
        // reported for any of them.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step. A setter that runs while the views are
        // being updated sets a fresh bit, and its rebind request leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVersion is read after the lock is released. A version set just after the snapshot can
        // appear here already and is then applied again on the next pass.
        java.lang.String version = mVersion;

        // Wiring that runs only on a full invalidation: listeners, icons, titles from string
        // resources and underlines. For example, after the constructor mDirtyFlags is 0x4, so this
        // block runs. A later setVersion alone leaves 0x1, which skips the block.
        if ((dirtyFlags & 0x4L) != 0) {
                // Listeners are attached through the project's onSafeClick adapter rather than
                // setOnClickListener, so any extra click handling lives in that adapter.
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.componentCommunicationPreferences, communicationPreferencesClickListener);
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileIcon(this.componentCommunicationPreferences, androidx.appcompat.content.res.AppCompatResources.getDrawable(componentCommunicationPreferences.getContext(), R.drawable.plus_ic_caretright));
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileTitle(this.componentCommunicationPreferences, componentCommunicationPreferences.getResources().getString(R.string.a101plus_settings_communication));
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.componentHelpAndSupport, helpAndSupportClickListener);
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileIcon(this.componentHelpAndSupport, androidx.appcompat.content.res.AppCompatResources.getDrawable(componentHelpAndSupport.getContext(), R.drawable.plus_ic_caretright));
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileTitle(this.componentHelpAndSupport, componentHelpAndSupport.getResources().getString(R.string.a101plus_settings_help));
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.componentLegalTexts, legalTextsClickListener);
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileIcon(this.componentLegalTexts, androidx.appcompat.content.res.AppCompatResources.getDrawable(componentLegalTexts.getContext(), R.drawable.plus_ic_caretright));
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileTitle(this.componentLegalTexts, componentLegalTexts.getResources().getString(R.string.a101plus_settings_texts));
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.componentLogout, logoutClickListener);
                // Logout is the only row given the logout icon; every other row gets the caret
                // icon.
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileIcon(this.componentLogout, androidx.appcompat.content.res.AppCompatResources.getDrawable(componentLogout.getContext(), R.drawable.plus_ic_logout));
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileTitle(this.componentLogout, componentLogout.getResources().getString(R.string.a101plus_settings_logout));
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.componentStory, storyClickListener);
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileIcon(this.componentStory, androidx.appcompat.content.res.AppCompatResources.getDrawable(componentStory.getContext(), R.drawable.plus_ic_caretright));
                com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent.setProfileTitle(this.componentStory, componentStory.getResources().getString(R.string.a101plus_settings_story));
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.ivCallCenter, callCenterClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvCancelDeleteAccount, cancelDeleteAccountClickListener);
                // Both account links are underlined, but only here, so a full invalidation is
                // needed to restore the underline.
                com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters.setUnderline(this.tvCancelDeleteAccount, true);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvDeleteAccount, deleteAccountClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters.setUnderline(this.tvDeleteAccount, true);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvFacebook, facebookClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvInstagram, instagramClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvLinkedln, linkedlnClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvTiktok, tiktokClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvTwitter, twitterClickListener);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.onSafeClick(this.tvYoutube, youtubeClickListener);
        }
        // 0x5 covers a version change (0x1) or a full invalidation (0x4). With only 0x2 set, as
        // after setFragment, tvVersion keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, version);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                // When no fragment has been set, or it was set to null, the click is dropped
                // without error.
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 14 belongs to the cancel-delete-account link. Like every other source, it
            // reaches the fragment only if one is set.
            case 14: {
                // localize variables for thread safety
                com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
