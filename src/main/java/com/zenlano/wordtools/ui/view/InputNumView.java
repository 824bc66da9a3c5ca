/*
 * Wraps a titled numeric text field, inflated from its own layout, whose typed text getValue
 * returns.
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

import com.zenlano.wordtools.R;

public class InputNumView extends FrameLayout {

    public Context context;

    public View rootView;
    public TextView titleText;
    public TextView mustMark;
    public EditText inputEdit;

    public boolean mustBeSet;

    /**
     * Returns the typed text as is, which is an empty string when nothing has been entered.
     */
    public String getValue() {
        String value = inputEdit.getText().toString();
        if(mustBeSet && TextUtils.isEmpty(value)) return "";
        return value;
    }

    public InputNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.include_input_number, null);
        addView(rootView);
        titleText = rootView.findViewById(R.id.title_text);
        mustMark = rootView.findViewById(R.id.must_mark);
        inputEdit = rootView.findViewById(R.id.input_edit);
    }
}
