/*
 * Plain RecyclerView adapter that gives the first template a header layout and the last a footer
 * layout. Positions in between use an item layout with an image and the name shown as both title
 * and subtitle. A tap on any of the three kinds reports its adapter position to the listener, cast
 * to HotTemplateClickListener. The list and activity are kept as given. The list must not be null,
 * since getItemCount reads its size.
 */
package com.zenlano.wordtools.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.home.callbacks.HotTemplateClickListener;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.TemplatesBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class HotTemplatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; edits made by the caller appear only after the adapter is notified.
     */
    public List<TemplatesBean> templates;
    /**
     * Used to check that the screen is still usable and to scope the Glide image loads.
     */
    public Activity activity;

    public HotTemplatesAdapter(Activity activity,List<TemplatesBean> templates) {
        this.templates = templates;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    /**
     * Returns 0 for the first position, 2 for the last, and 1 otherwise; five templates give
     * 0,1,1,1,2. With one template, position 0 returns 0 because that check comes first. With two,
     * positions 0 and 1 give 0 and 2, so no normal item appears.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == templates.size() - 1) {
            return 2;
        }
        return 1;
    }

    /**
     * Click handlers read the field at tap time, so a listener set after binding still applies to
     * rows already shown.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only middle positions bind template data; header and footer rows just get a click
        // handler.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            String image = templates.get(position).getImage();
            // The image load is skipped when the activity is unavailable, since Glide refuses to
            // start a load for a destroyed activity.
            if (!CommonUtils.isActivityUnavailable(activity)) {
                Glide.with(activity).asBitmap().load(image).into(viewHolder.image);
            }
            viewHolder.title.setText(templates.get(position).getName());
            viewHolder.subtitle.setText(templates.get(position).getName());

            // The lambda captures the position passed to this bind, so it reports the index as of
            // the last bind.
            viewHolder.container.setOnClickListener(view -> {
                if (listener != null) {
                    ((HotTemplateClickListener) listener).onHotTemplateClick(position);
                }
            });
        }
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).root.setOnClickListener(view -> {
                if (listener != null) {
                    ((HotTemplateClickListener) listener).onHotTemplateClick(position);
                }
            });
        }
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).root.setOnClickListener(view -> {
                if (listener != null) {
                    ((HotTemplateClickListener) listener).onHotTemplateClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must match getItemViewType: 0 inflates the header, 2 the footer, and any other value the
        // normal item.
        if (viewType == 0) { // 头部item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_hottemplates_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 2) { // 尾部item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_hottemplates_footer, parent, false);
            return new FooterViewHolder(view);
        } else { // 普通item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_hottemplates, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Null until setOnItemClickListener runs; every click handler checks it first.
     */
    public OnItemClickListener listener;

    // Clicks are dispatched through HotTemplateClickListener
    public interface OnItemClickListener {
        void onHotTemplateClick(int position);
    }

    /**
     * Caches the row's views once at creation, so each bind only sets content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView image;
        public TextView title, subtitle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_root);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.template_title);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }

    /**
     * Header and footer holders both look up R.id.root in their own layouts.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
        }
    }
}
