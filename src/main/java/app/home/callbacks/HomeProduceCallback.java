/*
 * Builds the home screen's produce grid from the server list. The items are appended to
 * produceList and the first one is dropped. A new ProduceAdapter is then set on a three-column
 * grid with 12dp spacing and a HomeItemClickListener. An empty list or a reply without data leaves
 * the grid unset.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.ApiCallback;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.ProduceBean;
import com.zenlano.wordtools.ui.adapter.ProduceAdapter;
import com.zenlano.wordtools.ui.fragment.HomeFragment;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeProduceCallback implements ApiCallback<BaseResponseBean<List<ProduceBean>>> {
    public final HomeFragment homeFragment;
    public HomeProduceCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<ProduceBean>>> call, Response<BaseResponseBean<List<ProduceBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // Items are added to whatever produceList already holds rather than replacing it.
            homeFragment.produceList.addAll(response.body().getData());
            if (homeFragment.produceList.isEmpty()) {
                return;
            }
            // The first item is never shown. For example, a reply of A, B, C, D gives a grid of B,
            // C, D, one row of three.
            homeFragment.produceList.remove(0);
            homeFragment.produceAdapter = new ProduceAdapter(homeFragment.produceList);
            homeFragment.mDataBinding.produceRecyclerView.setLayoutManager(new GridLayoutManager(homeFragment.mContext, 3));
            // SizeUtils turns 12dp into pixels for the screen density before it is used as the gap
            // between cells.
            homeFragment.mDataBinding.produceRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(12.0F), false));
            homeFragment.mDataBinding.produceRecyclerView.setAdapter(homeFragment.produceAdapter);
            homeFragment.produceAdapter.setOnItemClickListener(new HomeItemClickListener(homeFragment));
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<ProduceBean>>> call, Response<BaseResponseBean<List<ProduceBean>>> response) {

    }
}
