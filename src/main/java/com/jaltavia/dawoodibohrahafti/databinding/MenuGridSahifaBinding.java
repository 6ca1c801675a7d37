/*
 * Binds a grid cell with an icon and one text label under a LinearLayout root. inflate builds
 * R.layout.menu_grid_sahifa and passes the root to bind. bind looks up english_text and then
 * icon_image, and fails with a NullPointerException naming the first one it cannot find. On
 * success, both children and the root are held in final fields.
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

public final class MenuGridSahifaBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView iconImage;

  private MenuGridSahifaBinding(@NonNull LinearLayout rootView, @NonNull TextView englishText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGridSahifaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGridSahifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the manual addView below attaches only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_grid_sahifa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGridSahifaBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, so if both views are absent, the message names english_text,
    // because binding stops at the first failure.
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

      // Reached only when both children exist; the root must be a LinearLayout for this cast to
      // succeed.
      return new MenuGridSahifaBinding((LinearLayout) rootView, englishText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failing id to its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
