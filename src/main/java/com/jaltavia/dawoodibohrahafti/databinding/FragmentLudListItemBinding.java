/*
 * Binds the fragment_lud_list_item layout, a LinearLayout root holding a LinedTextView and a
 * TextView. The root is also exposed as rootReadLudLayout. Both inflate overloads lead to bind,
 * which looks up the two text views in order and throws naming the first one it cannot find.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.Class.LinedTextView;
import com.jaltavia.dawoodibohrahafti.R;

public final class FragmentLudListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinedTextView readArabiText;

  @NonNull
  public final TextView readLudText;

  @NonNull
  public final LinearLayout rootReadLudLayout;

  private FragmentLudListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinedTextView readArabiText, @NonNull TextView readLudText,
      @NonNull LinearLayout rootReadLudLayout) {
    this.rootView = rootView;
    this.readArabiText = readArabiText;
    this.readLudText = readLudText;
    this.rootReadLudLayout = rootReadLudLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLudListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLudListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams while addView does the
    // attaching; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lud_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLudListItemBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the error names read_arabi_text if both views are missing, since
    // it is checked first.
    int id;
    missingId: {
      id = R.id.read_arabi_text;
      // The result is cast to the project's LinedTextView, so a view of another class with this ID
      // throws ClassCastException instead of the missing-ID error.
      LinedTextView readArabiText = ViewBindings.findChildViewById(rootView, id);
      if (readArabiText == null) {
        break missingId;
      }

      id = R.id.read_lud_text;
      TextView readLudText = ViewBindings.findChildViewById(rootView, id);
      if (readLudText == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the lookup searches only
      // descendants; this field and getRoot therefore refer to the same view.
      LinearLayout rootReadLudLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLudListItemBinding((LinearLayout) rootView, readArabiText, readLudText,
          rootReadLudLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, e.g.
    // com.jaltavia.dawoodibohrahafti:id/read_lud_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
