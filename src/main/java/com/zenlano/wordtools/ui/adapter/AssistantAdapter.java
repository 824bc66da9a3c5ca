/*
 * Renders a chat conversation from a list of DialogueBean using three view-type codes: 101 for
 * questions, 102 for markdown answers with copy and VIP gating, and 103 for plain-text answers.
 * Each bean supplies its own type through getViewType, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts to the holder created for that code. The list is held by
 * reference, so callers change it and notify the adapter themselves. A copy tap puts the answer on
 * the clipboard and reports its record id to the server through submitRecord.
 */
package com.zenlano.wordtools.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.util.CommonUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssistantAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference rather than copied; null is treated as an empty conversation.
     */
    public List<DialogueBean> dialogues;
    /**
     * Created once per adapter and shared by every answer holder for markdown rendering.
     */
    public final Markwon renderer;
    public final Context context;

    public AssistantAdapter(@NonNull Context context, List<DialogueBean> dialogues) {
        this.context = context;
        this.dialogues = dialogues;

        this.renderer = Markwon.create(context);
    }

    @Override
    public int getItemCount() {
        return dialogues == null ? 0 : dialogues.size(); // 返回对话数量
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and a null list yield -1, which onCreateViewHolder maps to the
        // plain-answer layout.
        if (dialogues != null && position < dialogues.size()) {
            return dialogues.get(position).getViewType();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dialogues != null && position < dialogues.size()) {
            DialogueBean dialogue = dialogues.get(position);
            // 绑定不同的 ViewHolder 数据
            switch (getItemViewType(position)) {
                // Each cast relies on onCreateViewHolder having built the matching holder for the
                // same type code.
                case 101:
                    ((QuestionViewHolder) holder).bind(dialogue);
                    break;
                case 102:
                    ((AnswerViewHolder) holder).bind(dialogue);
                    break;
                case 103:
                    ((PlainAnswerViewHolder) holder).bind(dialogue);
                    break;
                // Any code other than 101, 102 or 103 throws here, so every bean must carry one of
                // those three.
                default:
                    throw new IllegalArgumentException("Invalid view type: " + getItemViewType(position));
            }
        }
    }

    /**
     * Does nothing for a null record; otherwise wraps the single id into a one-element long array,
     * e.g. id 42 becomes [42], because the API call takes an array of ids.
     */
    public final void submitRecord(AIWordRecordBean recordBean) {
        if (recordBean != null) {
            List<Long> ids = new ArrayList<>(Collections.singletonList(recordBean.getId()));
            long[] aId = new long[ids.size()];
            for (int index = 0; index < ids.size(); index++)
                aId[index] = ids.get(index);

            // All three callbacks are empty, so success, business errors and failures are ignored
            // and the caller gets no feedback.
            ApiClient2.getInstance().markAiWordRecordsCopied(aId, new ApiCallback<BaseResponseBean>() {
                @Override
                public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

                }

                @Override
                public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

                }

                @Override
                public void onFailure(Call<?> call, Throwable t) {

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 101) {
            View view = inflater.inflate(R.layout.item_my_chat_ask, parent, false);
            return new QuestionViewHolder(view);
        } else if (viewType == 102) {
            View view = inflater.inflate(R.layout.item_my_chat_answer, parent, false);
            return new AnswerViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_my_chat_answer_plain_text, parent, false);
            return new PlainAnswerViewHolder(view);
        }
    }

    // Question ViewHolder 类
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView askText;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            askText = itemView.findViewById(R.id.ask_text);
        }

        void bind(DialogueBean dialogue) {
            // 绑定问题内容
            askText.setText(dialogue.getAsk());
        }
    }

    // Answer ViewHolder 类
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;
        public TextView copyButton;
        public TextView loadingView;
        public ConstraintLayout answerContainer;
        public TextView vipButton;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.answer_text);
            copyButton = itemView.findViewById(R.id.copy_text_button);
            loadingView = itemView.findViewById(R.id.loading);
            answerContainer = itemView.findViewById(R.id.chat_answer_layout);
            vipButton = itemView.findViewById(R.id.vip_text);
        }

        void bind(final DialogueBean dialogue) {
            // 更新答案内容
            if (dialogue.isShowCopy()) {
                copyButton.setVisibility(View.VISIBLE);
            } else {
                copyButton.setVisibility(View.GONE);
            }

            // A null or empty answer shows the loading view and clears the text, so a recycled
            // holder does not show a previous answer while waiting.
            if (TextUtils.isEmpty(dialogue.getAnswer())) {
                loadingView.setVisibility(View.VISIBLE);
                answerText.setText("");
            } else {
                loadingView.setVisibility(View.GONE);
            }

            // Only the last dialogue gets markdown rendering and VIP gating; for other answer rows
            // with a non-empty answer, this method sets no text.
            if (dialogue.isLast()) {
                // fill markdown text
                String markdown = dialogue.getAnswer() == null ? "" : dialogue.getAnswer();
                renderer.setMarkdown(answerText, markdown);

                // Lets links in the rendered markdown respond to taps.
                answerText.setMovementMethod(LinkMovementMethod.getInstance());

                if (!CommonUtils.isVipActive()) {
                    // Non-VIP users with at most one free use left see the answer cut to 10 lines
                    // with the VIP prompt shown; with 1 left it is truncated, with 2 it shows in
                    // full. CommonUtils.currentUser must be set before this runs.
                    if (CommonUtils.currentUser.getFree_talk_free_use_times() <= 1) {
                        answerText.setMaxLines(10);
                        answerContainer.setVisibility(View.VISIBLE);
                    } else {
                        answerText.setMaxLines(Integer.MAX_VALUE);
                        answerContainer.setVisibility(View.GONE);
                    }
                } else {
                    // For VIP users only the prompt is hidden; the max-lines value is left as it
                    // was.
                    answerContainer.setVisibility(View.GONE);
                }
            }

            // Listeners are replaced on every bind so they capture the dialogue currently bound;
            // the toast is shown 142dp above the bottom edge.
            copyButton.setOnClickListener(view -> {
                ClipboardUtils.copyText(dialogue.getAnswer());
                submitRecord(dialogue.getAnswerRecord());

                ToastUtils.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(142.0F));
                ToastUtils.showCustomView("复制成功", R.id.toast_text, R.layout.custom_transient_notification);
            });

            // Starts the VIP screen using the context passed to the adapter's constructor.
            vipButton.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(context, VipActivity2.class);
                context.startActivity(intent);
            });
        }
    }

    // Plain Answer ViewHolder 类
    public class PlainAnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;

        public PlainAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.plain_answer_text);
        }

        /**
         * Sets the answer as raw text, without markdown rendering.
         */
        void bind(final DialogueBean dialogue) {
            // 更新答案内容
            answerText.setText(dialogue.getAnswer());
        }
    }


}
