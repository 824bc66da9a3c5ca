// Stand-in for com.github.barteksc.pdfviewer.util.FitPolicy of AndroidPdfViewer 3.2.0-beta.1
// (com.github.barteksc:android-pdf-viewer), not served here.
package com.github.barteksc.pdfviewer.util;

/** How a page is scaled into the view: to its width, to its height, or to fit both. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
