/*
 * Builds the navigation actions that leave the campaigns screen. Each static factory returns a
 * NavDirections object that keeps its arguments in a HashMap keyed by argument name and pairs them
 * with a fixed action id. When navigation runs, getArguments turns that map into a Bundle.
 * Equality and hash codes combine the map and the action id, so two directions built from equal
 * arguments compare equal.
 */
package com.calrivik.android.ui.campaigns;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.Promotion;
import java.io.Serializable;
import java.util.HashMap;

/**
 * The constructor is private, so callers can only use the static factories and never create this
 * class.
 */
public class CampaignsFragmentDirections {
  private CampaignsFragmentDirections() {
  }

  @NonNull
  public static CampaignsToCampaingDetail campaignsToCampaingDetail(@NonNull Promotion promotion) {
    return new CampaignsToCampaingDetail(promotion);
  }

  @NonNull
  public static CampaignsToCampaignProductList campaignsToCampaignProductList(@Nullable String query, @Nullable String field, @Nullable String title) {
    return new CampaignsToCampaignProductList(query, field, title);
  }

  public static class CampaignsToCampaingDetail implements NavDirections {
    /**
     * Raw map from argument name to value. Only the constructor writes it, so once built it always
     * holds the promotion key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CampaignsToCampaingDetail(@NonNull Promotion promotion) {
      // The @NonNull annotation is not checked at run time, so this explicit check is what stops a
      // null from reaching the bundle.
      if (promotion == null) {
        throw new IllegalArgumentException("Argument \"promotion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promotion", promotion);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("promotion")) {
        Promotion promotion = (Promotion) arguments.get("promotion");
        // The check is on the Promotion class, not on the instance. If the class is Parcelable the
        // value is added as a parcelable, otherwise a Serializable class is added as a
        // serializable. A class that is neither fails here, when navigation reads the arguments,
        // not when the action is built.
        if (Parcelable.class.isAssignableFrom(Promotion.class) || promotion == null) {
          bundle.putParcelable("promotion", Parcelable.class.cast(promotion));
        } else if (Serializable.class.isAssignableFrom(Promotion.class)) {
          bundle.putSerializable("promotion", Serializable.class.cast(promotion));
        } else {
          throw new UnsupportedOperationException(Promotion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.campaigns_to_campaing_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Promotion getPromotion() {
      return (Promotion) arguments.get("promotion");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      CampaignsToCampaingDetail that = (CampaignsToCampaingDetail) object;
      // Arguments are compared with HashMap.equals, so Promotion's own equals decides whether two
      // actions match.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "CampaignsToCampaingDetail(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  public static class CampaignsToCampaignProductList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CampaignsToCampaignProductList(@Nullable String query, @Nullable String field, @Nullable String title) {
      // Nulls are stored too, so containsKey is true for all three keys and getArguments always
      // writes all three strings, with null passed through as a null string.
      this.arguments.put("query", query);
      this.arguments.put("field", field);
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("query")) {
        bundle.putString("query", (String) arguments.get("query"));
      }
      if (arguments.containsKey("field")) {
        bundle.putString("field", (String) arguments.get("field"));
      }
      if (arguments.containsKey("title")) {
        bundle.putString("title", (String) arguments.get("title"));
      }
      // This flag has no setter, so every bundle from this action carries click_banner as false.
      bundle.putBoolean("click_banner", false);
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.campaigns_to_campaign_product_list;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getField() {
      return (String) arguments.get("field");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      CampaignsToCampaignProductList that = (CampaignsToCampaignProductList) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "CampaignsToCampaignProductList(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }
}
