/*
 * Binds the calendar_grid_item layout, whose RelativeLayout root contains cell, gDay, hDay and
 * month. inflate builds the layout and forwards its root to bind. bind finds the four children by
 * id in that order. It either returns a holder with all four set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;

public final class CalendarGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final TextView gDay;

  @NonNull
  public final TextView hDay;

  @NonNull
  public final TextView month;

  private CalendarGridItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cell,
      @NonNull TextView gDay, @NonNull TextView hDay, @NonNull TextView month) {
    this.rootView = rootView;
    this.cell = cell;
    this.gDay = gDay;
    this.hDay = hDay;
    this.month = month;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell;
      RelativeLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.gDay;
      TextView gDay = ViewBindings.findChildViewById(rootView, id);
      if (gDay == null) {
        break missingId;
      }

      id = R.id.hDay;
      TextView hDay = ViewBindings.findChildViewById(rootView, id);
      if (hDay == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class throws ClassCastException only after all
      // four lookups have passed.
      return new CalendarGridItemBinding((RelativeLayout) rootView, cell, gDay, hDay, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
