/*
 * Gives typed, checked access to the three named views of the namaz time permission-denied layout,
 * a back button and two toolbar title texts, under a RelativeLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children by id and throws
 * a NullPointerException naming the first one absent.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class ActivityNamazTimePermissionDeniedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same three ids as the namaz time binding's back button and toolbar texts, but each
   * binding looks them up only within its own layout's tree.
   */
  @NonNull
  public final ImageView backButtonNamaztime;

  @NonNull
  public final TextView toolbarENGSubmenu;

  @NonNull
  public final TextView toolbarLUDSubmenu;

  private ActivityNamazTimePermissionDeniedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonNamaztime, @NonNull TextView toolbarENGSubmenu,
      @NonNull TextView toolbarLUDSubmenu) {
    this.rootView = rootView;
    this.backButtonNamaztime = backButtonNamaztime;
    this.toolbarENGSubmenu = toolbarENGSubmenu;
    this.toolbarLUDSubmenu = toolbarLUDSubmenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamazTimePermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamazTimePermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_namaz_time_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamazTimePermissionDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the id just searched, so the error names
    // that view.
    missingId: {
      id = R.id.back_button_namaztime;
      ImageView backButtonNamaztime = ViewBindings.findChildViewById(rootView, id);
      if (backButtonNamaztime == null) {
        break missingId;
      }

      id = R.id.toolbar_ENG_submenu;
      TextView toolbarENGSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGSubmenu == null) {
        break missingId;
      }

      id = R.id.toolbar_LUD_submenu;
      TextView toolbarLUDSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLUDSubmenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for any other root
      // type.
      return new ActivityNamazTimePermissionDeniedBinding((RelativeLayout) rootView,
          backButtonNamaztime, toolbarENGSubmenu, toolbarLUDSubmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
