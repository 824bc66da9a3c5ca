/*
 * Recycler adapter for the notice row layout that reports Integer.MAX_VALUE items, so a list using
 * it scrolls as if it never ends. Each holder keeps the row's text view.
 */
package com.zenlano.wordtools.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.zenlano.wordtools.R;
import androidx.recyclerview.widget.RecyclerView;

public class NoticesAdapter extends RecyclerView.Adapter {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent supplies the layout params and the
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(com.zenlano.wordtools.R.layout.notice_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        throw new NullPointerException();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout.
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // 设置一个非常大的数字，模拟无限循环
        return Integer.MAX_VALUE;
    }
}
