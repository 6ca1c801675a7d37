/*
 * Gives typed, checked access to the views of the file-viewer layout: an app bar, a back button, a
 * zoomable photo view, a file name text, a PDF view and a toolbar. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also wrap a root that is already inflated.
 * bind looks up each child by id and builds the object only when all are found, so every public
 * field is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavia.dawoodibohrahafti.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLibraryFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarPdf;

  @NonNull
  public final ImageView backButtonFileView;

  @NonNull
  public final PhotoView fileImageView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout rootPdfLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLibraryFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarPdf, @NonNull ImageView backButtonFileView,
      @NonNull PhotoView fileImageView, @NonNull TextView fileName, @NonNull PDFView pdfView,
      @NonNull LinearLayout rootPdfLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarPdf = appbarPdf;
    this.backButtonFileView = backButtonFileView;
    this.fileImageView = fileImageView;
    this.fileName = fileName;
    this.pdfView = pdfView;
    this.rootPdfLayout = rootPdfLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and the view
    // returned is the layout's own root, which bind needs. Attaching is done by hand next, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_library_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryFileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, so the
    // message below names that view. Lookups run in a fixed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.appbar_pdf;
      AppBarLayout appbarPdf = ViewBindings.findChildViewById(rootView, id);
      if (appbarPdf == null) {
        break missingId;
      }

      id = R.id.back_button_file_view;
      ImageView backButtonFileView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonFileView == null) {
        break missingId;
      }

      id = R.id.fileImageView;
      PhotoView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root itself serves as rootPdfLayout, so bind needs a LinearLayout root or this cast
      // throws.
      LinearLayout rootPdfLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLibraryFileViewBinding((LinearLayout) rootView, appbarPdf,
          backButtonFileView, fileImageView, fileName, pdfView, rootPdfLayout, toolbar);
    }
    // Example: with no file_name child, id still holds R.id.file_name and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
