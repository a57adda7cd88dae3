/*
 * Builds the navigation actions for five global destinations, each pairing a fixed action id from
 * R.id with a Bundle of arguments. A static factory on the outer class creates a direction object
 * seeded with any constructor values, and chained setters add optional values to a per-instance
 * HashMap keyed by the Bundle argument names. When getArguments is called, each class copies the
 * stored values into a fresh Bundle, filling defaults for some unset keys and leaving others out.
 * The map therefore holds only what callers set, while defaults appear only in the Bundle. equals,
 * hashCode and toString read the same map through the getters.
 */
package com.calrivik.android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.data.remote.model.output.RemovedItem;
import com.calrivik.android.ui.component.ButtonType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Static entry points, one per global action, each returning a NavDirections implementation.
 * Factory parameters become constructor arguments, and every other argument is left to the setters
 * on the returned object.
 */
public class NavGraphDirections {
  /**
   * Takes no arguments because all three root flags are optional, and getArguments supplies their
   * defaults when the setters are not called.
   */
  @NonNull
  public static GlobalToRoot globalToRoot() {
    return new GlobalToRoot();
  }

  /**
   * Both values are put into the map even when null. Their keys are therefore present, and
   * getArguments writes url and content entries into the Bundle in every case.
   */
  @NonNull
  public static GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String content) {
    return new GlobalToInAppBrowser(url, content);
  }

  /**
   * The value is stored under the Bundle key "product_id", not under the Java parameter name. Any
   * code reading the destination's arguments must use that key.
   */
  @NonNull
  public static GlobalToKapida globalToKapida(@Nullable String productId) {
    return new GlobalToKapida(productId);
  }

  /**
   * The int iconId is boxed into the map. The title, desc and buttonSecondary strings may be null.
   * The button texts, button types and behaviour flags start unset, and getArguments fills
   * defaults for most of them.
   */
  @NonNull
  public static GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc,
      @Nullable String buttonSecondary, int iconId) {
    return new GlobalToInfo(title, desc, buttonSecondary, iconId);
  }

  /**
   * A null array is rejected here by the constructor with an IllegalArgumentException, so the
   * failure surfaces when the direction is built rather than when navigation runs.
   */
  @NonNull
  public static GlobalToRemovedItems globalToRemovedItems(
      @NonNull RemovedItem[] removedItems) {
    return new GlobalToRemovedItems(removedItems);
  }

  /**
   * Direction to the root destination, carrying three optional boolean flags that start unset.
   */
  public static class GlobalToRoot implements NavDirections {
    /**
     * Holds only the keys a setter has written, as boxed values. Defaults are never stored here,
     * which lets equals tell an explicit value apart from an unset one.
     */
    public final HashMap argumentValues = new HashMap();

    /**
     * Returns this so calls can be chained. A second call overwrites the earlier value under the
     * same key.
     */
    @NonNull
    public GlobalToRoot setStartFromDashboard(boolean startFromDashboard) {
      this.argumentValues.put("startFromDashboard", startFromDashboard);
      return this;
    }

    @NonNull
    public GlobalToRoot setGoToHadi(boolean goToHadi) {
      this.argumentValues.put("goToHadi", goToHadi);
      return this;
    }

    @NonNull
    public GlobalToRoot setIsOnWithoutSignInClickedNavigation(
        boolean isOnWithoutSignInClickedNavigation) {
      this.argumentValues.put("isOnWithoutSignInClickedNavigation", isOnWithoutSignInClickedNavigation);
      return this;
    }

    /**
     * Builds a new Bundle on each call. Unset flags get fixed defaults: startFromDashboard true,
     * goToHadi false and isOnWithoutSignInClickedNavigation false. For example, new
     * GlobalToRoot().setGoToHadi(true) yields true, true and false for the three keys in that
     * order.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (argumentValues.containsKey("startFromDashboard")) {
        boolean startFromDashboard = (boolean) argumentValues.get("startFromDashboard");
        __outArgs.putBoolean("startFromDashboard", startFromDashboard);
      } else {
      __outArgs.putBoolean("startFromDashboard", true);
      }
      if (argumentValues.containsKey("goToHadi")) {
        boolean goToHadi = (boolean) argumentValues.get("goToHadi");
        __outArgs.putBoolean("goToHadi", goToHadi);
      } else {
      __outArgs.putBoolean("goToHadi", false);
      }
      if (argumentValues.containsKey("isOnWithoutSignInClickedNavigation")) {
        boolean isOnWithoutSignInClickedNavigation = (boolean) argumentValues.get("isOnWithoutSignInClickedNavigation");
        __outArgs.putBoolean("isOnWithoutSignInClickedNavigation", isOnWithoutSignInClickedNavigation);
      } else {
      __outArgs.putBoolean("isOnWithoutSignInClickedNavigation", false);
      }
      return __outArgs;
    }

    /**
     * Fixed resource id that tells the navigation graph which action to follow. It is also
     * compared in equals and folded into hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.global_to_root;
    }

    /**
     * Reads the map directly, not the Bundle, so the defaults applied in getArguments are not
     * visible through this getter.
     */
    @SuppressWarnings("unchecked")
    public boolean getStartFromDashboard() {
      return (boolean) argumentValues.get("startFromDashboard");
    }

    @SuppressWarnings("unchecked")
    public boolean getGoToHadi() {
      return (boolean) argumentValues.get("goToHadi");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnWithoutSignInClickedNavigation() {
      return (boolean) argumentValues.get("isOnWithoutSignInClickedNavigation");
    }

    /**
     * For each flag, compares whether the key was set before comparing its value. A direction with
     * goToHadi explicitly set to false is therefore not equal to one where it was never set, even
     * though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GlobalToRoot that = (GlobalToRoot) object;
      if (argumentValues.containsKey("startFromDashboard") != that.argumentValues.containsKey("startFromDashboard")) {
        return false;
      }
      if (getStartFromDashboard() != that.getStartFromDashboard()) {
        return false;
      }
      if (argumentValues.containsKey("goToHadi") != that.argumentValues.containsKey("goToHadi")) {
        return false;
      }
      if (getGoToHadi() != that.getGoToHadi()) {
        return false;
      }
      if (argumentValues.containsKey("isOnWithoutSignInClickedNavigation") != that.argumentValues.containsKey("isOnWithoutSignInClickedNavigation")) {
        return false;
      }
      if (getIsOnWithoutSignInClickedNavigation() != that.getIsOnWithoutSignInClickedNavigation()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each flag as 1 or 0 into a running value multiplied by 31, then adds the action id
     * last. The order matches the order of the checks in equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStartFromDashboard() ? 1 : 0);
      result = 31 * result + (getGoToHadi() ? 1 : 0);
      result = 31 * result + (getIsOnWithoutSignInClickedNavigation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and then each flag through its getter, so it reflects the map contents
     * rather than the Bundle defaults.
     */
    @Override
    public String toString() {
      return "GlobalToRoot(actionId=" + getActionId() + "){"
          + "startFromDashboard=" + getStartFromDashboard()
          + ", goToHadi=" + getGoToHadi()
          + ", isOnWithoutSignInClickedNavigation=" + getIsOnWithoutSignInClickedNavigation()
          + "}";
    }
  }

  /**
   * Direction to the in-app browser destination. The constructor sets url and content, and
   * setTitle adds an optional title.
   */
  public static class GlobalToInAppBrowser implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    /**
     * Both keys are stored unconditionally. A null argument still counts as present for
     * getArguments and for the key checks in equals.
     */
    public GlobalToInAppBrowser(String url, String content) {
      this.argumentValues.put("url", url);
      this.argumentValues.put("content", content);
    }

    /**
     * Rejects null at call time with an IllegalArgumentException. Only the title is checked this
     * way, while url and content accept null.
     */
    @NonNull
    public GlobalToInAppBrowser setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("title", title);
      return this;
    }

    /**
     * Replaces the constructor value. Passing null keeps the key present with a null value rather
     * than removing it.
     */
    @NonNull
    public GlobalToInAppBrowser setUrl(@Nullable String url) {
      this.argumentValues.put("url", url);
      return this;
    }

    @NonNull
    public GlobalToInAppBrowser setContent(@Nullable String content) {
      this.argumentValues.put("content", content);
      return this;
    }

    /**
     * An unset title becomes the empty string. url and content are copied only when their keys
     * exist, and the constructor always adds them. For example, globalToInAppBrowser(null, "x")
     * yields title "", url null and content "x".
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (argumentValues.containsKey("title")) {
        String title = (String) argumentValues.get("title");
        __outArgs.putString("title", title);
      } else {
      __outArgs.putString("title", "");
      }
      if (argumentValues.containsKey("url")) {
        String url = (String) argumentValues.get("url");
        __outArgs.putString("url", url);
      }
      if (argumentValues.containsKey("content")) {
        String content = (String) argumentValues.get("content");
        __outArgs.putString("content", content);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.global_to_in_app_browser;
    }

    /**
     * Returns null when setTitle was never called, because the empty-string default exists only in
     * the Bundle built by getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) argumentValues.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) argumentValues.get("url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContent() {
      return (String) argumentValues.get("content");
    }

    /**
     * Compares key presence, then a null-safe string equality, for title, url and content in turn,
     * and finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GlobalToInAppBrowser that = (GlobalToInAppBrowser) object;
      if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argumentValues.containsKey("url") != that.argumentValues.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (argumentValues.containsKey("content") != that.argumentValues.containsKey("content")) {
        return false;
      }
      if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null string contributes 0. Otherwise String.hashCode is folded in with the multiplier 31,
     * so equal strings give equal results.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalToInAppBrowser(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }

  /**
   * Direction to the destination that takes a single optional product id.
   */
  public static class GlobalToKapida implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    /**
     * Stores the id even when it is null, so the "product_id" key is present from construction
     * onward.
     */
    public GlobalToKapida(String productId) {
      this.argumentValues.put("product_id", productId);
    }

    @NonNull
    public GlobalToKapida setProductId(@Nullable String productId) {
      this.argumentValues.put("product_id", productId);
      return this;
    }

    /**
     * Copies the single key when present. Because the constructor always sets it, the Bundle holds
     * a "product_id" entry even when the id is null.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (argumentValues.containsKey("product_id")) {
        String productId = (String) argumentValues.get("product_id");
        __outArgs.putString("product_id", productId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.global_to_kapida;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductId() {
      return (String) argumentValues.get("product_id");
    }

    /**
     * Checks presence and null-safe equality of the product id, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GlobalToKapida that = (GlobalToKapida) object;
      if (argumentValues.containsKey("product_id") != that.argumentValues.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: with a null productId the first step gives 31 * 1 + 0 = 31, and the second
     * gives 31 * 31 + actionId, which is 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalToKapida(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + "}";
    }
  }

  /**
   * Direction to the info destination, which has four constructor values plus optional button
   * texts, button types and behaviour flags.
   */
  public static class GlobalToInfo implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    /**
     * Seeds title, desc, buttonSecondary and iconId. Their keys are therefore always present, and
     * getArguments copies them without supplying defaults.
     */
    public GlobalToInfo(String title, String desc, String buttonSecondary, int iconId) {
      this.argumentValues.put("title", title);
      this.argumentValues.put("desc", desc);
      this.argumentValues.put("buttonSecondary", buttonSecondary);
      this.argumentValues.put("iconId", iconId);
    }

    @NonNull
    public GlobalToInfo setTitle(@Nullable String title) {
      this.argumentValues.put("title", title);
      return this;
    }

    @NonNull
    public GlobalToInfo setDesc(@Nullable String desc) {
      this.argumentValues.put("desc", desc);
      return this;
    }

    /**
     * Rejects null with an IllegalArgumentException. When this setter is not called, getArguments
     * supplies an empty string.
     */
    @NonNull
    public GlobalToInfo setButtonPrimary(@NonNull String buttonPrimary) {
      if (buttonPrimary == null) {
        throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("buttonPrimary", buttonPrimary);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonSecondary(@Nullable String buttonSecondary) {
      this.argumentValues.put("buttonSecondary", buttonSecondary);
      return this;
    }

    /**
     * Rejects null. When this setter is not called, getArguments uses ButtonType.PRIMARY.
     */
    @NonNull
    public GlobalToInfo setPrimaryType(@NonNull ButtonType primaryType) {
      if (primaryType == null) {
        throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("primaryType", primaryType);
      return this;
    }

    /**
     * Rejects null. When this setter is not called, getArguments uses
     * ButtonType.DARK_GRAY_BORDERED.
     */
    @NonNull
    public GlobalToInfo setSecondaryType(@NonNull ButtonType secondaryType) {
      if (secondaryType == null) {
        throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("secondaryType", secondaryType);
      return this;
    }

    /**
     * The value is autoboxed into the map. When it is unset, both getArguments and getCancellable
     * treat it as true.
     */
    @NonNull
    public GlobalToInfo setCancellable(boolean cancellable) {
      this.argumentValues.put("cancellable", cancellable);
      return this;
    }

    @NonNull
    public GlobalToInfo setIconId(int iconId) {
      this.argumentValues.put("iconId", iconId);
      return this;
    }

    /**
     * Stored as a boxed int. When it is unset, both getArguments and getButtonNegativeIcon use 0.
     */
    @NonNull
    public GlobalToInfo setButtonNegativeIcon(int buttonNegativeIcon) {
      this.argumentValues.put("buttonNegativeIcon", buttonNegativeIcon);
      return this;
    }

    @NonNull
    public GlobalToInfo setDraggable(boolean draggable) {
      this.argumentValues.put("draggable", draggable);
      return this;
    }

    /**
     * Builds the Bundle with these defaults for unset keys: buttonPrimary "", primaryType PRIMARY,
     * secondaryType DARK_GRAY_BORDERED, cancellable true, buttonNegativeIcon 0 and draggable true.
     * title, desc, buttonSecondary and iconId come from the constructor and are copied as stored.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (argumentValues.containsKey("title")) {
        String title = (String) argumentValues.get("title");
        __outArgs.putString("title", title);
      }
      if (argumentValues.containsKey("desc")) {
        String desc = (String) argumentValues.get("desc");
        __outArgs.putString("desc", desc);
      }
      if (argumentValues.containsKey("buttonPrimary")) {
        String buttonPrimary = (String) argumentValues.get("buttonPrimary");
        __outArgs.putString("buttonPrimary", buttonPrimary);
      } else {
      __outArgs.putString("buttonPrimary", "");
      }
      if (argumentValues.containsKey("buttonSecondary")) {
        String buttonSecondary = (String) argumentValues.get("buttonSecondary");
        __outArgs.putString("buttonSecondary", buttonSecondary);
      }
      // Chooses how to write the value by checking the ButtonType class at run time. It uses
      // putParcelable if the class is Parcelable or the value is null, otherwise putSerializable
      // if the class is Serializable, and otherwise throws UnsupportedOperationException. The
      // default branch passes the constants straight to putSerializable.
      if (argumentValues.containsKey("primaryType")) {
        ButtonType primaryType = (ButtonType) argumentValues.get("primaryType");
        if (Parcelable.class.isAssignableFrom(ButtonType.class) || primaryType == null) {
          __outArgs.putParcelable("primaryType", Parcelable.class.cast(primaryType));
        } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
          __outArgs.putSerializable("primaryType", Serializable.class.cast(primaryType));
        } else {
          throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
      __outArgs.putSerializable("primaryType", ButtonType.PRIMARY);
      }
      // Same Parcelable, Serializable or exception choice as for primaryType, applied to the
      // secondary button type.
      if (argumentValues.containsKey("secondaryType")) {
        ButtonType secondaryType = (ButtonType) argumentValues.get("secondaryType");
        if (Parcelable.class.isAssignableFrom(ButtonType.class) || secondaryType == null) {
          __outArgs.putParcelable("secondaryType", Parcelable.class.cast(secondaryType));
        } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
          __outArgs.putSerializable("secondaryType", Serializable.class.cast(secondaryType));
        } else {
          throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
      __outArgs.putSerializable("secondaryType", ButtonType.DARK_GRAY_BORDERED);
      }
      if (argumentValues.containsKey("cancellable")) {
        boolean cancellable = (boolean) argumentValues.get("cancellable");
        __outArgs.putBoolean("cancellable", cancellable);
      } else {
      __outArgs.putBoolean("cancellable", true);
      }
      // The constructor always sets this key, so it is copied in every case and never takes a
      // default.
      if (argumentValues.containsKey("iconId")) {
        int iconId = (int) argumentValues.get("iconId");
        __outArgs.putInt("iconId", iconId);
      }
      if (argumentValues.containsKey("buttonNegativeIcon")) {
        int buttonNegativeIcon = (int) argumentValues.get("buttonNegativeIcon");
        __outArgs.putInt("buttonNegativeIcon", buttonNegativeIcon);
      } else {
      __outArgs.putInt("buttonNegativeIcon", 0);
      }
      if (argumentValues.containsKey("draggable")) {
        boolean draggable = (boolean) argumentValues.get("draggable");
        __outArgs.putBoolean("draggable", draggable);
      } else {
      __outArgs.putBoolean("draggable", true);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.global_to_info;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) argumentValues.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDesc() {
      return (String) argumentValues.get("desc");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getButtonPrimary() {
      return (String) argumentValues.get("buttonPrimary");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getButtonSecondary() {
      return (String) argumentValues.get("buttonSecondary");
    }

    /**
     * Returns null when setPrimaryType was never called, because the PRIMARY default is applied
     * only in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ButtonType getPrimaryType() {
      return (ButtonType) argumentValues.get("primaryType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ButtonType getSecondaryType() {
      return (ButtonType) argumentValues.get("secondaryType");
    }

    /**
     * Falls back to true when the key is unset, matching the Bundle default. Unlike the string and
     * type getters, toString and hashCode therefore see the default here.
     */
    @SuppressWarnings("unchecked")
    public boolean getCancellable() {
      return argumentValues.containsKey("cancellable") ? (boolean) argumentValues.get("cancellable") : true;
    }

    /**
     * The key comes from the constructor, so the stored value is read and unboxed directly.
     */
    @SuppressWarnings("unchecked")
    public int getIconId() {
      return (int) argumentValues.get("iconId");
    }

    /**
     * Falls back to 0 when unset, which is the same value getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getButtonNegativeIcon() {
      return argumentValues.containsKey("buttonNegativeIcon") ? (int) argumentValues.get("buttonNegativeIcon") : 0;
    }

    /**
     * Falls back to true when unset, matching the default written in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getDraggable() {
      return argumentValues.containsKey("draggable") ? (boolean) argumentValues.get("draggable") : true;
    }

    /**
     * For each of the ten arguments, compares key presence before comparing the value, using
     * null-safe equals for objects and == for primitives, then compares the action id. An
     * explicitly set default therefore differs from an unset key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GlobalToInfo that = (GlobalToInfo) object;
      if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argumentValues.containsKey("desc") != that.argumentValues.containsKey("desc")) {
        return false;
      }
      if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
        return false;
      }
      if (argumentValues.containsKey("buttonPrimary") != that.argumentValues.containsKey("buttonPrimary")) {
        return false;
      }
      if (getButtonPrimary() != null ? !getButtonPrimary().equals(that.getButtonPrimary()) : that.getButtonPrimary() != null) {
        return false;
      }
      if (argumentValues.containsKey("buttonSecondary") != that.argumentValues.containsKey("buttonSecondary")) {
        return false;
      }
      if (getButtonSecondary() != null ? !getButtonSecondary().equals(that.getButtonSecondary()) : that.getButtonSecondary() != null) {
        return false;
      }
      if (argumentValues.containsKey("primaryType") != that.argumentValues.containsKey("primaryType")) {
        return false;
      }
      if (getPrimaryType() != null ? !getPrimaryType().equals(that.getPrimaryType()) : that.getPrimaryType() != null) {
        return false;
      }
      if (argumentValues.containsKey("secondaryType") != that.argumentValues.containsKey("secondaryType")) {
        return false;
      }
      if (getSecondaryType() != null ? !getSecondaryType().equals(that.getSecondaryType()) : that.getSecondaryType() != null) {
        return false;
      }
      if (argumentValues.containsKey("cancellable") != that.argumentValues.containsKey("cancellable")) {
        return false;
      }
      if (getCancellable() != that.getCancellable()) {
        return false;
      }
      if (argumentValues.containsKey("iconId") != that.argumentValues.containsKey("iconId")) {
        return false;
      }
      if (getIconId() != that.getIconId()) {
        return false;
      }
      if (argumentValues.containsKey("buttonNegativeIcon") != that.argumentValues.containsKey("buttonNegativeIcon")) {
        return false;
      }
      if (getButtonNegativeIcon() != that.getButtonNegativeIcon()) {
        return false;
      }
      if (argumentValues.containsKey("draggable") != that.argumentValues.containsKey("draggable")) {
        return false;
      }
      if (getDraggable() != that.getDraggable()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the ten values in the same order as equals, with the multiplier 31. Null objects count
     * as 0, booleans as 1 or 0, and ints are added as they are, followed by the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
      result = 31 * result + (getButtonPrimary() != null ? getButtonPrimary().hashCode() : 0);
      result = 31 * result + (getButtonSecondary() != null ? getButtonSecondary().hashCode() : 0);
      result = 31 * result + (getPrimaryType() != null ? getPrimaryType().hashCode() : 0);
      result = 31 * result + (getSecondaryType() != null ? getSecondaryType().hashCode() : 0);
      result = 31 * result + (getCancellable() ? 1 : 0);
      result = 31 * result + getIconId();
      result = 31 * result + getButtonNegativeIcon();
      result = 31 * result + (getDraggable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The button types appear as null when unset, but the three flags that have getter fallbacks
     * appear with their defaults.
     */
    @Override
    public String toString() {
      return "GlobalToInfo(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", desc=" + getDesc()
          + ", buttonPrimary=" + getButtonPrimary()
          + ", buttonSecondary=" + getButtonSecondary()
          + ", primaryType=" + getPrimaryType()
          + ", secondaryType=" + getSecondaryType()
          + ", cancellable=" + getCancellable()
          + ", iconId=" + getIconId()
          + ", buttonNegativeIcon=" + getButtonNegativeIcon()
          + ", draggable=" + getDraggable()
          + "}";
    }
  }

  /**
   * Direction to the removed-items destination, carrying one required array of RemovedItem.
   */
  public static class GlobalToRemovedItems implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    /**
     * The array reference is stored under "removed_items". Setting this key here keeps it present
     * for getArguments, equals and hashCode.
     */
    public GlobalToRemovedItems(RemovedItem[] removedItems) {
      if (removedItems == null) {
        throw new IllegalArgumentException("Argument \"removed_items\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("removed_items", removedItems);
    }

    /**
     * Applies the same null rejection as the constructor and replaces the stored array.
     */
    @NonNull
    public GlobalToRemovedItems setRemovedItems(@NonNull RemovedItem[] removedItems) {
      if (removedItems == null) {
        throw new IllegalArgumentException("Argument \"removed_items\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("removed_items", removedItems);
      return this;
    }

    /**
     * Writes the array with putParcelableArray. This requires RemovedItem to be Parcelable, and a
     * RemovedItem array converts to Parcelable[] without a copy.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (argumentValues.containsKey("removed_items")) {
        RemovedItem[] removedItems = (RemovedItem[]) argumentValues.get("removed_items");
        __outArgs.putParcelableArray("removed_items", removedItems);
      }
      return __outArgs;
    }

    /**
     * Fixed resource id for the removed-items action.
     */
    @Override
    public int getActionId() {
      return R.id.global_to_removed_items;
    }

    /**
     * Returns the stored array. The constructor and the setter both reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RemovedItem[] getRemovedItems() {
      return (RemovedItem[]) argumentValues.get("removed_items");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GlobalToRemovedItems that = (GlobalToRemovedItems) object;
      // Key presence is compared before the array itself. Every instance built through the
      // constructor has the key set.
      if (argumentValues.containsKey("removed_items") != that.argumentValues.containsKey("removed_items")) {
        return false;
      }
      if (getRemovedItems() != null ? !getRemovedItems().equals(that.getRemovedItems()) : that.getRemovedItems() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Arrays.hashCode combines the element hashes, giving 1 for an empty array. An empty list
     * therefore yields 31 * 1 + 1 = 32 and then 32 * 31 + actionId, which is 992 plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (Arrays.hashCode(getRemovedItems()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalToRemovedItems(actionId=" + getActionId() + "){"
          + "removedItems=" + getRemovedItems()
          + "}";
    }
  }
}
