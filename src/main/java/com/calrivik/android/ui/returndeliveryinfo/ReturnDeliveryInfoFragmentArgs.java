/*
 * Converts one set of named navigation arguments between three forms: a Bundle, a
 * SavedStateHandle, and an in-memory map that the typed getters read. fromBundle and
 * fromSavedStateHandle fill a fresh instance's argumentMap key by key and throw
 * IllegalArgumentException as soon as any of the nine keys is absent. toBundle and
 * toSavedStateHandle write back only the keys present in the map. The Builder keeps its own map,
 * filled by its constructor and setters, and build copies that map into a new instance. equals,
 * hashCode and toString all read values through the getters.
 */
package com.calrivik.android.ui.returndeliveryinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.AddressOutput;
import com.calrivik.android.data.remote.model.output.CartItem;
import com.calrivik.android.data.remote.model.output.Record;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements the androidx NavArgs marker interface, so navigation code can treat it as a
 * destination's argument holder.
 */
public class ReturnDeliveryInfoFragmentArgs implements NavArgs
{
  /**
   * Single store for every argument value, keyed by the same strings used in the Bundle and the
   * SavedStateHandle (for example "summary_list" and "order_id", not the getter names). It is raw
   * and untyped, so each getter casts on read. A key that is present with a null value is
   * different from a missing key for containsKey, toBundle and equals.
   */
  public final HashMap argumentMap = new HashMap();

  /**
   * Leaves the map empty, so the two int getters throw NullPointerException until their keys are
   * set, because unboxing a missing value fails.
   */
  public ReturnDeliveryInfoFragmentArgs()
  {
  }

  /**
   * putAll copies the entries but not the values they point to, so the arrays are shared with the
   * caller's map, while later puts into that map do not reach this instance.
   */
  public ReturnDeliveryInfoFragmentArgs(HashMap argumentsMap)
  {
    argumentMap.putAll(argumentsMap);
  }

  /**
   * Every argument is required, and the checks run in a fixed order, so the first missing key
   * decides which exception message is reported. Only imageList rejects a key that is present but
   * holds null. The other object arguments accept null as a value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnDeliveryInfoFragmentArgs fromBundle(@NonNull Bundle bundle)
  {
    ReturnDeliveryInfoFragmentArgs __result = new ReturnDeliveryInfoFragmentArgs();
    // The presence check for "records" goes through ResponseHelper with this class passed in,
    // while every later key uses bundle.containsKey directly.
    if (ResponseHelper.containsBundleKey(bundle, "records", ReturnDeliveryInfoFragmentArgs.class)) {
      Parcelable[] records = bundle.getParcelableArray("records");
      // getParcelableArray returns a Parcelable[], which cannot be cast to Record[], so its
      // elements are copied one by one into a new array of the exact type. An element that is not
      // a Record makes System.arraycopy throw ArrayStoreException. A stored null array stays null.
      Record[] recordsConverted = null;
      if (records != null) {
        recordsConverted = new Record[records.length];
        System.arraycopy(records, 0, recordsConverted, 0, records.length);
      }
      __result.argumentMap.put("records", recordsConverted);
    } else {
      throw new IllegalArgumentException("Required argument \"records\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("summary_list")) {
      Parcelable[] summaryList = bundle.getParcelableArray("summary_list");
      // Same typed-copy step as for records, producing CartItem[] for the "summary_list" key.
      CartItem[] summaryListConverted = null;
      if (summaryList != null) {
        summaryListConverted = new CartItem[summaryList.length];
        System.arraycopy(summaryList, 0, summaryListConverted, 0, summaryList.length);
      }
      __result.argumentMap.put("summary_list", summaryListConverted);
    } else {
      throw new IllegalArgumentException("Required argument \"summary_list\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ADDRESS")) {
      // The check is made on the class, not on the value, so it gives the same answer for every
      // call. When AddressOutput is Parcelable or Serializable, the value is read with the untyped
      // bundle.get and then cast.
      if (Parcelable.class.isAssignableFrom(AddressOutput.class) || Serializable.class.isAssignableFrom(AddressOutput.class)) {
        __result.argumentMap.put("ADDRESS", (AddressOutput) bundle.get("ADDRESS"));
      } else {
        throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ADDRESS\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("order_id")) {
      String orderId;
      // getString returns null both for a stored null and for a value of another type, so
      // order_id, store_id and providerType can reach the map as null even though their key is
      // present.
      orderId = bundle.getString("order_id");
      __result.argumentMap.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("store_id")) {
      String storeId;
      storeId = bundle.getString("store_id");
      __result.argumentMap.put("store_id", storeId);
    } else {
      throw new IllegalArgumentException("Required argument \"store_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageList")) {
      String[] imageList;
      imageList = bundle.getStringArray("imageList");
      // imageList is the only argument checked against null after the presence check. Its getters
      // are marked @NonNull because every path that stores it rejects null.
      if (imageList == null) {
        throw new IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("imageList", imageList);
    } else {
      throw new IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("total_item_count")) {
      int totalItemCount;
      // getInt returns 0 when the stored value is not an int. The boxed Integer is what goes into
      // the map, and the int getters later unbox it.
      totalItemCount = bundle.getInt("total_item_count");
      __result.argumentMap.put("total_item_count", totalItemCount);
    } else {
      throw new IllegalArgumentException("Required argument \"total_item_count\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selected_item_count")) {
      int selectedItemCount;
      selectedItemCount = bundle.getInt("selected_item_count");
      __result.argumentMap.put("selected_item_count", selectedItemCount);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_item_count\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("providerType")) {
      String providerType;
      providerType = bundle.getString("providerType");
      __result.argumentMap.put("providerType", providerType);
    } else {
      throw new IllegalArgumentException("Required argument \"providerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle with the same keys, order and null rule for imageList. SavedStateHandle.get
   * already returns typed values, so no array copy or class check is needed here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnDeliveryInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReturnDeliveryInfoFragmentArgs __result = new ReturnDeliveryInfoFragmentArgs();
    if (savedStateHandle.contains("records")) {
      Record[] records;
      // The generic get is inferred from the assignment, so a stored value of another type fails
      // with ClassCastException when it is assigned to Record[] here, not later in the getter.
      records = savedStateHandle.get("records");
      __result.argumentMap.put("records", records);
    } else {
      throw new IllegalArgumentException("Required argument \"records\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("summary_list")) {
      CartItem[] summaryList;
      summaryList = savedStateHandle.get("summary_list");
      __result.argumentMap.put("summary_list", summaryList);
    } else {
      throw new IllegalArgumentException("Required argument \"summary_list\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ADDRESS")) {
      AddressOutput ADDRESS;
      ADDRESS = savedStateHandle.get("ADDRESS");
      __result.argumentMap.put("ADDRESS", ADDRESS);
    } else {
      throw new IllegalArgumentException("Required argument \"ADDRESS\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("order_id")) {
      String orderId;
      orderId = savedStateHandle.get("order_id");
      __result.argumentMap.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("store_id")) {
      String storeId;
      storeId = savedStateHandle.get("store_id");
      __result.argumentMap.put("store_id", storeId);
    } else {
      throw new IllegalArgumentException("Required argument \"store_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("imageList")) {
      String[] imageList;
      imageList = savedStateHandle.get("imageList");
      if (imageList == null) {
        throw new IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("imageList", imageList);
    } else {
      throw new IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("total_item_count")) {
      int totalItemCount;
      // The value is read as Integer and unboxed on the next line. A key that exists with a null
      // value therefore throws NullPointerException at that line instead of the
      // IllegalArgumentException used for a missing key.
      Integer  total_item_countConverted = savedStateHandle.get("total_item_count");
      totalItemCount = total_item_countConverted;
      __result.argumentMap.put("total_item_count", totalItemCount);
    } else {
      throw new IllegalArgumentException("Required argument \"total_item_count\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selected_item_count")) {
      int selectedItemCount;
      Integer  selected_item_countConverted = savedStateHandle.get("selected_item_count");
      selectedItemCount = selected_item_countConverted;
      __result.argumentMap.put("selected_item_count", selectedItemCount);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_item_count\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("providerType")) {
      String providerType;
      providerType = savedStateHandle.get("providerType");
      __result.argumentMap.put("providerType", providerType);
    } else {
      throw new IllegalArgumentException("Required argument \"providerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Cast on read from the untyped map. Returns null both for a missing key and for a stored null,
   * so the getter alone cannot tell these two cases apart.
   */
  @Nullable
  public Record[] getRecords() {
    return (Record[]) argumentMap.get("records");
  }

  @Nullable
  public CartItem[] getSummaryList() {
    return (CartItem[]) argumentMap.get("summary_list");
  }

  @Nullable
  public AddressOutput getADDRESS() {
    return (AddressOutput) argumentMap.get("ADDRESS");
  }

  @Nullable
  public String getOrderId() {
    return (String) argumentMap.get("order_id");
  }

  @Nullable
  public String getStoreId() {
    return (String) argumentMap.get("store_id");
  }

  /**
   * Non-null only holds when the map went through fromBundle, fromSavedStateHandle or the Builder.
   * An instance made with the no-arg constructor returns null here.
   */
  @NonNull
  public String[] getImageList() {
    return (String[]) argumentMap.get("imageList");
  }

  /**
   * Unboxes the stored Integer. With the key missing, the cast of null to int throws
   * NullPointerException, which also breaks equals, hashCode and toString.
   */
  @SuppressWarnings("unchecked")
  public int getTotalItemCount() {
    return (int) argumentMap.get("total_item_count");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedItemCount() {
    return (int) argumentMap.get("selected_item_count");
  }

  @Nullable
  public String getProviderType() {
    return (String) argumentMap.get("providerType");
  }

  /**
   * Writes only the keys present in the map, so an instance from the no-arg constructor yields an
   * empty Bundle. Each putX call keeps the same key string that fromBundle reads, so the output
   * parses back into equal argument values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("records")) {
      Record[] records = (Record[]) argumentMap.get("records");
      __result.putParcelableArray("records", records);
    }
    if (argumentMap.containsKey("summary_list")) {
      CartItem[] summaryList = (CartItem[]) argumentMap.get("summary_list");
      __result.putParcelableArray("summary_list", summaryList);
    }
    if (argumentMap.containsKey("ADDRESS")) {
      AddressOutput ADDRESS = (AddressOutput) argumentMap.get("ADDRESS");
      // A null address takes the Parcelable branch even when the class is only Serializable,
      // because a null stored through putParcelable is read back as null either way. Non-null
      // values are stored according to the interface the class implements.
      if (Parcelable.class.isAssignableFrom(AddressOutput.class) || ADDRESS == null) {
        __result.putParcelable("ADDRESS", Parcelable.class.cast(ADDRESS));
      } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
        __result.putSerializable("ADDRESS", Serializable.class.cast(ADDRESS));
      } else {
        throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentMap.containsKey("order_id")) {
      String orderId = (String) argumentMap.get("order_id");
      __result.putString("order_id", orderId);
    }
    if (argumentMap.containsKey("store_id")) {
      String storeId = (String) argumentMap.get("store_id");
      __result.putString("store_id", storeId);
    }
    if (argumentMap.containsKey("imageList")) {
      String[] imageList = (String[]) argumentMap.get("imageList");
      __result.putStringArray("imageList", imageList);
    }
    if (argumentMap.containsKey("total_item_count")) {
      int totalItemCount = (int) argumentMap.get("total_item_count");
      __result.putInt("total_item_count", totalItemCount);
    }
    if (argumentMap.containsKey("selected_item_count")) {
      int selectedItemCount = (int) argumentMap.get("selected_item_count");
      __result.putInt("selected_item_count", selectedItemCount);
    }
    if (argumentMap.containsKey("providerType")) {
      String providerType = (String) argumentMap.get("providerType");
      __result.putString("providerType", providerType);
    }
    return __result;
  }

  /**
   * Same per-key copy as toBundle, but into a new SavedStateHandle, using the keys that
   * fromSavedStateHandle reads. The ADDRESS branch still casts to Parcelable or Serializable, so
   * the handle holds a value of a type it can save.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (argumentMap.containsKey("records")) {
      Record[] records = (Record[]) argumentMap.get("records");
      __result.set("records", records);
    }
    if (argumentMap.containsKey("summary_list")) {
      CartItem[] summaryList = (CartItem[]) argumentMap.get("summary_list");
      __result.set("summary_list", summaryList);
    }
    if (argumentMap.containsKey("ADDRESS")) {
      AddressOutput ADDRESS = (AddressOutput) argumentMap.get("ADDRESS");
      if (Parcelable.class.isAssignableFrom(AddressOutput.class) || ADDRESS == null) {
        __result.set("ADDRESS", Parcelable.class.cast(ADDRESS));
      } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
        __result.set("ADDRESS", Serializable.class.cast(ADDRESS));
      } else {
        throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentMap.containsKey("order_id")) {
      String orderId = (String) argumentMap.get("order_id");
      __result.set("order_id", orderId);
    }
    if (argumentMap.containsKey("store_id")) {
      String storeId = (String) argumentMap.get("store_id");
      __result.set("store_id", storeId);
    }
    if (argumentMap.containsKey("imageList")) {
      String[] imageList = (String[]) argumentMap.get("imageList");
      __result.set("imageList", imageList);
    }
    if (argumentMap.containsKey("total_item_count")) {
      int totalItemCount = (int) argumentMap.get("total_item_count");
      __result.set("total_item_count", totalItemCount);
    }
    if (argumentMap.containsKey("selected_item_count")) {
      int selectedItemCount = (int) argumentMap.get("selected_item_count");
      __result.set("selected_item_count", selectedItemCount);
    }
    if (argumentMap.containsKey("providerType")) {
      String providerType = (String) argumentMap.get("providerType");
      __result.set("providerType", providerType);
    }
    return __result;
  }

  /**
   * For each key it first requires that both maps agree on whether the key is present, then
   * compares the values. This keeps a missing key apart from a key stored with null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact getClass comparison makes instances of any subclass unequal to this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReturnDeliveryInfoFragmentArgs that = (ReturnDeliveryInfoFragmentArgs) object;
    // Arrays are compared with Object.equals, which holds only when both sides refer to the same
    // array. Two separately built arrays with equal contents compare unequal here.
    if (argumentMap.containsKey("records") != that.argumentMap.containsKey("records")) {
      return false;
    }
    if (getRecords() != null ? !getRecords().equals(that.getRecords()) : that.getRecords() != null) {
      return false;
    }
    if (argumentMap.containsKey("summary_list") != that.argumentMap.containsKey("summary_list")) {
      return false;
    }
    if (getSummaryList() != null ? !getSummaryList().equals(that.getSummaryList()) : that.getSummaryList() != null) {
      return false;
    }
    if (argumentMap.containsKey("ADDRESS") != that.argumentMap.containsKey("ADDRESS")) {
      return false;
    }
    if (getADDRESS() != null ? !getADDRESS().equals(that.getADDRESS()) : that.getADDRESS() != null) {
      return false;
    }
    if (argumentMap.containsKey("order_id") != that.argumentMap.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (argumentMap.containsKey("store_id") != that.argumentMap.containsKey("store_id")) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (argumentMap.containsKey("imageList") != that.argumentMap.containsKey("imageList")) {
      return false;
    }
    if (getImageList() != null ? !getImageList().equals(that.getImageList()) : that.getImageList() != null) {
      return false;
    }
    if (argumentMap.containsKey("total_item_count") != that.argumentMap.containsKey("total_item_count")) {
      return false;
    }
    // The int arguments are compared by value after unboxing, so a missing count key on either
    // side throws NullPointerException before this line can return.
    if (getTotalItemCount() != that.getTotalItemCount()) {
      return false;
    }
    if (argumentMap.containsKey("selected_item_count") != that.argumentMap.containsKey("selected_item_count")) {
      return false;
    }
    if (getSelectedItemCount() != that.getSelectedItemCount()) {
      return false;
    }
    if (argumentMap.containsKey("providerType") != that.argumentMap.containsKey("providerType")) {
      return false;
    }
    if (getProviderType() != null ? !getProviderType().equals(that.getProviderType()) : that.getProviderType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and, for each argument in turn, multiplies by 31 and adds that argument's hash,
   * with int overflow wrapping silently. A field's hash ends up weighted by 31 raised to the
   * number of fields after it. For example, imageList has three fields after it, so its hash is
   * multiplied by 31^3 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the array contents and gives 0 for a null array.
    result = 31 * result + java.util.Arrays.hashCode(getRecords());
    result = 31 * result + java.util.Arrays.hashCode(getSummaryList());
    result = 31 * result + (getADDRESS() != null ? getADDRESS().hashCode() : 0);
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + java.util.Arrays.hashCode(getImageList());
    result = 31 * result + getTotalItemCount();
    result = 31 * result + getSelectedItemCount();
    result = 31 * result + (getProviderType() != null ? getProviderType().hashCode() : 0);
    return result;
  }

  /**
   * Arrays are joined through their default toString, so the text shows the array type and
   * identity hash rather than the elements.
   */
  @Override
  public String toString() {
    return "ReturnDeliveryInfoFragmentArgs{"
        + "records=" + getRecords()
        + ", summaryList=" + getSummaryList()
        + ", ADDRESS=" + getADDRESS()
        + ", orderId=" + getOrderId()
        + ", storeId=" + getStoreId()
        + ", imageList=" + getImageList()
        + ", totalItemCount=" + getTotalItemCount()
        + ", selectedItemCount=" + getSelectedItemCount()
        + ", providerType=" + getProviderType()
        + "}";
  }

  /**
   * Mutable companion used to build an instance. Its map is independent of the instance it was
   * copied from, so setter calls never change an existing args object.
   */
  public static final class Builder {
    public final HashMap argumentMap = new HashMap();

    /**
     * Copies the original's entries, so keys missing from the original stay missing, and build
     * then produces an instance with the same gaps.
     */
    public Builder(@NonNull ReturnDeliveryInfoFragmentArgs original) {
      this.argumentMap.putAll(original.argumentMap);
    }

    /**
     * Takes every argument at once and always stores all nine keys, including the two counts, so
     * the int getters on the built instance cannot fail. Nulls are accepted for every object
     * argument except imageList.
     */
    public Builder(@Nullable Record[] records, @Nullable CartItem[] summaryList,
        @Nullable AddressOutput ADDRESS, @Nullable String orderId, @Nullable String storeId,
        @NonNull String[] imageList, int totalItemCount, int selectedItemCount,
        @Nullable String providerType) {
      this.argumentMap.put("records", records);
      this.argumentMap.put("summary_list", summaryList);
      this.argumentMap.put("ADDRESS", ADDRESS);
      this.argumentMap.put("order_id", orderId);
      this.argumentMap.put("store_id", storeId);
      // The keys before this check are already in the map when it throws, but the exception leaves
      // the caller without a Builder, so those entries are never used.
      if (imageList == null) {
        throw new IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("imageList", imageList);
      this.argumentMap.put("total_item_count", totalItemCount);
      this.argumentMap.put("selected_item_count", selectedItemCount);
      this.argumentMap.put("providerType", providerType);
    }

    /**
     * Each call returns a new instance holding a copy of the current entries, so the Builder can
     * keep being changed and reused after build.
     */
    @NonNull
    public ReturnDeliveryInfoFragmentArgs build() {
      ReturnDeliveryInfoFragmentArgs result = new ReturnDeliveryInfoFragmentArgs(argumentMap);
      return result;
    }

    @NonNull
    public Builder setRecords(@Nullable Record[] records) {
      this.argumentMap.put("records", records);
      return this;
    }

    @NonNull
    public Builder setSummaryList(@Nullable CartItem[] summaryList) {
      this.argumentMap.put("summary_list", summaryList);
      return this;
    }

    @NonNull
    public Builder setADDRESS(@Nullable AddressOutput ADDRESS) {
      this.argumentMap.put("ADDRESS", ADDRESS);
      return this;
    }

    @NonNull
    public Builder setOrderId(@Nullable String orderId) {
      this.argumentMap.put("order_id", orderId);
      return this;
    }

    @NonNull
    public Builder setStoreId(@Nullable String storeId) {
      this.argumentMap.put("store_id", storeId);
      return this;
    }

    @NonNull
    public Builder setImageList(@NonNull String[] imageList) {
      if (imageList == null) {
        throw new IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("imageList", imageList);
      return this;
    }

    /**
     * The int is boxed to Integer when stored, which is the form the int getters unbox and that
     * toBundle and toSavedStateHandle read back.
     */
    @NonNull
    public Builder setTotalItemCount(int totalItemCount) {
      this.argumentMap.put("total_item_count", totalItemCount);
      return this;
    }

    @NonNull
    public Builder setSelectedItemCount(int selectedItemCount) {
      this.argumentMap.put("selected_item_count", selectedItemCount);
      return this;
    }

    @NonNull
    public Builder setProviderType(@Nullable String providerType) {
      this.argumentMap.put("providerType", providerType);
      return this;
    }

    @Nullable
    public Record[] getRecords() {
      return (Record[]) argumentMap.get("records");
    }

    @Nullable
    public CartItem[] getSummaryList() {
      return (CartItem[]) argumentMap.get("summary_list");
    }

    @Nullable
    public AddressOutput getADDRESS() {
      return (AddressOutput) argumentMap.get("ADDRESS");
    }

    @Nullable
    public String getOrderId() {
      return (String) argumentMap.get("order_id");
    }

    @Nullable
    public String getStoreId() {
      return (String) argumentMap.get("store_id");
    }

    @NonNull
    public String[] getImageList() {
      return (String[]) argumentMap.get("imageList");
    }

    /**
     * Unboxes the stored value. This is only missing when the Builder was copied from an instance
     * that lacks the key, and in that case it throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getTotalItemCount() {
      return (int) argumentMap.get("total_item_count");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedItemCount() {
      return (int) argumentMap.get("selected_item_count");
    }

    @Nullable
    public String getProviderType() {
      return (String) argumentMap.get("providerType");
    }
  }
}
