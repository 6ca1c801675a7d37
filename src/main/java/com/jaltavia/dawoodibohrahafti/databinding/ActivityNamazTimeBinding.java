/*
 * Gives typed, checked access to the views of the namaz time layout under a LinearLayout root.
 * These are the date and year texts; the text views fajr, zawal, magrib, nisfullayl and sihoriEnd;
 * the buttons negative10days, negative1day, positive1day, positive10days and today; a loading
 * panel; an ad container; a back button; and the toolbar views. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each of the nineteen children by id in field
 * order and throws a NullPointerException naming the first one missing. The binding sets no text
 * or listeners; it only holds the views it found.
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

/**
 * Immutable holder: all fields are final and set once in the constructor.
 */
public final class ActivityNamazTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView backButtonNamaztime;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final TextView fajr;

  @NonNull
  public final TextView hijriDate;

  @NonNull
  public final TextView hijriYear;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView magrib;

  /**
   * main is the root view itself, not a child, so it and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button negative10days;

  @NonNull
  public final Button negative1day;

  @NonNull
  public final TextView nisfullayl;

  @NonNull
  public final Button positive10days;

  @NonNull
  public final Button positive1day;

  @NonNull
  public final TextView sihoriEnd;

  @NonNull
  public final Button today;

  @NonNull
  public final TextView toolbarENGSubmenu;

  @NonNull
  public final TextView toolbarLUDSubmenu;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView zawal;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityNamazTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView backButtonNamaztime,
      @NonNull TextView englishDate, @NonNull TextView fajr, @NonNull TextView hijriDate,
      @NonNull TextView hijriYear, @NonNull RelativeLayout loadingPanel,
      @NonNull TextView magrib, @NonNull LinearLayout main, @NonNull Button negative10days,
      @NonNull Button negative1day, @NonNull TextView nisfullayl, @NonNull Button positive10days,
      @NonNull Button positive1day, @NonNull TextView sihoriEnd, @NonNull Button today,
      @NonNull TextView toolbarENGSubmenu, @NonNull TextView toolbarLUDSubmenu,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView zawal) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.backButtonNamaztime = backButtonNamaztime;
    this.englishDate = englishDate;
    this.fajr = fajr;
    this.hijriDate = hijriDate;
    this.hijriYear = hijriYear;
    this.loadingPanel = loadingPanel;
    this.magrib = magrib;
    this.main = main;
    this.negative10days = negative10days;
    this.negative1day = negative1day;
    this.nisfullayl = nisfullayl;
    this.positive10days = positive10days;
    this.positive1day = positive1day;
    this.sihoriEnd = sihoriEnd;
    this.today = today;
    this.toolbarENGSubmenu = toolbarENGSubmenu;
    this.toolbarLUDSubmenu = toolbarLUDSubmenu;
    this.toolbarLayout = toolbarLayout;
    this.zawal = zawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamazTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamazTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attachment is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_namaz_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamazTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup and a null result breaks out of this block, so after the
    // block id names exactly the view that was missing.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.back_button_namaztime;
      ImageView backButtonNamaztime = ViewBindings.findChildViewById(rootView, id);
      if (backButtonNamaztime == null) {
        break missingId;
      }

      id = R.id.englishDate;
      TextView englishDate = ViewBindings.findChildViewById(rootView, id);
      if (englishDate == null) {
        break missingId;
      }

      id = R.id.fajr;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      TextView fajr = ViewBindings.findChildViewById(rootView, id);
      if (fajr == null) {
        break missingId;
      }

      id = R.id.hijriDate;
      TextView hijriDate = ViewBindings.findChildViewById(rootView, id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.hijriYear;
      TextView hijriYear = ViewBindings.findChildViewById(rootView, id);
      if (hijriYear == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.magrib;
      TextView magrib = ViewBindings.findChildViewById(rootView, id);
      if (magrib == null) {
        break missingId;
      }

      // main needs no lookup and leaves id unchanged; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.negative10days;
      Button negative10days = ViewBindings.findChildViewById(rootView, id);
      if (negative10days == null) {
        break missingId;
      }

      id = R.id.negative1day;
      Button negative1day = ViewBindings.findChildViewById(rootView, id);
      if (negative1day == null) {
        break missingId;
      }

      id = R.id.nisfullayl;
      TextView nisfullayl = ViewBindings.findChildViewById(rootView, id);
      if (nisfullayl == null) {
        break missingId;
      }

      id = R.id.positive10days;
      Button positive10days = ViewBindings.findChildViewById(rootView, id);
      if (positive10days == null) {
        break missingId;
      }

      id = R.id.positive1day;
      Button positive1day = ViewBindings.findChildViewById(rootView, id);
      if (positive1day == null) {
        break missingId;
      }

      id = R.id.sihoriEnd;
      TextView sihoriEnd = ViewBindings.findChildViewById(rootView, id);
      if (sihoriEnd == null) {
        break missingId;
      }

      id = R.id.today;
      Button today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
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

      // toolbar_layout is looked up after the two toolbar texts. If the texts and this layout were
      // all absent, only toolbar_ENG_submenu would be reported, since the first failure ends the
      // search.
      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.zawal;
      TextView zawal = ViewBindings.findChildViewById(rootView, id);
      if (zawal == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; main and the root argument are
      // the same object.
      return new ActivityNamazTimeBinding((LinearLayout) rootView, adContainerView,
          backButtonNamaztime, englishDate, fajr, hijriDate, hijriYear, loadingPanel, magrib,
          main, negative10days, negative1day, nisfullayl, positive10days, positive1day, sihoriEnd,
          today, toolbarENGSubmenu, toolbarLUDSubmenu, toolbarLayout, zawal);
    }
    // Example: a layout lacking the zawal view passes the first eighteen lookups and breaks with
    // id equal to R.id.zawal, so the message ends with the resource name whose entry part is
    // zawal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
