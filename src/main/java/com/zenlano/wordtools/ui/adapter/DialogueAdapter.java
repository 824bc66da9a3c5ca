/*
 * Renders a mixed conversation list of DialogueBean items. Each item carries an integer view type
 * that picks a layout and holder in onCreateViewHolder and a bind branch in onBindViewHolder; the
 * two switches must map types the same way, because each bind branch casts the holder. Unlisted
 * types fall to DefaultViewHolder in both. Clicks are forwarded to viewClickListener, cast to
 * CreativeCentreItemListener. The adapter also keeps shared state: paging fields and a nested
 * ExampleAdapter for the demo-records row, the last loading view for stopLoading, and an MMKV
 * store for the continue-chat flag.
 */
package com.zenlano.wordtools.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;

import app.display.ToastUtils;
import app.image.LoadingColorTask;
import app.callback.CreativeCentreItemListener;
import app.ui.listeners.DialogueItemClickListener;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.widget.AILoadingView;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class DialogueAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so the continue-chat removal below edits the caller's list.
     */
    public List<DialogueBean> beans;
    public Context context;
    /**
     * Default MMKV instance; written only when the continue-chat row is cleared.
     */
    public MMKV mmkvStore;


    public DialogueAdapter(List<DialogueBean> dialogues, Context context) {
        beans = dialogues;
        this.context = context;
        mmkvStore = MMKV.defaultMMKV();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; getItemViewType and onBindViewHolder assume a non-null list
        // because they only run when the count is positive.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type drives both holder creation and binding, and RecyclerView only
        // reuses a holder for items of the same type.
        return beans.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The pairs 106/107, 105/110 and 109/111 each share a layout and holder; any unlisted type
        // gets the default layout and DefaultViewHolder.
        switch (viewType) {
            case 103: {
                View view = inflater.inflate(2131493141, parent, false);
                return new EmptyViewHolder(view);
            }
            case 106:
            case 107: {
                View view = inflater.inflate(2131493142, parent, false);
                return new QuestionViewHolder(view);
            }
            case 105:
            case 110: {
                View view = inflater.inflate(2131493132, parent, false);
                return new ResponseViewHolder(view);
            }
            case 102: {
                View view = inflater.inflate(2131493135, parent, false);
                return new ExampleViewHolder(view);
            }
            case 109:
            case 111: {
                View view = inflater.inflate(2131493138, parent, false);
                return new AnswerViewHolder(view);
            }
            case 108:{
                View view = inflater.inflate(2131493137, parent, false);
                return new LoadingViewHolder(view);
            }
            case 104:{
                View view = inflater.inflate(2131493140, parent, false);
                return new HintViewHolder(view);
            }
            case 113:{
                View view = inflater.inflate(2131493139, parent, false);
                return new ClosableTipViewHolder(view);
            }
            case 112:{
                View view = inflater.inflate(2131493133, parent, false);
                return new ContinueChatViewHolder(view);
            }
            case 114:{
                View view = inflater.inflate(2131493136, parent, false);
                return new FileViewHolder(view);
            }
            default: {
                View view = inflater.inflate(2131493134, parent, false);
                return new DefaultViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String strPrompt;
        String strAnswer;
        // The click lambdas below capture position; it stays correct only until the list changes
        // and the rows are rebound.
        DialogueBean dialogueBean = beans.get(position);

        switch (dialogueBean.getViewType()){
            // Type 103 uses an empty holder with nothing to bind.
            case 103:
                break;
            // default is written first, but Java still checks every case label before falling back
            // to it.
            default:{
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                defaultViewHolder.titleText.setText(dialogueBean.getDefault_talk());
                // The tap restyles the button and then shows, or scrolls to, the reference
                // examples; see onReferenceClick.
                defaultViewHolder.talkButton.setOnClickListener(v -> {
                    onReferenceClick(defaultViewHolder, position, v);
                });
                break;
            }
            case 107:
            case 106: {
                QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
                strPrompt = dialogueBean.getAsk();
                viewHolder.questionText.setText(strPrompt);
                break;
            }
            case 110:
            case 105: {
                ResponseViewHolder viewHolder = (ResponseViewHolder) holder;
                // These types need a non-null answer record; the answer is trimmed with
                // CommonUtils before display.
                strAnswer = dialogueBean.getAnswerRecord().getAnswer();
                strAnswer = CommonUtils.trimNewlines(strAnswer);
                viewHolder.answerText.setText(strAnswer);

                // Both buttons report only the position; the listener decides what copying and
                // opening details do.
                viewHolder.copyButton.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        ((CreativeCentreItemListener) viewClickListener).onCopyAnswer(position);
                    }
                });

                viewHolder.detailButton.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        ((CreativeCentreItemListener) viewClickListener).onAnswerClick(position);
                    }
                });

                break;
            }

            case 102: {
                // Only the first bind of a 102 row builds the nested list: once exampleAdapter
                // exists, later binds of any 102 row return without touching the holder. This also
                // keeps addItemDecoration from stacking another spacing decoration on every
                // rebind.
                ExampleViewHolder viewHolder = (ExampleViewHolder) holder;
                //更新参考示例
                if (exampleAdapter != null)
                    break;

                // This local shadows the beans field; from here on, beans means this row's demo
                // records.
                List<AIWordRecordBean> beans = this.beans.get(position).getDemo_records();
                List<AIWordRecordBean> display = new ArrayList<>();
                // With at most pageSize records, e.g. 3 of 4, all of them show, the more button is
                // hidden and the divider is shown; otherwise only the first pageSize appear.
                if (beans.size() <= pageSize) {
                    display.addAll(beans);
                    viewHolder.moreButton.setVisibility(View.GONE);
                    viewHolder.divider.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < pageSize; i++) {
                        display.add(beans.get(i));
                    }
                }
                //显示前四次
                exampleAdapter = new ExampleAdapter(display);

                // One column, with 16dp spacing between example items.
                viewHolder.examplesList.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.examplesList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(16.0F), false));
                viewHolder.examplesList.setAdapter(exampleAdapter);
                // Paging refills display in place, and the nested adapter holds that same list.
                // With 10 records and pageSize 4, the bind shows 0–3; taps then show 4–7, then 8–9
                // (3*4 = 12 ≥ 10 sets isLastPage), then wrap back to page 1 and show 0–3 again.
                viewHolder.moreButton.setOnClickListener(v -> {
                    // After the last page, reset to 0 so the increment below lands on page 1.
                    if(isLastPage){
                        currentPage = 0;
                    }
                    currentPage++;
                    display.clear();
                    // Math.min ends the final page at the list end, e.g. page 3 of 10 records
                    // covers indices 8 and 9 only.
                    for (int i = (currentPage - 1) * pageSize; i < Math.min(beans.size(), currentPage * pageSize); i++) {
                        display.add(beans.get(i));
                    }
                    // 刷新适配器
                    exampleAdapter.setNewData(display);
                    // Cleared first and set again only when this page reaches the end, so the flag
                    // always describes the page just shown.
                    isLastPage = false;
                    // 判断是否为最后一页
                    if (currentPage * pageSize >= beans.size()) {
                        isLastPage = true;
                    }
                });

                // Item taps in the nested list go to DialogueItemClickListener, which receives
                // this adapter.
                exampleAdapter.setOnItemClickListener(new DialogueItemClickListener(this));
                break;

            }
            case 111:
            case 109: {
                AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
                strAnswer = dialogueBean.getAnswerRecord().getAnswer();
                strAnswer = CommonUtils.trimNewlines(strAnswer);
                // String.replace scans left to right without overlap, so three newlines become
                // two, not one: "a\n\n\nb" becomes "a\n\nb".
                if (strAnswer.contains("\n\n")) {
                    strAnswer = strAnswer.replace("\n\n", "\n");
                }

                viewHolder.answerText.setText(strAnswer);

                // For a record with id -1, the ask text replaces the answer text; the count below
                // still uses the answer.
                if(dialogueBean.getAnswerRecord().getId() == -1L){
                    viewHolder.answerText.setText(dialogueBean.getAnswerRecord().getAsk());
                }
                // Counted after the newline collapse, so removed newlines are not counted.
                viewHolder.countText.setText(strAnswer.length()+"字");
                viewHolder.container.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        ((CreativeCentreItemListener) viewClickListener).onAnswerClick(position);
                    }
                });

                break;

            }
            case 108:{
                LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
                viewHolder.hintText.setText(dialogueBean.getHint());
                AILoadingView animView = viewHolder.loadingView;
                // Stops the view's current animation first, since a recycled holder may still have
                // a timer attached.
                animView.stop();
                // 每 200ms 执行一次加载动画任务
                animView.timer = new Timer();
                LoadingColorTask task = new LoadingColorTask(animView);
                animView.timerTask = task;
                // java.util.Timer runs the task on its own background thread, starting at once and
                // repeating every 200 ms.
                Timer timer = animView.timer;
                if (timer != null) {
                    timer.schedule(task, 0L, 200L);
                }
                // Only the most recently bound loading view is remembered; stopLoading stops just
                // that one.
                loadingView = viewHolder.loadingView;
                break;
            }
            case 104:{
                HintViewHolder viewHolder = (HintViewHolder) holder;
                // Hint rows reuse strAnswer as a scratch variable for the trimmed hint.
                strAnswer = dialogueBean.getHint();
                strAnswer = CommonUtils.trimNewlines(strAnswer);
                viewHolder.hintText.setText(strAnswer);

                break;
            }
            case 113:{
                ClosableTipViewHolder viewHolder = (ClosableTipViewHolder) holder;
                strAnswer = dialogueBean.getHint();
                strAnswer = CommonUtils.trimNewlines(strAnswer);
                viewHolder.hintText.setText(strAnswer);
                // The close icon reports onAskAgain with the row's position.
                viewHolder.closeButton.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        ((CreativeCentreItemListener) viewClickListener).onAskAgain(position);
                    }
                });
                break;
            }
            case 112:{
                ContinueChatViewHolder viewHolder = (ContinueChatViewHolder) holder;
                // Clearing stores true under CACHE_CHAT_CONTINUE and removes this row from beans;
                // notifyDataSetChanged rebinds every row, so later click lambdas capture the
                // shifted positions.
                viewHolder.clearButton.setOnClickListener(v -> {
                    mmkvStore.encode("CACHE_CHAT_CONTINUE", true);
                    beans.remove(position);
                    notifyDataSetChanged();
                });
                break;
            }
            case 114:{
                FileViewHolder viewHolder = (FileViewHolder) holder;
                // The name and size both come from blankj FileUtils for the bean's file path;
                // getSize returns a display string.
                String fileName = FileUtils.getFileName(dialogueBean.getFilePath());
                viewHolder.fileNameText.setText(fileName);
                String fileSize = FileUtils.getSize(dialogueBean.getFilePath());
                viewHolder.fileSizeText.setText(fileSize);
                // State 0 shows one icon and hides retry; any other state shows the other icon and
                // a retry button. Setting visibility in both branches keeps recycled holders
                // consistent.
                if(dialogueBean.getFileState() == 0){
                    viewHolder.icon.setBackgroundResource(2131558547);
                    viewHolder.retryButton.setVisibility(View.GONE);
                }else{
                    viewHolder.icon.setBackgroundResource(2131558546);
                    viewHolder.retryButton.setVisibility(View.VISIBLE);
                    viewHolder.retryButton.setOnClickListener(v -> {
                        onRetryUploadClick(position, v);
                    });
                }
                break;
            }
        }

    }

    /**
     * Shows a failure toast, but only when a view listener is set.
     */
    public void onRetryUploadClick(int position, View v) {
        if (viewClickListener != null) {
            CreativeCentreItemListener itemListener = (CreativeCentreItemListener) viewClickListener;
            ToastUtils.showToast("文件上传失败", 1);
        }
    }

    /**
     * A null field means no loading row has been bound yet.
     */
    public void stopLoading(){
        if(loadingView != null){
            loadingView.stop();
        }
    }

    /**
     * Paging state for the demo-records list: pageSize items per page, currentPage starts at 1
     * because the bind shows the first page, and isLastPage makes the next tap wrap to page 1.
     * These fields belong to the adapter, so every 102 row shares them.
     */
    public int pageSize = 4;
    public int currentPage = 1;
    public boolean isLastPage = false;
    /**
     * Created on the first 102 bind; once it exists, later binds skip rebuilding the nested list.
     */
    public ExampleAdapter exampleAdapter;
    /**
     * Greys the tapped button on a dark background with 13.5dp rounded corners. Then, through the
     * listener's activity, it either scrolls to the first type-107 item or appends a 107 question
     * bean asking "参考示例" plus a 102 bean holding produceBean's demo records. Checking for an
     * existing 107 first keeps the pair from being added twice.
     */
    public void onReferenceClick(DefaultViewHolder holder, int position, View v) {
        holder.talkButton.setTextColor(Color.parseColor("#AEAFB3"));
        holder.talkButton.setBackgroundDrawable(new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(13.5F))
                .setSolidColor(Color.parseColor("#3B4164"))
                .build());
        if (viewClickListener != null) {
            CreativeCentreItemListener itemListener = (CreativeCentreItemListener) viewClickListener;
            boolean isDemoExist = false;
            int demoIndex = 0;
            // Scans the activity's own dialogues list and stops at the first 107.
            for (int i = 0; i < itemListener.activity.dialogues.size(); i++) {
                if (itemListener.activity.dialogues.get(i).getViewType() == 107) {
                    isDemoExist = true;
                    demoIndex = i;
                    break;
                }
            }
            if (isDemoExist) {
                itemListener.activity.binding.recyclerViewFirst.smoothScrollToPosition(demoIndex);
            } else {

                DialogueBean dialogueBean = new DialogueBean();
                dialogueBean.setViewType(107);
                dialogueBean.setAsk("参考示例");
                itemListener.activity.dialogues.add(dialogueBean);

                DialogueBean demoBean = new DialogueBean();
                demoBean.setViewType(102);
                demoBean.setDemo_records(itemListener.activity.produceBean.getDemo_records());
                itemListener.activity.dialogues.add(demoBean);
                // Notifies the activity's dialogueAdapter and then scrolls to the new last item.
                itemListener.activity.dialogueAdapter.notifyDataSetChanged();
                itemListener.activity.binding.recyclerViewFirst.smoothScrollToPosition(itemListener.activity.dialogues.size() -1);
            }
        }
    }

    /**
     * Set on each bind of a 108 row; it may refer to a view that has since scrolled off screen.
     */
    public AILoadingView loadingView;

    public void setOnExampleItemClickListener(OnExampleItemClickListener listener) {
        this.exampleClickListener = listener;
    }

    /**
     * The listener must be a CreativeCentreItemListener: every forwarding branch casts to it, so
     * any other implementation throws ClassCastException on the first forwarded click.
     */
    public void setViewClickListener(OnViewClickListener listener) {
        this.viewClickListener = listener;
    }

    public OnExampleItemClickListener exampleClickListener;
    public OnViewClickListener viewClickListener;

    public interface OnExampleItemClickListener {
        void onExampleClick(int position);
    }

    /**
     * An empty marker type; all callbacks arrive through the CreativeCentreItemListener cast.
     */
    public interface OnViewClickListener {
    }

    /**
     * The holders only look up their child views; onBindViewHolder sets all data.
     */
    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView examplesList;
        public TextView moreButton;
        public View divider;

        public ExampleViewHolder(@NonNull View itemView) {
            super(itemView);
            examplesList = itemView.findViewById(2131297320);
            moreButton  = itemView.findViewById(2131297585);
            divider  = itemView.findViewById(2131297369);
        }
    }

    public class ResponseViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;
        public TextView detailButton;
        public TextView copyButton;

        public ResponseViewHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(2131297487);
            detailButton = itemView.findViewById(2131297545);
            copyButton = itemView.findViewById(2131297518);
        }
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView answerText;
        public TextView countText;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(2131297302);
            answerText = itemView.findViewById(2131297487);
            countText = itemView.findViewById(2131297678);
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(2131297498);
        }
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView talkButton;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(2131297559);
            talkButton = itemView.findViewById(2131297548);
            TextView extraText = itemView.findViewById(2131297696);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public AILoadingView loadingView;
        public TextView hintText;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            hintText = itemView.findViewById(2131297559);
            loadingView = itemView.findViewById(2131297123);
        }
    }

    public class HintViewHolder extends RecyclerView.ViewHolder {
        public TextView hintText;

        public HintViewHolder(@NonNull View itemView) {
            super(itemView);
            hintText = itemView.findViewById(2131297559);
        }
    }

    /**
     * Holder for type 103, with no child views to look up.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ClosableTipViewHolder extends RecyclerView.ViewHolder {
        public TextView hintText;
        public ImageView closeButton;

        public ClosableTipViewHolder(@NonNull View itemView) {
            super(itemView);
            hintText  = itemView.findViewById(2131297559);
            closeButton  = itemView.findViewById(2131296994);
        }
    }

    public class ContinueChatViewHolder extends RecyclerView.ViewHolder {
        public ImageView clearButton;

        public ContinueChatViewHolder(@NonNull View itemView) {
            super(itemView);
            clearButton  = itemView.findViewById(2131297591);
        }
    }

    /**
     * Holder for type-114 file rows: a status icon, the name, the size and a retry button.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView fileNameText;
        public TextView fileSizeText;
        public TextView retryButton;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            icon  = itemView.findViewById(2131297010);
            fileNameText  = itemView.findViewById(2131297588);
            fileSizeText  = itemView.findViewById(2131297552);
            retryButton  = itemView.findViewById(2131297645);
        }
    }
}
