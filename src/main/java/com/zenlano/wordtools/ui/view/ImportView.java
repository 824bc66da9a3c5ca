/*
 * Provides a form field for importing a Word file and extracting its text. Tapping the pick area
 * opens the system document picker for .docx and .doc files. The host activity is expected to pass
 * the chosen path back through setFilePath, which swaps the pick area for a file card showing name
 * and size. It then parses the file, first as .docx and then as .doc, and stores the text for
 * getValue. The clear button brings the pick area back and empties the stored text.
 */
package com.zenlano.wordtools.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zenlano.wordtools.R;

import com.blankj.utilcode.util.FileUtils;
import app.display.ToastUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

public class ImportView extends FrameLayout {

    public View rootView;

    public ConstraintLayout pickLayout;
    public ConstraintLayout fileLayout;

    public TextView nameText;
    public TextView sizeText;
    public ImageView clearButton;

    /**
     * Holds the extracted document text; stays empty until a file is parsed and is emptied again
     * by the clear button.
     */
    public String value = "";

    /**
     * The result comes back to the host activity with request code 101, and the cast requires this
     * view's context to be a FragmentActivity.
     */
    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to the .docx and .doc types listed
        // below.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES,
                new String[]{
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/msword"
                });
        ((FragmentActivity) getContext()).startActivityForResult(intent, 101);
    }


    public String getValue( ) {
        return value;
    }

    public void setFilePath(String filePath) {
        // An empty path leaves both the shown layout and the stored text unchanged.
        if(TextUtils.isEmpty(filePath)) {
            return;
        }
        fileLayout.setVisibility(View.VISIBLE);
        pickLayout.setVisibility(View.GONE);
        nameText.setText(FileUtils.getFileName(filePath));
        sizeText.setText(FileUtils.getSize(filePath));

        InputStream fis = null;
        XWPFDocument document = null;
        String content = "";

        try {
            fis = new FileInputStream(filePath);
            document = new XWPFDocument(fis);
            List<XWPFParagraph> paragraphs = document.getParagraphs();
            // Paragraph texts are joined with no separator, so "Title" and "Body" become
            // "TitleBody"; empty paragraphs are skipped.
            for (int i = 0; i < paragraphs.size(); i++) {
                String text = paragraphs.get(i).getText();
                if(!TextUtils.isEmpty(text)) {
                    content = content + text;
                }
            }
            document.close();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (document != null) {
                    document.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            // not a .docx file, try the older .doc format
            HWPFDocument hwpfDocument = null;
            try {
                fis = new FileInputStream(filePath);
                hwpfDocument = new HWPFDocument(fis);
                content = hwpfDocument.getDocumentText();
                hwpfDocument.close();
                fis.close();
            } catch (Exception e2) {
                e2.printStackTrace();

                // When both parsers fail, a toast reports it and the text gathered so far,
                // normally empty, becomes the value.
                ToastUtils.showToast("文件解析失败", 1);
                try {
                    if (hwpfDocument != null) {
                        hwpfDocument.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }

        value = content;
    }

    public ImportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with a null parent and then added, so this view's own layout params decide the
        // size.
        rootView = LayoutInflater.from(context).inflate(R.layout.include_import_word, null);
        addView(rootView);

        pickLayout = rootView.findViewById(R.id.pick_layout);
        fileLayout = rootView.findViewById(R.id.file_layout);

        ImageView imageView = rootView.findViewById(R.id.icon_image);
        nameText = rootView.findViewById(R.id.name_text);
        sizeText = rootView.findViewById(R.id.size_text);

        clearButton = rootView.findViewById(R.id.clear_button);

        pickLayout.setOnClickListener(v -> {
            openFilePicker();
        });

        clearButton.setOnClickListener(v -> {
            pickLayout.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.GONE);
            value = "";
        });

    }
}
