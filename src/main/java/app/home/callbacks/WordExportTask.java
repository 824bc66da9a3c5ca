/*
 * Builds a Word document from recognized text lines and hands it on for upload. It opens the
 * ocr_template.docx asset with Apache POI and puts each OCRBean's detected text in place of the
 * placeholder run. It then writes the document to the given file and calls
 * MineFragment.uploadDocument with the file name. An IOException is only printed, and then no
 * upload happens.
 */
package app.home.callbacks;

import android.text.TextUtils;

import com.zenlano.wordtools.bean.OCRBean;
import com.zenlano.wordtools.ui.fragment.MineFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.xwpf.usermodel.BreakClear;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

public class WordExportTask implements Runnable {
    public final File file;
    public final List items;
    public final MineFragment fragment;
    public final String fileName;

    public WordExportTask(MineFragment fragment, List items, File file, String fileName) {
        this.fragment = fragment;
        this.items = items;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try (InputStream is = fragment.mContext.getAssets().open("ocr_template.docx");
             XWPFDocument document = new XWPFDocument(is)) {
            List<XWPFParagraph> paragraphs = document.getParagraphs();

            // Replace the template's placeholder run with the recognized lines
            for (int i = 0; i < paragraphs.size(); ++i) {
                XWPFParagraph para = paragraphs.get(i);
                String text = para.getText();
                // The paragraph text check is a quick filter. Only a run whose text equals the
                // placeholder exactly is replaced, so a placeholder split across runs, or sharing
                // a run with other text, stays as it is.
                if (!TextUtils.isEmpty(text) && text.indexOf("正文") != -1) {
                    for (XWPFRun xWPFRun : para.getRuns()) {
                        if (xWPFRun.toString().equals("正文")) {
                            // An empty items list leaves the placeholder text in place.
                            for (int j = 0; j < items.size(); ++j) {
                                // The first line overwrites the run's text at position 0. Each
                                // later line adds a break and appends with a leading newline, e.g.
                                // lines A and B give A, a break, then a newline and B.
                                if (j == 0) {
                                    xWPFRun.setText(((OCRBean) items.get(j)).getDetectedText(), 0);
                                } else {
                                    xWPFRun.addBreak(BreakClear.ALL);
                                    xWPFRun.setText("\n" + ((OCRBean) items.get(j)).getDetectedText());
                                }
                            }
                        }
                    }
                }
            }

            // The document is rendered into memory first and then copied to the file in one write.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The file is opened in overwrite mode, so the new document replaces any existing
            // content.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                document.write(outputStream);
                fileOutputStream.write(outputStream.toByteArray());
            }
            outputStream.close();

            // The upload starts only after try-with-resources has closed the file stream, so the
            // file is complete.
            MineFragment.uploadDocument(fragment, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
