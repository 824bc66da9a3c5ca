/*
 * Lists privilege entries, and each row shows the icon, title and content from its PrivilegeBean.
 * When highlightFirst is set, row 0 shows a badge and divider, swaps in a fixed icon and uses
 * another pair of text colors. Every other row hides the badge and divider and uses the normal
 * colors.
 */
package com.zenlano.wordtools.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.PrivilegeBean;

import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference, and its size is the item count.
     */
    public List<PrivilegeBean> privileges;
    /**
     * Read at bind time, so a change shows only after row 0 is bound again.
     */
    public boolean highlightFirst = false;

    public PrivilegeAdapter(List<PrivilegeBean> privileges) {
        this.privileges = privileges;
    }

    public class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView contentView;
        public ImageView badgeView;
        public View dividerView;

        /**
         * Looks up the row views once, so binding does no view searches.
         */
        public PrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            badgeView = itemView.findViewById(R.id.badge);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }

    @NonNull
    public PrivilegeViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.privilege_item, parent, false);
        return new PrivilegeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrivilegeViewHolder viewHolder = (PrivilegeViewHolder) holder;

        viewHolder.iconView.setImageResource(privileges.get(position).getIcon());
        viewHolder.titleView.setText(privileges.get(position).getTitle());
        viewHolder.contentView.setText(privileges.get(position).getContent());

        // Both branches set the badge, divider, icon and both colors, so a recycled row never
        // keeps the first row's look. For example, row 0 scrolled off and reused at position 5
        // gets the badge hidden again.
        if(highlightFirst && position == 0){

            viewHolder.badgeView.setVisibility(View.VISIBLE);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.iconView.setImageResource(R.mipmap.wz_icon);
            viewHolder.titleView.setTextColor(Color.parseColor("#4DFFE9CD"));
            viewHolder.contentView.setTextColor(Color.parseColor("#4DBABABA"));
        }else{
            viewHolder.badgeView.setVisibility(View.GONE);
            viewHolder.dividerView.setVisibility(View.GONE);
            viewHolder.iconView.setImageResource(privileges.get(position).getIcon());
            viewHolder.titleView.setTextColor(Color.parseColor("#FFE9CD"));
            viewHolder.contentView.setTextColor(Color.parseColor("#BABABA"));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the privilege row layout.
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }
}
