/*
 * Stand-in for the PDF viewer com.github.barteksc.pdfviewer.PDFView: a fork is served, but its
 * native renderer cannot load on the JVM. This plain view renders nothing; load() opens the
 * given file, accepts it when it starts with the PDF signature "%PDF-" and shows the default
 * page, and calls onError for a missing file or one that is not a PDF.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PDFView extends View {
    private static final byte[] PDF_SIGNATURE = "%PDF-".getBytes(StandardCharsets.US_ASCII);

    private int currentPage = -1;
    private OnTapListener onTapListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The page shown, or -1 while no document is open. */
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onTapListener != null) {
            return onTapListener.onTap(event);
        }
        return true;
    }

    public class Configurator {
        private final File source;
        private int defaultPage;
        private OnErrorListener onErrorListener;
        private OnTapListener tapListener;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.tapListener = onTapListener;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public void load() {
            currentPage = -1;
            onTapListener = tapListener;
            byte[] head = new byte[PDF_SIGNATURE.length];
            try (InputStream in = new FileInputStream(source)) {
                if (in.read(head) != head.length || !Arrays.equals(head, PDF_SIGNATURE)) {
                    throw new IOException("File is not a PDF: " + source);
                }
            } catch (IOException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
                return;
            }
            currentPage = defaultPage;
            invalidate();
        }
    }
}
