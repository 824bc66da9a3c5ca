/*
 * Builds one text input row for a form field, laid out from include_input_word. The three-argument
 * constructor applies a field config and a compact flag, while the XML constructor keeps the
 * layout's defaults. getValue returns the typed text, or an empty string when the field is
 * required and empty.
 */
package com.zenlano.wordtools.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlano.wordtools.R;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.bean.InputConfigsBean;

public class InputView extends FrameLayout {

    public Context context;

    public View rootView;
    public TextView titleText;
    public TextView mustMark;
    public EditText inputEdit;

    public InputConfigsBean config;

    public boolean mustBeSet;
    public boolean compact;

    /**
     * Reads config and compact, so both should be assigned before this runs, as the three-argument
     * constructor does. Without a config the title, hint and required mark stay as laid out.
     */
    public final void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.include_input_word, null);
        addView(rootView);
        titleText = rootView.findViewById(R.id.title_text);
        mustMark = rootView.findViewById(R.id.must_mark);
        inputEdit = rootView.findViewById(R.id.input_edit);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        // A compact row uses a 6 dp top margin above the title; otherwise the margin is 16 dp.
        if(compact) {
            layoutParams.topMargin = SizeUtils.dp2px(6.0F);
        } else {
            layoutParams.topMargin = SizeUtils.dp2px(16.0F);
        }
        titleText.setLayoutParams(layoutParams);

        if (config != null) {
            // The required flag comes only from the config; the AttributeSet constructor leaves it
            // false.
            mustBeSet = config.isConfig_must_be_set();
            if (!mustBeSet) {
                mustMark.setVisibility(View.GONE);
            }
            titleText.setText(config.getConfig_name());
            inputEdit.setHint(config.getConfig_input_notice());
        }
    }

    public String getValue() {
        String value = inputEdit.getText().toString();
        if(mustBeSet && TextUtils.isEmpty(value)) return "";
        return value;
    }

    /**
     * Assigns config and compact before calling initViews, which reads both.
     */
    public InputView(Context context, InputConfigsBean config,boolean compact) {
        super(context);
        this.context = context;
        this.config = config;
        this.compact = compact;
        initViews();
    }

    /**
     * No config is given here and compact stays false, so the row gets the 16 dp margin.
     */
    public InputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }
}
