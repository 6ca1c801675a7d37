/*
 * Wraps the dynamic_sipara_text_layout layout, whose whole tree is a single TextView. bind does no
 * id lookup. It rejects a null root with a NullPointerException and casts the root to TextView, so
 * a root of another class fails with ClassCastException. rootView and dynamicTextView end up as
 * the same object.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.dawoodibohrahafti.R;

public final class DynamicSiparaTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dynamicTextView;

  private DynamicSiparaTextLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView dynamicTextView) {
    this.rootView = rootView;
    this.dynamicTextView = dynamicTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSiparaTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSiparaTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_sipara_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSiparaTextLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, null is checked explicitly so the exception names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the dynamicTextView, so one cast serves both fields.
    TextView dynamicTextView = (TextView) rootView;

    return new DynamicSiparaTextLayoutBinding((TextView) rootView, dynamicTextView);
  }
}
