/*
 * Gives typed access to the views of the activity_sub_menu layout, including a list with
 * empty-state texts, a search view, a toolbar with two text labels and an ad container. inflate
 * creates the view tree and passes its root to bind, and bind also accepts a root inflated
 * elsewhere. bind checks the required views in a fixed order and builds the binding only after all
 * are found. Otherwise it throws a NullPointerException naming the first missing ID. main is the
 * root itself cast to LinearLayout, so getRoot() and main return the same view.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySubMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public main field refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButtonSubmenu;

  @NonNull
  public final TextView emptySubtitleText;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView listSubMenu;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarENGSubmenu;

  @NonNull
  public final TextView toolbarLUDSubmenu;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivitySubMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButtonSubmenu, @NonNull TextView emptySubtitleText,
      @NonNull TextView emptyTitleText, @NonNull RelativeLayout emptyView,
      @NonNull LinearLayout headerLayout, @NonNull ListView listSubMenu,
      @NonNull LinearLayout main, @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarENGSubmenu, @NonNull TextView toolbarLUDSubmenu,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.appbar = appbar;
    this.backButtonSubmenu = backButtonSubmenu;
    this.emptySubtitleText = emptySubtitleText;
    this.emptyTitleText = emptyTitleText;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.listSubMenu = listSubMenu;
    this.main = main;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarENGSubmenu = toolbarENGSubmenu;
    this.toolbarLUDSubmenu = toolbarLUDSubmenu;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sub_menu, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, so bind
    // sees the same tree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubMenuBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can name it in
    // the error.
    int id;
    // break missingId exits this block past the return, so the throw below is reached only when
    // some lookup came back null.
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

      id = R.id.back_button_submenu;
      ImageView backButtonSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSubmenu == null) {
        break missingId;
      }

      id = R.id.empty_subtitle_text;
      TextView emptySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleText == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_sub_menu;
      ListView listSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (listSubMenu == null) {
        break missingId;
      }

      // The root is used directly because the child lookup searches only beneath the root and
      // would not return it. A root that is not a LinearLayout throws ClassCastException here, not
      // the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG_submenu;
      TextView toolbarENGSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGSubmenu == null) {
        break missingId;
      }

      id = R.id.toolbar_LUD_submenu;
      TextView toolbarLUDSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLUDSubmenu == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Every local here is non-null, since each null result broke out of the block before this
      // point.
      return new ActivitySubMenuBinding((LinearLayout) rootView, adContainerView, appbar,
          backButtonSubmenu, emptySubtitleText, emptyTitleText, emptyView, headerLayout,
          listSubMenu, main, searchView, toolbar, toolbarENGSubmenu, toolbarLUDSubmenu,
          toolbarLayout);
    }
    // For example, if toolbar is missing but all earlier views exist, id is R.id.toolbar and the
    // message ends with :id/toolbar. The later toolbar_ENG_submenu, toolbar_LUD_submenu and
    // toolbar_layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
