/*
 * Gives typed access to the views of the activity_qibla_direction layout. Either inflate overload
 * inflates that layout and forwards its root to bind. bind resolves twelve children by id and the
 * root by a cast, then calls the private constructor. A built binding never holds a null field,
 * because bind throws before construction when any child is absent. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityQiblaDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final AppBarLayout appbarPdf;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView kaaba;

  /**
   * This is the root LinearLayout itself, set by a cast in bind, so main and getRoot() refer to
   * one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView mainImageDial;

  @NonNull
  public final ImageView mainImageQibla;

  @NonNull
  public final ImageView qiblaTips;

  @NonNull
  public final Toolbar settingsToolBar;

  @NonNull
  public final TextView textCurrentBearing;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textUp;

  @NonNull
  public final TextView toolbarAddReceipt;

  /**
   * Reached only from bind once all twelve lookups have returned views; it assigns them without
   * checking them again.
   */
  private ActivityQiblaDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull AppBarLayout appbarPdf,
      @NonNull ImageView backButton, @NonNull ImageView kaaba, @NonNull LinearLayout main,
      @NonNull ImageView mainImageDial, @NonNull ImageView mainImageQibla,
      @NonNull ImageView qiblaTips, @NonNull Toolbar settingsToolBar,
      @NonNull TextView textCurrentBearing, @NonNull TextView textDown, @NonNull TextView textUp,
      @NonNull TextView toolbarAddReceipt) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.appbarPdf = appbarPdf;
    this.backButton = backButton;
    this.kaaba = kaaba;
    this.main = main;
    this.mainImageDial = mainImageDial;
    this.mainImageQibla = mainImageQibla;
    this.qiblaTips = qiblaTips;
    this.settingsToolBar = settingsToolBar;
    this.textCurrentBearing = textCurrentBearing;
    this.textDown = textDown;
    this.textUp = textUp;
    this.toolbarAddReceipt = toolbarAddReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root's layout parameters. Attachment is done separately
    // so that bind still receives the layout root rather than the parent. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qibla_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks follow the alphabetical order of the fields, starting at adContainerView. The first
    // null ends the block, so the error reports only one id even when several views are absent.
    missingId: {
      id = R.id.adContainerView;
      // The search covers the children of rootView and their descendants; a view is returned only
      // if it carries exactly this id.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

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

      id = R.id.kaaba;
      ImageView kaaba = ViewBindings.findChildViewById(rootView, id);
      if (kaaba == null) {
        break missingId;
      }

      // The root needs no null check: the cast cannot give null, and a root of any other type
      // throws ClassCastException at this point.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.main_image_dial;
      ImageView mainImageDial = ViewBindings.findChildViewById(rootView, id);
      if (mainImageDial == null) {
        break missingId;
      }

      id = R.id.main_image_qibla;
      ImageView mainImageQibla = ViewBindings.findChildViewById(rootView, id);
      if (mainImageQibla == null) {
        break missingId;
      }

      id = R.id.qiblaTips;
      ImageView qiblaTips = ViewBindings.findChildViewById(rootView, id);
      if (qiblaTips == null) {
        break missingId;
      }

      id = R.id.settingsToolBar;
      Toolbar settingsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolBar == null) {
        break missingId;
      }

      id = R.id.text_current_bearing;
      TextView textCurrentBearing = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentBearing == null) {
        break missingId;
      }

      id = R.id.text_down;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.text_up;
      TextView textUp = ViewBindings.findChildViewById(rootView, id);
      if (textUp == null) {
        break missingId;
      }

      id = R.id.toolbar_add_receipt;
      TextView toolbarAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddReceipt == null) {
        break missingId;
      }

      // The root is cast again for the private field, so this argument and main are the same
      // object.
      return new ActivityQiblaDirectionBinding((LinearLayout) rootView, adContainerView, appbarPdf,
          backButton, kaaba, main, mainImageDial, mainImageQibla, qiblaTips, settingsToolBar,
          textCurrentBearing, textDown, textUp, toolbarAddReceipt);
    }
    // Only a break leads here. getResourceName turns the numeric id of the absent view into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
