/*
 * Binds a menu grid cell with an icon and two text labels. inflate builds R.layout.menu_grid_item
 * and passes the root to bind. bind looks up the English text, the icon image and the second text
 * label by id, in that order, and stores them with the LinearLayout root. The first lookup that
 * finds nothing ends binding with a NullPointerException naming that id, so a returned binding
 * never holds a null view.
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

public final class MenuGridItemBinding implements ViewBinding {
  /**
   * The root LinearLayout of the cell; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView lisanuddawatText;

  private MenuGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
      @NonNull ImageView iconImage, @NonNull TextView lisanuddawatText) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.iconImage = iconImage;
    this.lisanuddawatText = lisanuddawatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params on the cell. A
    // true attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the three lookups, so on a break it names the view that was
    // missing. If icon_image is absent, for example, lisanuddawat_text is never looked up and the
    // message names icon_image.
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

      // Reached only after all three children were found; the root is then cast to LinearLayout.
      return new MenuGridItemBinding((LinearLayout) rootView, englishText, iconImage,
          lisanuddawatText);
    }
    // Resolves the failing id to a resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
