/*
 * Navigation arguments for the campaign product list screen, kept in one HashMap under the keys
 * query, field, title and click_banner. fromBundle and fromSavedStateHandle check the keys in that
 * order and throw IllegalArgumentException at the first one missing, so no partial result escapes.
 * toBundle and toSavedStateHandle write back only the keys present in the map. Builder starts
 * either from an existing instance or from all four values, and each build copies its map into a
 * new instance. equals and hashCode are based on these values, not on identity.
 */
package com.calrivik.android.ui.campaignproductlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class CampaignProductListFragmentArgs implements NavArgs {
      /**
       * Values are boxed: the three strings may be null, and click_banner must hold a Boolean
       * because the getters cast and unbox it.
       */
      public final HashMap values=new HashMap();

   public CampaignProductListFragmentArgs() {}

   public CampaignProductListFragmentArgs(@NonNull HashMap varargsMap) {
      // Entries are copied, so later puts into the source map, such as further Builder setters, do
      // not reach this instance.
      this.values.putAll(varargsMap);
   }

   @NonNull
   public static CampaignProductListFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CampaignProductListFragmentArgs __result = new CampaignProductListFragmentArgs();
      // Query presence is checked through ResponseHelper with this class, while the other three
      // keys use bundle.containsKey directly.
      if (!ResponseHelper.containsBundleKey(bundle,"query",CampaignProductListFragmentArgs.class)) {
         throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
      } else {
         // A key that is present but maps to null, or to a non-String, gives null here; null is
         // stored and getQuery returns it.
         String query = bundle.getString("query");
         __result.values.put("query",query);
         if (!bundle.containsKey("field")) {
            throw new IllegalArgumentException("Required argument \"field\" is missing and does not have an android:defaultValue");
         } else {
            __result.values.put("field",bundle.getString("field"));
            if (!bundle.containsKey("title")) {
               throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            } else {
               __result.values.put("title",bundle.getString("title"));
               if (!bundle.containsKey("click_banner")) {
                  throw new IllegalArgumentException("Required argument \"click_banner\" is missing and does not have an android:defaultValue");
               } else {
                  // The boolean copy is handed to ResponseHelper, which writes into values under
                  // the same key.
                  ResponseHelper.putBooleanFromBundle(bundle,"click_banner",__result.values,"click_banner");
                  return __result;
               }
            }
         }
      }
   }

   @NonNull
   public static CampaignProductListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
      CampaignProductListFragmentArgs __result = new CampaignProductListFragmentArgs();
      if (!savedStateHandle.contains("query")) {
         throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
      } else {
         // The cast throws ClassCastException if the handle holds a non-String under this key.
         String query = (String)savedStateHandle.get("query");
         __result.values.put("query",query);
         if (!savedStateHandle.contains("field")) {
            throw new IllegalArgumentException("Required argument \"field\" is missing and does not have an android:defaultValue");
         } else {
            __result.values.put("field",(String)savedStateHandle.get("field"));
            if (!savedStateHandle.contains("title")) {
               throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            } else {
               __result.values.put("title",(String)savedStateHandle.get("title"));
               if (!savedStateHandle.contains("click_banner")) {
                  throw new IllegalArgumentException("Required argument \"click_banner\" is missing and does not have an android:defaultValue");
               } else {
                  // A present key whose value is null makes the unboxing on the next line throw
                  // NullPointerException.
                  Boolean clickBanner = (Boolean)savedStateHandle.get("click_banner");
                  __result.values.put("click_banner",clickBanner.booleanValue());
                  return __result;
               }
            }
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Nullable
   public String getQuery() {
      // Returns null both when the key is absent and when it maps to null.
      return (String)this.values.get("query");
   }

   @SuppressWarnings("unchecked")
   @Nullable
   public String getField() {
      return (String)this.values.get("field");
   }

   @SuppressWarnings("unchecked")
   @Nullable
   public String getTitle() {
      return (String)this.values.get("title");
   }

   public boolean getClickBanner() {
      // Unboxing throws NullPointerException when click_banner is absent, for example on an
      // instance made with the no-argument constructor.
      return (Boolean)this.values.get("click_banner");
   }

   @NonNull
   public Bundle toBundle() {
      // Absent keys are skipped, so a bundle from an instance missing title makes fromBundle throw
      // on it.
      Bundle __result = new Bundle();
      if (this.values.containsKey("query")) {
         String query = (String)this.values.get("query");
         __result.putString("query",query);
      }

      if (this.values.containsKey("field")) {
         String field = (String)this.values.get("field");
         __result.putString("field",field);
      }

      if (this.values.containsKey("title")) {
         String title = (String)this.values.get("title");
         __result.putString("title",title);
      }

      if (this.values.containsKey("click_banner")) {
         boolean clickBanner = (Boolean)this.values.get("click_banner");
         __result.putBoolean("click_banner",clickBanner);
      }

      return __result;
   }

   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      // Follows the same rule as toBundle: only keys present in values are set on the handle.
      SavedStateHandle __result = new SavedStateHandle();
      if (this.values.containsKey("query")) {
         String query = (String)this.values.get("query");
         __result.set("query",query);
      }

      if (this.values.containsKey("field")) {
         String field = (String)this.values.get("field");
         __result.set("field",field);
      }

      if (this.values.containsKey("title")) {
         String title = (String)this.values.get("title");
         __result.set("title",title);
      }

      if (this.values.containsKey("click_banner")) {
         boolean clickBanner = (Boolean)this.values.get("click_banner");
         __result.set("click_banner",clickBanner);
      }

      return __result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         CampaignProductListFragmentArgs that = (CampaignProductListFragmentArgs)object;
         // Key presence is compared before value, so an instance mapping query to null differs
         // from one with no query key, even though getQuery returns null for both.
         if (this.values.containsKey("query") != that.values.containsKey("query")) {
            return false;
         } else {
            if (this.getQuery() != null) {
               if (!this.getQuery().equals(that.getQuery())) {
                  return false;
               }
            } else if (that.getQuery() != null) {
               return false;
            }

            if (this.values.containsKey("field") != that.values.containsKey("field")) {
               return false;
            } else {
               if (this.getField() != null) {
                  if (!this.getField().equals(that.getField())) {
                     return false;
                  }
               } else if (that.getField() != null) {
                  return false;
               }

               if (this.values.containsKey("title") != that.values.containsKey("title")) {
                  return false;
               } else {
                  if (this.getTitle() != null) {
                     if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                     }
                  } else if (that.getTitle() != null) {
                     return false;
                  }

                  if (this.values.containsKey("click_banner") != that.values.containsKey("click_banner")) {
                     return false;
                  } else {
                     // When both instances lack click_banner, the presence check passes and
                     // getClickBanner then throws NullPointerException instead of returning true.
                     return this.getClickBanner() == that.getClickBanner();
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Uses the getters only, so key presence does not count; with all strings null and
      // clickBanner true the steps give 31, 961, 29791 and then 29791*31+1 = 923522.
      int result = 1;
      result = 31 * result + (this.getQuery() != null ? this.getQuery().hashCode() : 0);
      result = 31 * result + (this.getField() != null ? this.getField().hashCode() : 0);
      result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
      result = 31 * result + (this.getClickBanner() ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      // Calls getClickBanner too, so it throws when click_banner is absent.
      return "CampaignProductListFragmentArgs{query=" + this.getQuery() + ", field=" + this.getField() + ", title=" + this.getTitle() + ", clickBanner=" + this.getClickBanner() + "}";
   }

   public static final class Builder {
         /**
          * The builder edits its own map, kept apart from the instance it was copied from.
          */
         public final HashMap values;

      public Builder(@NonNull CampaignProductListFragmentArgs original) {
         this.values = new HashMap();
         // Copying means setters on this builder leave the original arguments unchanged.
         this.values.putAll(original.values);
      }

      /**
       * All four keys are set, so instances built from here have every key present and pass
       * fromBundle after a toBundle round trip.
       */
      public Builder(@Nullable String query, @Nullable String field, @Nullable String title, boolean clickBanner) {
         this.values = new HashMap();
         this.values.put("query",query);
         this.values.put("field",field);
         this.values.put("title",title);
         this.values.put("click_banner",clickBanner);
      }

      @NonNull
      public CampaignProductListFragmentArgs build() {
         // The constructor copies the map, so the builder can be changed and built again without
         // altering earlier results.
         CampaignProductListFragmentArgs result = new CampaignProductListFragmentArgs(this.values);
         return result;
      }

      @NonNull
      public Builder setQuery(@Nullable String query) {
         this.values.put("query",query);
         return this;
      }

      @NonNull
      public Builder setField(@Nullable String field) {
         this.values.put("field",field);
         return this;
      }

      @NonNull
      public Builder setTitle(@Nullable String title) {
         this.values.put("title",title);
         return this;
      }

      @NonNull
      public Builder setClickBanner(boolean clickBanner) {
         this.values.put("click_banner",clickBanner);
         return this;
      }

      @SuppressWarnings("unchecked")
      @Nullable
      public String getQuery() {
         return (String)this.values.get("query");
      }

      @SuppressWarnings("unchecked")
      @Nullable
      public String getField() {
         return (String)this.values.get("field");
      }

      @SuppressWarnings("unchecked")
      @Nullable
      public String getTitle() {
         return (String)this.values.get("title");
      }

      public boolean getClickBanner() {
         // Throws NullPointerException if the builder was copied from an instance that had no
         // click_banner key.
         return (Boolean)this.values.get("click_banner");
      }
   }
}
