/*
 * Binds the flip-image item, a RelativeLayout root that holds a PhotoView. inflate builds
 * R.layout.item_flip_image and hands the root to bind. bind exposes the root twice, as rootView
 * and as imageLayout, and finds the PhotoView by id; if the PhotoView is missing, it throws a
 * NullPointerException that names the id.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemFlipImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so imageLayout and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final PhotoView imageView;

  private ItemFlipImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipImageBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with a ClassCastException before the
    // PhotoView check runs.
    RelativeLayout imageLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemFlipImageBinding((RelativeLayout) rootView, imageLayout, imageView);
    }
    // The only id that can reach here is R.id.imageView, the single lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
