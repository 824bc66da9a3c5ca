/*
 * A RecyclerView holder whose getView caches child views by id in a SparseArrayCompat, so each id
 * is looked up once per holder.
 */
package com.zenlano.wordtools.ui.adapter.linkage;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageRecyclerHolder extends RecyclerView.ViewHolder {
    public SparseArrayCompat<View> views = new SparseArrayCompat<>();

    public LinkageRecyclerHolder(@NonNull View view) {
        super(view);
    }

    // Looks the view up once and caches it by id
    public <V extends View> V getView(@IdRes int i2) {
        V v = (V) this.views.get(i2);
        if (v != null) {
            return v;
        }
        // A null result is cached too, but get returns null for it, so a missing id is searched
        // again on each call.
        V v2 = (V) this.itemView.findViewById(i2);
        this.views.put(i2, v2);
        return v2;
    }
}
