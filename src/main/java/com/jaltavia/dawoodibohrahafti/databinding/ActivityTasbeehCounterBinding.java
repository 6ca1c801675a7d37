/*
 * Holds typed references to the views of the activity_tasbeeh_counter layout, whose root is a
 * LinearLayout. A caller gets an instance either from inflate, which builds the layout and passes
 * its root to bind, or by calling bind directly on a view that is already inflated. bind looks up
 * each required child by resource id in a fixed order. It constructs the object only after every
 * lookup succeeds, so every public field is non-null on any instance that exists. The fields are
 * final and keep pointing at the same views for the life of the binding.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTasbeehCounterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. getRoot returns it, and it is the same object as the public
   * field main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final LinearLayout autoPlay;

  @NonNull
  public final ImageView autoPlayImage;

  @NonNull
  public final TextView autoPlayText;

  @NonNull
  public final LinearLayout autoselections;

  @NonNull
  public final ImageView backButtonTasbeeh;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final FloatingActionButton click;

  @NonNull
  public final Button decreaseSpeed;

  @NonNull
  public final LinearLayout homeButtonTasbee;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final Button increaseSpeed;

  /**
   * Taken from the root view itself rather than from a child lookup, so main and getRoot() refer
   * to one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final ImageView resetImage;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tasbeecount;

  @NonNull
  public final TextView toolbarENGSubmenu;

  @NonNull
  public final TextView toolbarLUDSubmenu;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout vibration;

  @NonNull
  public final ImageView vibrationImage;

  @NonNull
  public final TextView vibrationText;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found. The references are stored as given, with no further checks.
   */
  private ActivityTasbeehCounterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull LinearLayout autoPlay,
      @NonNull ImageView autoPlayImage, @NonNull TextView autoPlayText,
      @NonNull LinearLayout autoselections, @NonNull ImageView backButtonTasbeeh,
      @NonNull LinearLayout bottombar, @NonNull FloatingActionButton click,
      @NonNull Button decreaseSpeed, @NonNull LinearLayout homeButtonTasbee,
      @NonNull ImageView homeImage, @NonNull Button increaseSpeed, @NonNull LinearLayout main,
      @NonNull LinearLayout reset, @NonNull ImageView resetImage, @NonNull TextView speed,
      @NonNull TextView tasbeecount, @NonNull TextView toolbarENGSubmenu,
      @NonNull TextView toolbarLUDSubmenu, @NonNull RelativeLayout toolbarLayout,
      @NonNull LinearLayout vibration, @NonNull ImageView vibrationImage,
      @NonNull TextView vibrationText) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.autoPlay = autoPlay;
    this.autoPlayImage = autoPlayImage;
    this.autoPlayText = autoPlayText;
    this.autoselections = autoselections;
    this.backButtonTasbeeh = backButtonTasbeeh;
    this.bottombar = bottombar;
    this.click = click;
    this.decreaseSpeed = decreaseSpeed;
    this.homeButtonTasbee = homeButtonTasbee;
    this.homeImage = homeImage;
    this.increaseSpeed = increaseSpeed;
    this.main = main;
    this.reset = reset;
    this.resetImage = resetImage;
    this.speed = speed;
    this.tasbeecount = tasbeecount;
    this.toolbarENGSubmenu = toolbarENGSubmenu;
    this.toolbarLUDSubmenu = toolbarLUDSubmenu;
    this.toolbarLayout = toolbarLayout;
    this.vibration = vibration;
    this.vibrationImage = vibrationImage;
    this.vibrationText = vibrationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false and attaches in a separate step when asked.
    // This keeps root as the layout's own root view, which bind expects; attaching during inflate
    // would return the parent instead. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tasbeeh_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbeehCounterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. After a break it still
    // holds the id that failed, and the code after the block turns that id into a name.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor. Reaching the
    // return means every view was found.
    missingId: {
      id = R.id.adContainerView;
      // findChildViewById searches below rootView and hands back the result as the declared
      // variable's type. A view with this id but of another class fails here with
      // ClassCastException rather than taking the null path.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.autoPlay;
      LinearLayout autoPlay = ViewBindings.findChildViewById(rootView, id);
      if (autoPlay == null) {
        break missingId;
      }

      id = R.id.autoPlay_image;
      ImageView autoPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayImage == null) {
        break missingId;
      }

      id = R.id.autoPlay_text;
      TextView autoPlayText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayText == null) {
        break missingId;
      }

      id = R.id.autoselections;
      LinearLayout autoselections = ViewBindings.findChildViewById(rootView, id);
      if (autoselections == null) {
        break missingId;
      }

      id = R.id.back_button_tasbeeh;
      ImageView backButtonTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTasbeeh == null) {
        break missingId;
      }

      id = R.id.bottombar;
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.click;
      FloatingActionButton click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.decreaseSpeed;
      Button decreaseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (decreaseSpeed == null) {
        break missingId;
      }

      id = R.id.home_button_tasbee;
      LinearLayout homeButtonTasbee = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonTasbee == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.increaseSpeed;
      Button increaseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (increaseSpeed == null) {
        break missingId;
      }

      // The root view stands in for the main id, so it is cast rather than searched for. A root
      // that is not a LinearLayout throws ClassCastException here, before the remaining lookups
      // run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset_image;
      ImageView resetImage = ViewBindings.findChildViewById(rootView, id);
      if (resetImage == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tasbeecount;
      TextView tasbeecount = ViewBindings.findChildViewById(rootView, id);
      if (tasbeecount == null) {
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

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vibration;
      LinearLayout vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      id = R.id.vibration_image;
      ImageView vibrationImage = ViewBindings.findChildViewById(rootView, id);
      if (vibrationImage == null) {
        break missingId;
      }

      id = R.id.vibration_text;
      TextView vibrationText = ViewBindings.findChildViewById(rootView, id);
      if (vibrationText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so this argument and main are the
      // same object.
      return new ActivityTasbeehCounterBinding((LinearLayout) rootView, adContainerView, autoPlay,
          autoPlayImage, autoPlayText, autoselections, backButtonTasbeeh, bottombar, click,
          decreaseSpeed, homeButtonTasbee, homeImage, increaseSpeed, main, reset, resetImage,
          speed, tasbeecount, toolbarENGSubmenu, toolbarLUDSubmenu, toolbarLayout, vibration,
          vibrationImage, vibrationText);
    }
    // Only the first missing view in lookup order is reported. If reset and speed are both absent,
    // the message names reset, as "com.jaltavia.dawoodibohrahafti:id/reset".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
