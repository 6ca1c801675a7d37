/*
 * Binds the image item layout, which pairs its RelativeLayout root with one PhotoView. inflate
 * builds R.layout.item_image and passes the root to bind. bind reuses the root as imageLayout and
 * looks up the PhotoView by id. If the PhotoView is absent, binding stops with a
 * NullPointerException that carries the missing id's resource name.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final PhotoView imageView;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imageLayout,
      @NonNull PhotoView imageView) {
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
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; the manual addView below does the
    // attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The cast runs first, so a non-RelativeLayout root throws a ClassCastException before the
    // child lookup.
    RelativeLayout imageLayout = (RelativeLayout) rootView;

    int id;
    // With a single lookup, a break here always means R.id.imageView was not found under the root.
    missingId: {
      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemImageBinding((RelativeLayout) rootView, imageLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
