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

import d.a.a.e_2;
import d.a.a.f_2;
import d.a.a.h_2;
import d.a.a.i;
import d.a.a.k;
import d.a.a.m;
import d.a.a.o;
import d.a.a.q;
import d.a.a.t;
import d.a.a.u.p;
import d.a.a.u.r;

import h.b.a.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Chat list adapter with three row kinds keyed by DialogueBean.getViewType(): 101 question, 102
 * markdown answer and 103 plain answer. The markdown renderer is built once here and shared by all
 * answer rows.
 */
public class AssistantAdapter extends RecyclerView.Adapter {

    public List<DialogueBean> dialogues;
    public final e_2 renderer;
    public final Context context;

    public AssistantAdapter(@NonNull Context context, List<DialogueBean> dialogues) {
        this.context = context;
        this.dialogues = dialogues;

        ArrayList<i> addedPlugins = new ArrayList<>(3);
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        addedPlugins.add(new p());
        if (addedPlugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // resolve plugin dependencies, core plugin goes first
        q registry = new q(addedPlugins);
        // Each plugin in registry.a is resolved once. registry.c holds the plugins currently being
        // resolved, so meeting one of them again means a cycle. registry.b receives the final
        // order.
        for (i plugin : registry.a) {
            if (!registry.b.contains(plugin)) {
                if (registry.c.contains(plugin)) {
                    throw new IllegalStateException("Cyclic dependency chain found: " + registry.c);
                }
                registry.c.add(plugin);
                plugin.a(registry);
                registry.c.remove(plugin);
                if (!registry.b.contains(plugin)) {
                    if (p.class.isAssignableFrom(plugin.getClass())) {
                        registry.b.add(0, plugin);
                        continue;
                    }
                    registry.b.add(plugin);
                }
            }
        }
        List<i> plugins = registry.b;

        h.b.c.c_2.b parserBuilder = new h.b.c.c_2.b();
        float density = context.getResources().getDisplayMetrics().density;
        r.a themeBuilder = new r.a();
        // Sizes are dp times density, rounded to the nearest pixel. At density 2.75, 8 dp gives 22
        // px and 1 dp gives 3 px.
        themeBuilder.e = (int) (8 * density + 0.5F);
        themeBuilder.b = (int) (24 * density + 0.5F);
        int fourDp = (int) (4 * density + 0.5F);
        themeBuilder.c = fourDp;
        int oneDp = (int) (1 * density + 0.5F);
        themeBuilder.d = oneDp;
        themeBuilder.f = oneDp;
        themeBuilder.g = fourDp;
        f_2.b configurationBuilder = new f_2.b();
        o.a visitorBuilder = new o.a();
        k.a spanFactoryBuilder = new k.a();

        // let every plugin configure the builders
        for (i plugin : plugins) {
            // Plugins run in resolved order, so plugins moved to the front configure the builders
            // first.
            plugin.f(parserBuilder);
            plugin.j(themeBuilder);
            plugin.g(configurationBuilder);
            plugin.d(visitorBuilder);
            plugin.e(spanFactoryBuilder);
        }

        r theme = new r(themeBuilder);
        k spanFactory = new k(Collections.unmodifiableMap(spanFactoryBuilder.a));
        // These are set after the plugin loop, so the theme and span factory reflect every
        // plugin's changes.
        configurationBuilder.a = theme;
        configurationBuilder.g = spanFactory;

        // default components where none were provided
        if (configurationBuilder.b == null) {
            configurationBuilder.b = new d.a.a.v.a();
        }
        if (configurationBuilder.c == null) {
            configurationBuilder.c = new d.a.a.w.a();
        }
        if (configurationBuilder.d == null) {
            configurationBuilder.d = new d.a.a.d_2();
        }
        if (configurationBuilder.e == null) {
            configurationBuilder.e = new d.a.a.v.d.a.b(null);
        }
        if (configurationBuilder.f == null) {
            configurationBuilder.f = new d.a.a.v.c_2();
        }

        f_2 configuration = new f_2(configurationBuilder, null);
        m visitorFactory = new m(visitorBuilder, configuration);

        this.renderer = new h_2(
                bufferType,
                null,
                new h.b.c.c_2(parserBuilder, null),
                visitorFactory,
                configuration,
                Collections.unmodifiableList(plugins),
                true);
    }

    @Override
    public int getItemCount() {
        return dialogues == null ? 0 : dialogues.size(); // 返回对话数量
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and a null list give -1. onCreateViewHolder maps any type other
        // than 101 and 102, including -1, to the plain-answer layout.
        if (dialogues != null && position < dialogues.size()) {
            return dialogues.get(position).getViewType();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Unknown types throw here, so every DialogueBean must report 101, 102 or 103.
        if (dialogues != null && position < dialogues.size()) {
            DialogueBean dialogue = dialogues.get(position);
            // 绑定不同的 ViewHolder 数据
            switch (getItemViewType(position)) {
                case 101:
                    ((QuestionViewHolder) holder).bind(dialogue);
                    break;
                case 102:
                    ((AnswerViewHolder) holder).bind(dialogue);
                    break;
                case 103:
                    ((PlainAnswerViewHolder) holder).bind(dialogue);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid view type: " + getItemViewType(position));
            }
        }
    }

    /**
     * Reports one copied answer record by id, sent as a one-element long array. A null record
     * sends nothing. All callbacks are empty, so the outcome is ignored.
     */
    public final void submitRecord(AIWordRecordBean recordBean) {
        if (recordBean != null) {
            List<Long> ids = new ArrayList<>(Collections.singletonList(recordBean.getId()));
            long[] aId = new long[ids.size()];
            for (int index = 0; index < ids.size(); index++)
                aId[index] = ids.get(index);

            ApiClient2.getInstance().reportCopiedRecords(aId, new ApiCallback<BaseResponseBean>() {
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

            // A null or empty answer shows the loading view and clears any text left over from a
            // recycled row.
            if (TextUtils.isEmpty(dialogue.getAnswer())) {
                loadingView.setVisibility(View.VISIBLE);
                answerText.setText("");
            } else {
                loadingView.setVisibility(View.GONE);
            }

            // Markdown rendering and the free-use limit run only for the dialogue marked last.
            if (dialogue.isLast()) {
                // fill markdown text
                String markdown = dialogue.getAnswer();
                // This cast holds because the constructor always builds renderer as an h_2.
                h_2 markwon = (h_2) renderer;
                String input = markdown;
                // let plugins preprocess the raw markdown
                for (i plugin : markwon.d) {
                    input = plugin.i(input);
                }
                h.b.c.c_2 parser = markwon.b;
                if (input == null) {
                    throw new NullPointerException("input must not be null");
                }
                h.b.a.h_2 documentParser = new h.b.a.h_2(parser.a, parser.c, parser.b);

                // feed the input line by line; \n, \r and \r\n end a line
                int lineStart = 0;
                while (true) {
                    int length = input.length();
                    int lineBreak = lineStart;
                    while (lineBreak < length) {
                        char ch = input.charAt(lineBreak);
                        if (ch == '\n' || ch == '\r') {
                            break;
                        }
                        lineBreak++;
                    }
                    if (lineBreak >= length) {
                        if (input.length() > 0 && (lineStart == 0 || lineStart < input.length())) {
                            documentParser.j(input.substring(lineStart));
                        }
                        break;
                    }
                    documentParser.j(input.substring(lineStart, lineBreak));
                    lineStart = lineBreak + 1;
                    if (lineStart < input.length() && input.charAt(lineBreak) == '\r' && input.charAt(lineStart) == '\n') {
                        lineStart = lineBreak + 2;
                    }
                }

                documentParser.g(documentParser.n);
                h.b.a.m inlineContext = new h.b.a.m(documentParser.k, documentParser.m);
                n inlineParser = new n(inlineContext);
                for (h.b.c.f.c_2 blockParser : documentParser.o) {
                    blockParser.a(inlineParser);
                }
                h.b.b.r document = documentParser.l.a;
                // Each post-processor may replace the document, so each one receives the previous
                // one's result.
                for (h.b.c.e_2 postProcessor : parser.d) {
                    document = postProcessor.a(document);
                }
                for (i plugin : markwon.d) {
                    plugin.b(document);
                }

                // render the parsed document into spans
                m visitorFactory = (m) markwon.c;
                f_2 configuration = visitorFactory.b;
                d.a.a.r renderProps = new d.a.a.r();
                o.a visitorBuilder = (o.a) visitorFactory.a;
                d.a.a.b blockHandler = new d.a.a.b();
                o visitor = new o(configuration, renderProps, new t(), Collections.unmodifiableMap(visitorBuilder.a), blockHandler);
                document.a(visitor);
                for (i plugin : markwon.d) {
                    plugin.h(document, visitor);
                }
                t spannableBuilder = visitor.c;
                SpannableStringBuilder spanned = new t.b(spannableBuilder.n);
                // Recorded spans are applied onto the built text in the order they were collected.
                for (t.a span : spannableBuilder.t) {
                    spanned.setSpan(span.a, span.b, span.c, span.d);
                }
                // If rendering produced no text from a non-empty source and markwon.f is set, the
                // raw markdown is shown instead.
                if (TextUtils.isEmpty(spanned) && markwon.f && !TextUtils.isEmpty(markdown)) {
                    spanned = new SpannableStringBuilder(markdown);
                }
                for (i plugin : markwon.d) {
                    plugin.k(answerText, spanned);
                }
                e_2.a renderCallback = markwon.e;
                // When markwon.e is present it takes over setting the text. Otherwise the text is
                // set here and each plugin's c is called with the view.
                if (renderCallback != null) {
                    renderCallback.a(answerText, spanned, markwon.a, new d.a.a.g_2(markwon, answerText));
                } else {
                    answerText.setText(spanned, markwon.a);
                    for (i plugin : markwon.d) {
                        plugin.c(answerText);
                    }
                }

                // Needed so link spans in the rendered answer respond to taps.
                answerText.setMovementMethod(LinkMovementMethod.getInstance());

                // Non-VIP users whose getFree_talk_free_use_times() is 1 or less see at most 10
                // lines with answerContainer shown. Other non-VIP users get unlimited lines with
                // it hidden.
                if (!CommonUtils.isVipActive()) {
                    if (CommonUtils.currentUser.getFree_talk_free_use_times() <= 1) {
                        answerText.setMaxLines(10);
                        answerContainer.setVisibility(View.VISIBLE);
                    } else {
                        answerText.setMaxLines(Integer.MAX_VALUE);
                        answerContainer.setVisibility(View.GONE);
                    }
                } else {
                    answerContainer.setVisibility(View.GONE);
                }
            }

            // Listeners are reset on every bind so they act on the dialogue now bound, not on one
            // from a recycled row. A copy also reports the answer record through submitRecord.
            copyButton.setOnClickListener(view -> {
                c.e.a.a.d_2.a(dialogue.getAnswer());
                submitRecord(dialogue.getAnswerRecord());

                ToastUtils.setGravity(Gravity.BOTTOM, 0, c.e.a.a.e_2.a(142.0F));
                ToastUtils.showCustomView("复制成功", R.id.toast_text, R.layout.custom_transient_notification);
            });

            // Opens VipActivity2 using the context given to the adapter.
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

        void bind(final DialogueBean dialogue) {
            // 更新答案内容
            answerText.setText(dialogue.getAnswer());
        }
    }


}
