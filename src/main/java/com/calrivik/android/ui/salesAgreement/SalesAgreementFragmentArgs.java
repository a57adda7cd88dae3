/*
 * Holds the single navigation argument wv_desc for the sales agreement screen in a string-keyed
 * map and converts it to and from a Bundle or a SavedStateHandle. Reading from either source fills
 * in an empty string when the key is absent and rejects a present null value. Writing always emits
 * the key, using an empty string when the map lacks it. Builder copies an instance's map so it can
 * be changed and turned into a new instance without touching the original.
 */
package com.calrivik.android.ui.salesAgreement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class SalesAgreementFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SalesAgreementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SalesAgreementFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map, such as further Builder calls, do
    // not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SalesAgreementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SalesAgreementFragmentArgs __result = new SalesAgreementFragmentArgs();
    // Presence is decided by ResponseHelper.containsBundleKey rather than by calling
    // Bundle.containsKey here.
    if (ResponseHelper.containsBundleKey(bundle,"wv_desc", SalesAgreementFragmentArgs.class)) {
      String wvDesc;
      wvDesc = bundle.getString("wv_desc");
      if (wvDesc == null) {
        throw new IllegalArgumentException("Argument \"wv_desc\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wv_desc", wvDesc);
    } else {
      // An absent key defaults to an empty string, so getWvDesc on args read from a bundle without
      // wv_desc returns "".
      __result.arguments.put("wv_desc", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SalesAgreementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SalesAgreementFragmentArgs __result = new SalesAgreementFragmentArgs();
    // Same rules as fromBundle: absent means an empty string, present but null throws.
    if (savedStateHandle.contains("wv_desc")) {
      String wvDesc;
      wvDesc = savedStateHandle.get("wv_desc");
      if (wvDesc == null) {
        throw new IllegalArgumentException("Argument \"wv_desc\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wv_desc", wvDesc);
    } else {
      __result.arguments.put("wv_desc", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWvDesc() {
    return (String) arguments.get("wv_desc");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The no-argument constructor leaves the map empty, so this else branch still writes an empty
    // string and the output always carries wv_desc.
    if (arguments.containsKey("wv_desc")) {
      String wvDesc = (String) arguments.get("wv_desc");
      __result.putString("wv_desc", wvDesc);
    } else {
      __result.putString("wv_desc", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("wv_desc")) {
      String wvDesc = (String) arguments.get("wv_desc");
      __result.set("wv_desc", wvDesc);
    } else {
      __result.set("wv_desc", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SalesAgreementFragmentArgs that = (SalesAgreementFragmentArgs) object;
    // Key presence counts as well as the value, so an empty instance and one holding wv_desc
    // differ before values are compared.
    if (arguments.containsKey("wv_desc") != that.arguments.containsKey("wv_desc")) {
      return false;
    }
    if (getWvDesc() != null ? !getWvDesc().equals(that.getWvDesc()) : that.getWvDesc() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only wv_desc feeds the hash, matching equals: a value of "" or a missing key both give 31 *
    // 1 + 0 = 31.
    result = 31 * result + (getWvDesc() != null ? getWvDesc().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SalesAgreementFragmentArgs{"
        + "wvDesc=" + getWvDesc()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SalesAgreementFragmentArgs original) {
      // Starts from a copy of the original's map, so setters here never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SalesAgreementFragmentArgs build() {
      // The constructor copies the map again, so changing the builder after build does not affect
      // the returned instance.
      SalesAgreementFragmentArgs result = new SalesAgreementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWvDesc(@NonNull String wvDesc) {
      // The annotation is not checked at runtime, so null is rejected explicitly with the same
      // message as the readers use.
      if (wvDesc == null) {
        throw new IllegalArgumentException("Argument \"wv_desc\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wv_desc", wvDesc);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWvDesc() {
      return (String) arguments.get("wv_desc");
    }
  }
}
