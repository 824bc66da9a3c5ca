/*
 * Base RecyclerView adapter that inflates LinkageRecyclerHolder rows from layoutIds and leaves
 * binding to the subclass's bindItem. onCreateViewHolder uses the view type as an index into
 * layoutIds. getItemViewType keeps the default of 0, so every row uses the first id unless a
 * subclass overrides it. The click listener is read when a holder is created, so it has to be set
 * before rows are created.
 */
package com.zenlano.wordtools.ui.adapter.linkage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LinkageRecyclerViewAdater<T> extends RecyclerView.Adapter {
    public Context context;
    public List<T> data;
    public OnItemClickListener itemClickListener;
    public List<Integer> layoutIds;
    public RecyclerView recyclerView;

    public interface OnItemClickListener {
        void onItemClick(View view, int i2);
    }

    /**
     * Single-layout form: the id becomes layoutIds[0], and the caller's list is kept as data, not
     * copied.
     */
    public LinkageRecyclerViewAdater(Context context, int i2, List<T> list) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        this.layoutIds = arrayList;
        this.context = context;
        arrayList.add(Integer.valueOf(i2));
        this.data = list;
    }

    public abstract void bindItem(LinkageRecyclerHolder linkageRecyclerHolder, int i2);

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public int getItemViewType(int i2) {
        return super.getItemViewType(i2);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i2) {
        bindItem((LinkageRecyclerHolder) viewHolder, i2);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        LinkageRecyclerHolder linkageRecyclerHolder = new LinkageRecyclerHolder(LayoutInflater.from(this.context).inflate(this.layoutIds.get(i2).intValue(), viewGroup, false));
        if (this.itemClickListener != null) {
            // getAdapterPosition is read at click time, so the index follows moves made after
            // binding. It is -1 (NO_POSITION) once the holder has been removed.
            linkageRecyclerHolder.itemView.setOnClickListener(view -> this.itemClickListener.onItemClick(view, linkageRecyclerHolder.getAdapterPosition()));
        }
        return linkageRecyclerHolder;
    }

    /**
     * Multi-layout form: data starts empty, and the caller's id list is used as is, indexed by
     * view type.
     */
    public LinkageRecyclerViewAdater(Context context, List<Integer> list) {
        this.context = context;
        this.layoutIds = list;
        this.data = new ArrayList<>();
    }
}
