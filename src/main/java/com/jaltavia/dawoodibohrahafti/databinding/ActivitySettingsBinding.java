/*
 * Binds the views of the activity_settings layout to typed fields: inflate builds the tree and
 * passes its root to bind, which looks up each required child by ID and returns a binding only
 * when all are present. Unlike the other fields, main is taken from the root itself, so the root
 * must be a LinearLayout and serves as both rootView and main. A missing child ends binding with a
 * NullPointerException naming its ID.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarPdf;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView saveSettings;

  @NonNull
  public final Toolbar settingsToolBar;

  @NonNull
  public final Spinner textSizeSpinner;

  @NonNull
  public final TextView toolbarAddReceipt;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarPdf,
      @NonNull ImageView backButton, @NonNull LinearLayout main, @NonNull ImageView saveSettings,
      @NonNull Toolbar settingsToolBar, @NonNull Spinner textSizeSpinner,
      @NonNull TextView toolbarAddReceipt) {
    this.rootView = rootView;
    this.appbarPdf = appbarPdf;
    this.backButton = backButton;
    this.main = main;
    this.saveSettings = saveSettings;
    this.settingsToolBar = settingsToolBar;
    this.textSizeSpinner = textSizeSpinner;
    this.toolbarAddReceipt = toolbarAddReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the view just tried and jumps to the throw, skipping
    // construction. For example, if save_settings is absent, appbar_pdf and back_button were
    // already found and the message names save_settings.
    missingId: {
      id = R.id.appbar_pdf;
      AppBarLayout appbarPdf = ViewBindings.findChildViewById(rootView, id);
      if (appbarPdf == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No null check is needed because the root exists, but a root that is not a LinearLayout
      // throws ClassCastException here before the later IDs are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.save_settings;
      ImageView saveSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveSettings == null) {
        break missingId;
      }

      id = R.id.settingsToolBar;
      Toolbar settingsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolBar == null) {
        break missingId;
      }

      id = R.id.text_size_spinner;
      Spinner textSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_add_receipt;
      TextView toolbarAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddReceipt == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each constructor argument is a found
      // view.
      return new ActivitySettingsBinding((LinearLayout) rootView, appbarPdf, backButton, main,
          saveSettings, settingsToolBar, textSizeSpinner, toolbarAddReceipt);
    }
    // Resolves the last ID attempted, which is the missing one, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
