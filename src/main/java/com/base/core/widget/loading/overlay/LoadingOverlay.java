package com.base.core.widget.loading.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A loading placeholder shown over a view while its data loads. For a RecyclerView with an adapter
 * it shows itemCount rows of the placeholder layout and puts the real adapter back on hide(); for
 * any other view it stands in the view's place in its parent until hide(): the view stays there,
 * hidden, so a parent that keeps a reference to its child (SwipeRefreshLayout) still lays it out.
 */
public class LoadingOverlay {
    public final Builder builder;
    public View placeholder;
    public boolean showing;
    public int targetVisibility;

    public LoadingOverlay(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        int layout = builder.layout();
        if (showing || layout == 0) {
            return;
        }
        View target = builder.target;
        if (target instanceof RecyclerView && builder.adapter != null) {
            ((RecyclerView) target).setAdapter(new PlaceholderAdapter(layout, builder.itemCount > 0 ? builder.itemCount : 10));
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent == null) {
                return;
            }
            placeholder = LayoutInflater.from(target.getContext()).inflate(layout, parent, false);
            targetVisibility = target.getVisibility();
            target.setVisibility(View.GONE);
            parent.addView(placeholder, parent.indexOfChild(target) + 1, target.getLayoutParams());
        }
        showing = true;
    }

    public void hide() {
        if (!showing) {
            return;
        }
        View target = builder.target;
        if (target instanceof RecyclerView && builder.adapter != null) {
            ((RecyclerView) target).setAdapter(builder.adapter);
        } else if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
            target.setVisibility(targetVisibility);
            placeholder = null;
        }
        showing = false;
    }

    public void dismiss() {
        hide();
    }

    /** Loading failed: the placeholder goes and the view shows what it has. */
    public void showError() {
        hide();
    }

    public static class Builder {
        public final View target;
        /** The placeholder layout; the screens name it in one of these fields. */
        public int layoutRes, layoutResId, layoutId, loadingView, emptyViewId;
        public int itemCount, size, pageSize, page;
        public int duration, loadingTimeout, emptyInterval, angle;
        public boolean shimmer;
        public int color;
        public RecyclerView.Adapter adapter;

        public Builder(View target) {
            this.target = target;
        }

        public int layout() {
            for (int id : new int[]{layoutRes, layoutResId, layoutId, loadingView, emptyViewId}) {
                if (id != 0) {
                    return id;
                }
            }
            return 0;
        }

        public Builder setColor(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder color(int colorRes) {
            return setColor(colorRes);
        }

        public Builder shimmerColor(int colorRes) {
            return setColor(colorRes);
        }

        public Builder setLoadingColor(int colorRes) {
            return setColor(colorRes);
        }

        public Builder setBackgroundColor(int colorRes) {
            return setColor(colorRes);
        }

        /** Builds the overlay and shows it. */
        public LoadingOverlay build() {
            LoadingOverlay overlay = new LoadingOverlay(this);
            overlay.show();
            return overlay;
        }

        public LoadingOverlay show() {
            return build();
        }
    }

    public static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int layout;
        public final int count;

        public PlaceholderAdapter(int layout, int count) {
            this.layout = layout;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
