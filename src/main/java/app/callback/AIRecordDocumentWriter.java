/*
 * Runs as a background task that fills a Word template with one AI question-and-answer record and
 * then opens the result screen. It loads template.docx from the activity's assets into an Apache
 * POI document and walks the body paragraphs. In each one, any run whose whole text equals the
 * title placeholder gets the record's question, and any run equal to the body placeholder gets its
 * answer. The filled document is serialized and written to the output file, and the path and
 * record are passed to AiResultActivity in a Bundle. An IOException only prints a stack trace, and
 * the result screen is then not opened.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.ui.activity.AIRecordActivity;
import com.zenlano.wordtools.ui.activity.AiResultActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

/**
 * 子线程任务：从 assets 载入 docx 模板，替换标题/正文占位符后写入 {@link #outputFile}，
 * 随后跳转 {@link AiResultActivity}。
 */
public class AIRecordDocumentWriter implements Runnable {
    private final AIRecordActivity activity;
    private final AIWordRecordBean bean;
    private final File outputFile;
    private final String path;

    public AIRecordDocumentWriter(AIRecordActivity activity, AIWordRecordBean bean, File outputFile, String path) {
        this.activity = activity;
        this.bean = bean;
        this.outputFile = outputFile;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            XWPFDocument document;
            // The try-with-resources closes the asset stream once POI has parsed it; the parsed
            // document stays in memory after that.
            try (InputStream in = activity.getAssets().open("template.docx")) {
                document = new XWPFDocument(in);
            }
            List<XWPFParagraph> paragraphs = document.getParagraphs();
            for (int i = 0; i < paragraphs.size(); i++) {
                XWPFParagraph paragraph = paragraphs.get(i);
                String docText = paragraph.getText();
                // The paragraph check only filters, because replacement is done per run. A
                // placeholder split across runs, such as 标 and 题 in two runs, passes this check
                // but is left unchanged.
                if (!TextUtils.isEmpty(docText) && docText.indexOf("标题") != -1) {
                    // 这里替换对应的标签
                    for (XWPFRun run : paragraph.getRuns()) {
                        String text = run.toString();
                        if (text.equals("标题")) {
                            // Position 0 replaces the run's first text element, so the question
                            // keeps that run's formatting.
                            run.setText(bean.getAsk(), 0);
                        }
                    }

                } // 替换标题已完成
                // Checked separately from the title, so a paragraph holding both placeholders gets
                // both replaced.
                if (!TextUtils.isEmpty(docText) && docText.indexOf("正文") != -1) {
                    // 这里替换对应的标签
                    for (XWPFRun run : paragraph.getRuns()) {
                        String text = run.toString();
                        if (text.equals("正文")) {
                            run.setText(bean.getAnswer(), 0);
                        }
                    }

                } // 替换正文已完成

            }

            // The whole document is serialized into a memory buffer first, and its bytes then go
            // to the file in a single write.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try (FileOutputStream fos = new FileOutputStream(outputFile, true)) {
                document.write(baos);
                fos.write(baos.toByteArray());
            }
            baos.close();
            // Both extras use literal keys, path and ai_word, so the receiving screen has to read
            // exactly these strings.
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            bundle.putSerializable("ai_word", bean);
            activity.startActivity(AiResultActivity.class, bundle);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
