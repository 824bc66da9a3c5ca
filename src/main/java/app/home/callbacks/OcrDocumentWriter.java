/*
 * Builds a Word document from OCR results on whatever thread runs this Runnable. It loads the
 * bundled asset ocr_template.docx with Apache POI and replaces each run whose text is exactly the
 * placeholder "正文" with the detected text of every OCRBean, in list order. It then writes the
 * document to the target file and calls ShamHomeFragment.uploadFile with the file name. Any
 * IOException is printed and ends the sequence, so no upload happens.
 */
package app.home.callbacks;

import android.text.TextUtils;

import com.zenlano.wordtools.bean.OCRBean;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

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

/**
 * OCR文档写入处理线程
 */
public class OcrDocumentWriter implements Runnable {
    private final ShamHomeFragment fragment;
    private final List ocrBeans;
    private final File file;
    private final String fileName;
    
    public OcrDocumentWriter(ShamHomeFragment fragment, List ocrBeans, File file, String fileName) {
        this.fragment = fragment;
        this.ocrBeans = ocrBeans;
        this.file = file;
        this.fileName = fileName;
    }
    
    @Override
    public void run() {
        InputStream inputStream;
        XWPFDocument xwpfDocument;
        try {
            inputStream = fragment.mContext.getAssets().open("ocr_template.docx");
            try {
                // The asset stream is closed as soon as POI has parsed it, even if parsing throws.
                xwpfDocument = new XWPFDocument(inputStream);
            } finally {
                inputStream.close();
            }
            List<XWPFParagraph> paragraphs = xwpfDocument.getParagraphs();
            //遍历这些段落
            for (int i = 0; i < paragraphs.size(); i++) {
                XWPFParagraph xwpfParagraph = paragraphs.get(i);
                String text = xwpfParagraph.getText();
                // The paragraph check only filters. Replacement needs a single run whose whole
                // text is the placeholder, so a placeholder split across several runs is left as
                // it is.
                if (!TextUtils.isEmpty(text) && text.indexOf("正文") != -1) {
                    List<XWPFRun> xwpfRuns = xwpfParagraph.getRuns();
                    for (XWPFRun run : xwpfRuns) {
                        String text1 = run.toString();
                        //找到包含了变量的地方，且把它替换掉
                        if (text1.equals("正文")) {
                            for (int j = 0; j < ocrBeans.size(); j++) {
                                // The first result overwrites the run's text at index 0, and each
                                // later one adds a break and appends a newline plus its text. For
                                // example, results A, B, C give A, break, "\nB", break, "\nC" in
                                // one run.
                                if (j == 0) {
                                    run.setText(((OCRBean) ocrBeans.get(j)).getDetectedText(), 0);
                                } else {
                                    run.addBreak(BreakClear.ALL);
                                    run.setText("\n" + ((OCRBean) ocrBeans.get(j)).getDetectedText());
                                }
                            }
                        }
                    }
                }
            }

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The file is opened in append mode, so the document bytes go after any content the
            // file already holds.
            FileOutputStream outputStream = new FileOutputStream(file, true);
            try {
                xwpfDocument.write(os);
                outputStream.write(os.toByteArray());
            } finally {
                outputStream.close();
            }
            os.close();
            ShamHomeFragment.uploadFile(fragment, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
