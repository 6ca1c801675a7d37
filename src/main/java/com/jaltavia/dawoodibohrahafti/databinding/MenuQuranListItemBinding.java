/*
 * Binds one row of a list that shows a count and two text labels. inflate builds
 * R.layout.menu_quran_list_item and passes the root to bind. bind looks up the count, the two
 * labels and an inner RelativeLayout by id, and also stores the LinearLayout root as rootListItem.
 * Any missing child stops binding with a NullPointerException that names it, so every public field
 * of a returned holder is non-null.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class MenuQuranListItemBinding implements ViewBinding {
  /**
   * The row's root LinearLayout; the same instance is exposed as rootListItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView lisanuddawatText;

  /**
   * Set from the root itself in bind rather than by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootListItem;

  @NonNull
  public final RelativeLayout textLinearLayout;

  private MenuQuranListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView englishText, @NonNull TextView lisanuddawatText,
      @NonNull LinearLayout rootListItem, @NonNull RelativeLayout textLinearLayout) {
    this.rootView = rootView;
    this.count = count;
    this.englishText = englishText;
    this.lisanuddawatText = lisanuddawatText;
    this.rootListItem = rootListItem;
    this.textLinearLayout = textLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuQuranListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuQuranListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; the addView below attaches only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_quran_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuQuranListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as count, english_text, lisanuddawat_text, then textLinearLayout, each
    // writing its id first. For example, a row without a count view is reported as missing count
    // before the others are checked.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.english_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.lisanuddawat_text;
      TextView lisanuddawatText = ViewBindings.findChildViewById(rootView, id);
      if (lisanuddawatText == null) {
        break missingId;
      }

      // No lookup here, so id keeps its last value until the next assignment; the cast fails with
      // a ClassCastException if the root is not a LinearLayout.
      LinearLayout rootListItem = (LinearLayout) rootView;

      id = R.id.textLinearLayout;
      // This child is a RelativeLayout here, so the view carrying this id must be a RelativeLayout
      // for the cast to succeed.
      RelativeLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      return new MenuQuranListItemBinding((LinearLayout) rootView, count, englishText,
          lisanuddawatText, rootListItem, textLinearLayout);
    }
    // The failing id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
