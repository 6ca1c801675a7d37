/*
 * Binds the activity_intermediate layout: a LinearLayout root with an app bar, a toolbar, two
 * title texts, back and search icons, a list and an ad container. inflate creates the view tree
 * and hands the root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it did not find. getRoot and the main field
 * return the same root view.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityIntermediateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is also stored as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonIntermediate;

  @NonNull
  public final ListView listIntermediate;

  /**
   * Not searched for, since the child search in bind skips the root view that this field refers
   * to.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView searchIconMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarENGIntermediate;

  @NonNull
  public final TextView toolbarLUDIntermediate;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Called only from bind once every view is in hand, so each field is non-null.
   */
  private ActivityIntermediateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButtonIntermediate, @NonNull ListView listIntermediate,
      @NonNull LinearLayout main, @NonNull ImageView searchIconMain, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarENGIntermediate, @NonNull TextView toolbarLUDIntermediate,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.appbar = appbar;
    this.backButtonIntermediate = backButtonIntermediate;
    this.listIntermediate = listIntermediate;
    this.main = main;
    this.searchIconMain = searchIconMain;
    this.toolbar = toolbar;
    this.toolbarENGIntermediate = toolbarENGIntermediate;
    this.toolbarLUDIntermediate = toolbarLUDIntermediate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root itself, which bind needs;
    // when attachToParent is true the root is then added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and views are looked up below it, not at it, so an id placed
   * on the root itself would count as missing; with toolbar_ENG_intermediate absent, the method
   * stops there after six successful lookups and throws with that name.
   */
  @NonNull
  public static ActivityIntermediateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the view that failed.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button_intermediate;
      ImageView backButtonIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIntermediate == null) {
        break missingId;
      }

      id = R.id.list_intermediate;
      ListView listIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (listIntermediate == null) {
        break missingId;
      }

      // Cast rather than lookup, because the root is this view; a root of another type fails here
      // with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.search_icon_main;
      ImageView searchIconMain = ViewBindings.findChildViewById(rootView, id);
      if (searchIconMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG_intermediate;
      TextView toolbarENGIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGIntermediate == null) {
        break missingId;
      }

      id = R.id.toolbar_LUD_intermediate;
      TextView toolbarLUDIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLUDIntermediate == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the root cast again here is the same object as main.
      return new ActivityIntermediateBinding((LinearLayout) rootView, adContainerView, appbar,
          backButtonIntermediate, listIntermediate, main, searchIconMain, toolbar,
          toolbarENGIntermediate, toolbarLUDIntermediate, toolbarLayout);
    }
    // Full name such as com.jaltavia.dawoodibohrahafti:id/appbar, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
