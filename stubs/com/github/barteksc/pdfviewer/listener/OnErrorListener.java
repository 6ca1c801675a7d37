/*
 * Stand-in for the PDF viewer (com.github.barteksc.pdfviewer): told when a document cannot be opened.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
