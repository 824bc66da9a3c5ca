/*
 * Shows a form field where the user picks one of several text choices, shown as chips in a flowing
 * RecyclerView, along with a text box that has a length counter. The config-based constructor sets
 * the title, the required mark and the choice list. A tap records the tapped choice, which
 * getValue returns. Only one item is highlighted at a time: the adapter's selectedIndex and
 * defaultIndex fields are used to redraw just the old and new items.
 */
package com.zenlano.wordtools.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.InputConfigsBean;
import com.zenlano.wordtools.ui.adapter.RadioAdapter;
import com.zenlano.wordtools.widget.FlowLayoutManager;

import java.util.List;

public class RadioView extends FrameLayout {

    public Context context;

    public View rootView;

    public RecyclerView choicesList;
    public TextView titleText;

    public TextView mustMark;

    public EditText inputEdit;
    public TextView countText;

    public InputConfigsBean config;
    public List<String> choices;

    public RadioAdapter adapter;

    public boolean mustBeSet;

    /**
     * Stays empty until a choice is tapped, so an untouched field returns "" from getValue.
     */
    public String selectedValue = "";
    public final void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.include_select_word, null);
        addView(rootView);
        titleText = rootView.findViewById(R.id.title_text);
        mustMark = rootView.findViewById(R.id.must_mark);
        choicesList = rootView.findViewById(R.id.choices_list);
        inputEdit = rootView.findViewById(R.id.input_edit);
        countText = rootView.findViewById(R.id.count_text);

        // choices is still null at this point; the real list is set through setNewData once the
        // config is read.
        adapter = new RadioAdapter(choices);
        choicesList.setLayoutManager(new FlowLayoutManager());
        choicesList.setAdapter(adapter);

        // 设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RadioAdapter radioAdapter = RadioView.this.adapter;
                // move the selection and redraw the previous and the new item
                if (radioAdapter.selectedIndex != position) {
                    radioAdapter.selectedIndex = position;
                    radioAdapter.notifyItemChanged(radioAdapter.defaultIndex);
                    radioAdapter.notifyItemChanged(position);
                    radioAdapter.defaultIndex = position;
                }
                // Runs even when the same item is tapped again, and the value simply stays the
                // same.
                selectedValue = choices.get(position);
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 10, for example "3/10" after typing "abc".
                countText.setText(s.length() + "/" + 10);
            }
        });

        // Requires config; a view inflated from XML has none and keeps its defaults.
        if (config == null) return;
        mustBeSet = config.isConfig_must_be_set();
        if (!mustBeSet) {
            mustMark.setVisibility(View.GONE);
        }
        titleText.setText(config.getConfig_name());
        choices = config.getConfig_choices();
        adapter.setNewData(choices);
    }

    public String getValue() {
        if(mustBeSet && TextUtils.isEmpty(selectedValue)) return "";
        return selectedValue;
    }

    /**
     * Stores the config before initViews, so the title, required mark and choices are applied.
     */
    public RadioView(@NonNull Context context, InputConfigsBean config) {
        super(context);
        this.context = context;
        this.config = config;
        initViews();
    }

    public RadioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }
}
