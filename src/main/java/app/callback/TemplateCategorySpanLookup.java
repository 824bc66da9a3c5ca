/*
 * Tells the grid how many spans each template category item takes, reading its view type from
 * activity.flatChildren at that position. View type 0 takes 2 spans and every other type takes 1.
 */
package app.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;

public class TemplateCategorySpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final TemplateCategoryActivity activity;

    public TemplateCategorySpanLookup(TemplateCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        if (activity.flatChildren.get(position).getViewType() == 0){
            return 2;
        } else {
            return 1;
        }
    }
}
