/*
 * Builds a .docx for one AI chat record from the bundled template.docx asset. The run holding 标题
 * gets the question, and the run holding 正文 gets the answer line by line. The document is written
 * to the given file. The question is then relabelled, capped at 80 characters and passed to
 * ChatActivity to upload or share, depending on actionId.
 */
package app.callback;

import android.text.TextUtils;

import app.util.CommonUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;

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

public class WordDocxExportTask implements Runnable {

    public final ChatActivity activity;
    public final AIWordRecordBean bean;
    public final File file;
    public final String title;
    public final int actionId;

    public WordDocxExportTask(ChatActivity chatActivity, AIWordRecordBean aiWordRecordBean, File wordFile, int i, String str) {
        this.activity = chatActivity;
        this.bean = aiWordRecordBean;
        this.file = wordFile;
        this.actionId = i;
        this.title = str;
    }

    @Override
    public void run() {
        try {
            // 读取 Word 文档模板
            InputStream inputStream = this.activity.getAssets().open("template.docx");
            XWPFDocument document = new XWPFDocument(inputStream);
            inputStream.close();
            List<XWPFParagraph> paragraphs = document.getParagraphs();

            // 遍历文档中的段落
            for (int i = 0; i < paragraphs.size(); i++) {
                XWPFParagraph paragraph = paragraphs.get(i);
                String text = paragraph.getText();

                // 替换标题部分
                if (!TextUtils.isEmpty(text) && text.indexOf("标题") != -1) {
                    for (XWPFRun xWPFRun : paragraph.getRuns()) {
                        // Matches only a run whose whole text is exactly 标题. The paragraph test
                        // uses indexOf, so a placeholder spread over several runs passes that test
                        // but is not replaced here.
                        if (xWPFRun.toString().equals("标题")) {
                            String ask = this.bean.getAsk(); // 获取问题
                            // Applies only when at least three prompts exist. An ask equal to a
                            // preset prompt becomes its short label; for example, an ask matching
                            // prompts.get(1) becomes 改写.
                            if (activity.prompts != null && activity.prompts.size() > 2) {
                                if (TextUtils.equals(ask, activity.prompts.get(0))) ask = "续写";
                                if (TextUtils.equals(ask, activity.prompts.get(1))) ask = "改写";
                                if (TextUtils.equals(ask, activity.prompts.get(2))) ask = "润色";
                            }
                            xWPFRun.setText(ask, 0); // 设置标题文本
                        }
                    }
                }

                // 处理正文部分
                String answer = CommonUtils.trimNewlines(this.bean.getAnswer()).replace("\n\n", "\n"); // 替换双换行符
                String[] split = answer.split("\n"); // 分割行
                if (!TextUtils.isEmpty(text) && text.indexOf("正文") != -1) {
                    for (XWPFRun xWPFRun2 : paragraph.getRuns()) {
                        if (xWPFRun2.toString().equals("正文")) {
                            // The first line overwrites the placeholder at position 0. Each later
                            // line is preceded by a break and appended to the same run, so every
                            // answer line ends up in one run.
                            for (int i2 = 0; i2 < split.length; i2++) {
                                if (i2 == 0) {
                                    xWPFRun2.setText(split[i2], 0); // 设置第一行文本
                                } else {
                                    xWPFRun2.addBreak(BreakClear.ALL); // 添加换行
                                    xWPFRun2.setText("\n" + split[i2]); // 设置后续行文本
                                }
                            }
                        }
                    }
                }
            }

            // 保存修改后的文档
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The file is opened in append mode, so any existing content stays and the new
            // document bytes follow it. The document is serialized to memory first, then copied
            // in.
            FileOutputStream fileOutputStream = new FileOutputStream(this.file, true);
            document.write(byteArrayOutputStream); // 将文档写入字节流
            document.close();
            fileOutputStream.write(byteArrayOutputStream.toByteArray()); // 写入文件
            fileOutputStream.close();
            byteArrayOutputStream.close();

            // 获取更新后的问题
            String ask = this.bean.getAsk();
            if (activity.prompts != null && activity.prompts.size() > 2) {
                if (TextUtils.equals(ask, activity.prompts.get(0))) ask = "续写";
                if (TextUtils.equals(ask, activity.prompts.get(1))) ask = "改写";
                if (TextUtils.equals(ask, activity.prompts.get(2))) ask = "润色";
            }
            // A 100-character ask keeps only its first 80 characters.
            if (ask.length() > 80) {
                ask = ask.substring(0, 80); // 截断过长的问题
            }

            // 根据操作 ID 执行上传或分享操作
            if (this.actionId == R.id.shareText) {
                ChatActivity.uploadDocument(this.activity, this.title, this.bean.getId(), ask);
            } else if (this.actionId == R.id.actionText) {
                ChatActivity.shareDocxToWeChat(this.activity, this.title, ask);
            }
        } catch (IOException e) {
            e.printStackTrace(); // 打印异常信息
        }
    }
}
