// Stand-in for com.github.barteksc.pdfviewer.PDFView of AndroidPdfViewer 3.2.0-beta.1
// (com.github.barteksc:android-pdf-viewer), not served here; the library renders with native
// pdfium. This view renders with the platform's PdfRenderer: pages one under another (or side by
// side with swipeHorizontal), scaled by the fit policy, scrolled by dragging. Snap, fling and
// double-tap zoom of the library are accepted and not done.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private int[][] pageSizes = new int[0][];
    private final SparseArray<Bitmap> rendered = new SparseArray<>();
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private boolean autoSpacing;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private float offset;
    private float lastTouch;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Starts configuring a document read from a file; load() shows it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }


    private void open(File file) {
        recycle();
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageSizes = new int[renderer.getPageCount()][];
            for (int i = 0; i < pageSizes.length; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    pageSizes[i] = new int[] {page.getWidth(), page.getHeight()};
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            recycle(); // unreadable document (or no PDF renderer): the view stays empty
        }
        offset = 0;
        invalidate();
    }

    /** Closes the document and frees the rendered pages. */
    public void recycle() {
        for (int i = 0; i < rendered.size(); i++) {
            rendered.valueAt(i).recycle();
        }
        rendered.clear();
        pageSizes = new int[0][];
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            descriptor = null;
        }
    }

    private float scaleOf(int page) {
        float sx = getWidth() / (float) pageSizes[page][0];
        float sy = getHeight() / (float) pageSizes[page][1];
        switch (fitPolicy) {
            case HEIGHT:
                return sy;
            case BOTH:
                return Math.min(sx, sy);
            default:
                return sx;
        }
    }

    private float spacing() {
        return autoSpacing ? 8 * getResources().getDisplayMetrics().density : 0;
    }

    /** Length of all pages along the scroll direction. */
    private float documentLength() {
        float length = 0;
        for (int i = 0; i < pageSizes.length; i++) {
            length += pageSizes[i][swipeHorizontal ? 0 : 1] * scaleOf(i) + spacing();
        }
        return length;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < rendered.size(); i++) {
            rendered.valueAt(i).recycle();
        }
        rendered.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float viewLength = swipeHorizontal ? getWidth() : getHeight();
        float start = -offset;
        for (int i = 0; i < pageSizes.length; i++) {
            float scale = scaleOf(i);
            int w = Math.max(1, (int) (pageSizes[i][0] * scale));
            int h = Math.max(1, (int) (pageSizes[i][1] * scale));
            float length = swipeHorizontal ? w : h;
            if (start + length > 0 && start < viewLength) {
                Bitmap bitmap = rendered.get(i);
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    }
                    rendered.put(i, bitmap);
                }
                if (swipeHorizontal) {
                    canvas.drawBitmap(bitmap, start, (getHeight() - h) / 2f, null);
                } else {
                    canvas.drawBitmap(bitmap, (getWidth() - w) / 2f, start, null);
                }
            } else if (rendered.get(i) != null) {
                rendered.get(i).recycle(); // off screen: render again when it comes back
                rendered.remove(i);
            }
            start += length + spacing();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || renderer == null) {
            return super.onTouchEvent(event);
        }
        float position = swipeHorizontal ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float max = Math.max(0, documentLength() - (swipeHorizontal ? getWidth() : getHeight()));
            offset = Math.max(0, Math.min(max, offset + lastTouch - position));
            invalidate();
        }
        lastTouch = position;
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Options of the document to show, applied by load(). */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean autoSpacing = false;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public void load() {
            PDFView.this.swipeEnabled = enableSwipe;
            PDFView.this.swipeHorizontal = swipeHorizontal;
            PDFView.this.autoSpacing = autoSpacing;
            PDFView.this.fitPolicy = pageFitPolicy;
            open(file);
        }
    }
}
