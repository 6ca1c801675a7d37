/*
 * Binds the exo_styled_sub_settings_list_item layout, a LinearLayout root with an ImageView and a
 * TextView. Both inflate overloads end in bind, which requires both IDs to be present.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class ExoStyledSubSettingsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exoCheck;

  @NonNull
  public final TextView exoText;

  private ExoStyledSubSettingsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exoCheck, @NonNull TextView exoText) {
    this.rootView = rootView;
    this.exoCheck = exoCheck;
    this.exoText = exoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledSubSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given parent LayoutParams; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledSubSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledSubSettingsListItemBinding bind(@NonNull View rootView) {
    // Checks exo_check first, so if both views are missing the message names exo_check.
    int id;
    missingId: {
      id = R.id.exo_check;
      ImageView exoCheck = ViewBindings.findChildViewById(rootView, id);
      if (exoCheck == null) {
        break missingId;
      }

      id = R.id.exo_text;
      TextView exoText = ViewBindings.findChildViewById(rootView, id);
      if (exoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ExoStyledSubSettingsListItemBinding((LinearLayout) rootView, exoCheck, exoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
