/*
 * Feeds an existing file on disk to the Android print framework. onLayout reports a document named
 * "name" with content type 0, unless the layout was cancelled. onWrite copies the file's bytes
 * unchanged into the descriptor the framework supplies, then reports all pages written. The
 * Context passed to the constructor is not stored.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfPrintDocumentAdapter extends PrintDocumentAdapter {
    /**
     * Path of the file copied by onWrite. It is read on each call, so changing it affects later
     * writes.
     */
    public String filePath;

    public PdfPrintDocumentAdapter(Context context, String str) {
        this.filePath = str;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        InputStream fileInputStream = null;
        OutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(this.filePath);
            fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read returns -1 at end of file. A 2500-byte file takes
            // three reads of 1024, 1024 and 452 bytes.
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Reports ALL_PAGES instead of the requested pageRangeArr, because the whole file is
            // written whatever ranges were asked for. The cancellation signal is not checked
            // during the copy.
            writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (FileNotFoundException e) {
            // A missing file is reported here with its message. Any other exception, including an
            // IO error mid-copy, goes to the next handler with the same effect.
            writeResultCallback.onWriteFailed(e.getMessage());
        } catch (Exception e) {
            writeResultCallback.onWriteFailed(e.getMessage());
        } finally {
            // Streams stay null when opening failed
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void onLayout(PrintAttributes attributes, PrintAttributes attributes2, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else {
            // Passing true marks the layout as changed on every call; the print attributes are not
            // read.
            layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder("name").setContentType(0).build(), true);
        }
    }
}
