/*
 * Ties the activity_pdf layout to typed view references. Both inflate overloads build the view
 * tree from R.layout.activity_pdf and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when all are found, so every field of a built instance is non-null. The
 * root view must be a LinearLayout, because bind casts it instead of searching for it.
 */
package com.jaltavia.dawoodibohrahafti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarPdf;

  @NonNull
  public final ImageView backButtonPdf;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final RelativeLayout downloadlayout;

  @NonNull
  public final TextView downloadtext;

  @NonNull
  public final ImageView index;

  @NonNull
  public final PlayerView mediaPlayer;

  @NonNull
  public final Toolbar pdfToolBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView playAudio;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the root itself rather than one of its children, so bind fills it with a cast and not
   * with an id lookup.
   */
  @NonNull
  public final LinearLayout rootPdfLayout;

  @NonNull
  public final TextView toolbarENGPdf;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores the views and does no
   * checks of its own.
   */
  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarPdf,
      @NonNull ImageView backButtonPdf, @NonNull ImageView downloadButton,
      @NonNull RelativeLayout downloadlayout, @NonNull TextView downloadtext,
      @NonNull ImageView index, @NonNull PlayerView mediaPlayer, @NonNull Toolbar pdfToolBar,
      @NonNull PDFView pdfView, @NonNull ImageView playAudio, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootPdfLayout, @NonNull TextView toolbarENGPdf) {
    this.rootView = rootView;
    this.appbarPdf = appbarPdf;
    this.backButtonPdf = backButtonPdf;
    this.downloadButton = downloadButton;
    this.downloadlayout = downloadlayout;
    this.downloadtext = downloadtext;
    this.index = index;
    this.mediaPlayer = mediaPlayer;
    this.pdfToolBar = pdfToolBar;
    this.pdfView = pdfView;
    this.playAudio = playAudio;
    this.progressBar = progressBar;
    this.rootPdfLayout = rootPdfLayout;
    this.toolbarENGPdf = toolbarENGPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attaching, so the parent only supplies layout
    // parameters. The root is then added by hand, which keeps the inflated root, not the parent,
    // as the value handed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the alphabetical order of the field names, and each one sets id first, so the
    // first absent view in that order is the one reported. If both pdfView and progressBar were
    // missing, the block would stop at pdfView and the message would name it.
    missingId: {
      id = R.id.appbar_pdf;
      // findChildViewById searches beneath the root, through its children, so none of these
      // lookups can return the root view itself.
      AppBarLayout appbarPdf = ViewBindings.findChildViewById(rootView, id);
      if (appbarPdf == null) {
        break missingId;
      }

      id = R.id.back_button_pdf;
      ImageView backButtonPdf = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPdf == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadlayout;
      RelativeLayout downloadlayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadlayout == null) {
        break missingId;
      }

      id = R.id.downloadtext;
      TextView downloadtext = ViewBindings.findChildViewById(rootView, id);
      if (downloadtext == null) {
        break missingId;
      }

      id = R.id.index;
      ImageView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.mediaPlayer;
      PlayerView mediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayer == null) {
        break missingId;
      }

      id = R.id.pdfToolBar;
      Toolbar pdfToolBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfToolBar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.playAudio;
      ImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout rootPdfLayout = (LinearLayout) rootView;

      id = R.id.toolbar_ENG_pdf;
      TextView toolbarENGPdf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarENGPdf == null) {
        break missingId;
      }

      return new ActivityPdfBinding((LinearLayout) rootView, appbarPdf, backButtonPdf, downloadButton,
          downloadlayout, downloadtext, index, mediaPlayer, pdfToolBar, pdfView, playAudio,
          progressBar, rootPdfLayout, toolbarENGPdf);
    }
    // Runs only after a break, with id still holding the absent view's id. getResourceName expands
    // that number into its full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
