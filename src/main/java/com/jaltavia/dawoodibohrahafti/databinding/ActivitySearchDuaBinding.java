/*
 * Holds typed references to the views of the activity_search_dua layout, so callers do not repeat
 * ID lookups. A caller either inflates the layout, which then hands the root to bind, or passes a
 * root it already inflated straight to bind. bind finds each required view by ID beneath the root.
 * It returns a binding only when every view was found, and otherwise throws a NullPointerException
 * naming the first ID it could not find. The root itself must be a LinearLayout.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class ActivitySearchDuaBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptySubtitleText;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ListView listSearch;

  /**
   * Found by ID beneath the root like the other views, so this is a nested layout and not the
   * rootView object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SearchView searchBar;

  private ActivitySearchDuaBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView emptyImage, @NonNull TextView emptySubtitleText,
      @NonNull TextView emptyTitleText, @NonNull RelativeLayout emptyView,
      @NonNull ListView listSearch, @NonNull LinearLayout main, @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyImage = emptyImage;
    this.emptySubtitleText = emptySubtitleText;
    this.emptyTitleText = emptyTitleText;
    this.emptyView = emptyView;
    this.listSearch = listSearch;
    this.main = main;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against a
   * container, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivitySearchDuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params.
    // The view is added below by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDuaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. A null result breaks out of this
    // block past the return, with id still naming that view. Checks run in field order, so if both
    // back_button and list_search are missing, only back_button is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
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

      id = R.id.list_search;
      ListView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySearchDuaBinding((LinearLayout) rootView, backButton, emptyImage,
          emptySubtitleText, emptyTitleText, emptyView, listSearch, main, searchBar);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, e.g.
    // one ending in :id/list_search when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
