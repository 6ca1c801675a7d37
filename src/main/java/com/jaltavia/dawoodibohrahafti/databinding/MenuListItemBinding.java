/*
 * Binds one menu list row: an icon, two text labels and an inner LinearLayout under a LinearLayout
 * root. inflate builds R.layout.menu_list_item and hands the root to bind. bind finds four
 * children by id and also exposes the root a second time, as rootListItem. The lookups run in a
 * fixed order, and the first missing id ends binding with a NullPointerException, so a returned
 * holder has every field set.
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

public final class MenuListItemBinding implements ViewBinding {
  /**
   * The row's root; getRoot returns it, and rootListItem refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView lisanuddawatText;

  /**
   * Not found by id: bind assigns the root here, so rootListItem and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootListItem;

  @NonNull
  public final LinearLayout textLinearLayout;

  private MenuListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
      @NonNull ImageView iconImage, @NonNull TextView lisanuddawatText,
      @NonNull LinearLayout rootListItem, @NonNull LinearLayout textLinearLayout) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.iconImage = iconImage;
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
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the row the parent's layout params.
    // When attachToParent is true, addView runs on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. The order is english_text, icon_image, lisanuddawat_text,
    // textLinearLayout, and a break reports whichever one failed first.
    missingId: {
      id = R.id.english_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lisanuddawat_text;
      TextView lisanuddawatText = ViewBindings.findChildViewById(rootView, id);
      if (lisanuddawatText == null) {
        break missingId;
      }

      // The root is taken as rootListItem without any lookup, so id is not changed here; the cast
      // throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout rootListItem = (LinearLayout) rootView;

      id = R.id.textLinearLayout;
      // textLinearLayout is typed as LinearLayout, so the view carrying this id must be a
      // LinearLayout.
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      return new MenuListItemBinding((LinearLayout) rootView, englishText, iconImage,
          lisanuddawatText, rootListItem, textLinearLayout);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
