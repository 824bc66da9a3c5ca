package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.BHomeRecommendDetailsActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

public class SearchRecommendClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchFragment fragment;

    public SearchRecommendClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes produceRecords, the list the recommend adapter shows. The item
        // itself goes under "data", so it must be Serializable.
        bundle.putSerializable("data", fragment.produceRecords.get(position));
        fragment.startActivity(BHomeRecommendDetailsActivity.class, bundle);
    }
}
