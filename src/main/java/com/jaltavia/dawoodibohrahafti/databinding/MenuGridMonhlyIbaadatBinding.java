/*
 * Binds a grid cell built from R.layout.menu_grid_monhly_ibaadat: an icon plus two text labels
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds
 * english_text, icon_image and lisanuddawat_text by id, in that order, and keeps them in final
 * fields. The first missing id stops binding with a NullPointerException that names it, so every
 * field of a returned holder is non-null.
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

public final class MenuGridMonhlyIbaadatBinding implements ViewBinding {
  /**
   * The cell's root LinearLayout, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView lisanuddawatText;

  private MenuGridMonhlyIbaadatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView englishText, @NonNull ImageView iconImage,
      @NonNull TextView lisanuddawatText) {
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
  public static MenuGridMonhlyIbaadatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGridMonhlyIbaadatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done separately
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.menu_grid_monhly_ibaadat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGridMonhlyIbaadatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failed id behind. If
    // english_text is found but icon_image is not, the exception names icon_image and the third
    // lookup is skipped.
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

      // All three lookups succeeded by this point; the root is cast to LinearLayout for the
      // holder.
      return new MenuGridMonhlyIbaadatBinding((LinearLayout) rootView, englishText, iconImage,
          lisanuddawatText);
    }
    // The numeric id is mapped to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
