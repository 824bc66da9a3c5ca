package com.zenlano.wordtools.ui.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.home.callbacks.SearchMaterialClickListener;
import app.home.callbacks.SearchRecommendClickListener;
import app.home.callbacks.SearchDocumentClickListener;
import app.home.callbacks.SearchItemClickListener;
import app.home.callbacks.SearchTemplatesCallback;
import app.home.callbacks.SearchProduceCallback;
import app.home.callbacks.SearchMaterialCallback;
import app.home.callbacks.SearchCreationCallback;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.databinding.FragmentSearchBinding;
import com.zenlano.wordtools.ui.adapter.BHomeRecommtndChildAdapter;
import com.zenlano.wordtools.ui.adapter.CreationAdapter;
import com.zenlano.wordtools.ui.adapter.MaterialAdapter;
import com.zenlano.wordtools.ui.adapter.SearchAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.util.List;

import retrofit2.Call;

/**
 * One fragment serves four kinds of search result. type picks the adapter, list field, layout and
 * request; only that type's adapter is ever created, and the others stay null.
 */
public class SearchFragment extends BaseFragment<FragmentSearchBinding> {

    // 1001 produce records, 1002 templates, 1003 materials, 1004 AI creation categories
    public int type;
    /**
     * Holds the text of the most recent search call.
     */
    public String keyword;

    public BHomeRecommtndChildAdapter bHomeAdapter;
    public List<ProduceChildDemoRecordBean> produceRecords;

    public SearchAdapter searchAdapter;
    public List<TemplatesBean> templates;

    public MaterialAdapter materialAdapter;
    public List<MaterialBean> materials;

    public CreationAdapter creationAdapter;
    public List<AiCreateCategoriesBean> creationCategories;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Any type outside 1001 to 1004, including the 0 left by the no-argument constructor,
        // leaves the list with no adapter.
        if (type == 1001) {
            bHomeAdapter = new BHomeRecommtndChildAdapter(produceRecords);
            mDataBinding.resultList.setLayoutManager(new LinearLayoutManager(mContext));
            // The single-column lists (1001, 1004) get 12 spacing; the two-column grids (1002,
            // 1003) get no decoration.
            mDataBinding.resultList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12.0F), false));
            mDataBinding.resultList.setAdapter(bHomeAdapter);
            bHomeAdapter.setOnItemClickListener(new SearchRecommendClickListener(this));
        }else if (type == 1002) {
            searchAdapter = new SearchAdapter(templates);
            mDataBinding.resultList.setLayoutManager(new GridLayoutManager(mContext, 2));
            mDataBinding.resultList.setAdapter(searchAdapter);
            searchAdapter.setOnItemClickListener(new SearchDocumentClickListener(this));
        }else if (type == 1003) {
            // Types 1003 and 1004 also give the root layout this background.
            mDataBinding.rootLayout.setBackgroundColor(Color.parseColor("#F7F8FA"));
            materialAdapter = new MaterialAdapter(materials);
            mDataBinding.resultList.setLayoutManager(new GridLayoutManager(mContext, 2));
            mDataBinding.resultList.setAdapter(materialAdapter);
            materialAdapter.setOnItemClickListener(new SearchMaterialClickListener(this));
        }else if (type == 1004) {
            mDataBinding.rootLayout.setBackgroundColor(Color.parseColor("#F7F8FA"));
            creationAdapter = new CreationAdapter(creationCategories);
            mDataBinding.resultList.setLayoutManager(new LinearLayoutManager(mContext));
            mDataBinding.resultList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12.0F), false));
            mDataBinding.resultList.setAdapter(creationAdapter);
            creationAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        }
    }

    /**
     * Clears both the stored list and the adapter for the current type only. The adapter is built
     * in initView, so call this only after it has run.
     */
    public void clearData() {
        if (type == 1001) {
            produceRecords = null;
            bHomeAdapter.setNewData(null);
        }else if (type == 1002) {
            templates = null;
            searchAdapter.setNewData(null);
        }else if (type == 1003) {
            materials = null;
            materialAdapter.setNewData(null);
        }else if (type == 1004) {
            creationCategories = null;
            creationAdapter.setNewData(null);
        }
    }

    /**
     * The keyword is stored before the request starts. Only type 1001 shows a loading indicator;
     * the other types send their request without one.
     */
    public void search(String text) {
        this.keyword = text;
        if (type == 1001) {
            Call call;
            showLoading("");
            // obtains the request helper singleton
            ApiClient2.getInstance();
            // The callback gets this fragment, so each result type is handed back to the fragment
            // that asked for it.
            SearchProduceCallback callback = new SearchProduceCallback(this);
            call = ApiClient.getInstance().getApiService().searchDemoFiles(keyword, "no");
            ApiClient.getInstance().enqueue(callback, call, true);
        }else if (type == 1002) {
            Call call;
            ApiClient2.getInstance();
            SearchTemplatesCallback callback = new SearchTemplatesCallback(this);
            call = ApiClient.getInstance().getApiService().searchTemplates(keyword, "no");
            ApiClient.getInstance().enqueue(callback, call, true);
        }else if (type == 1003) {
            Call call;
            ApiClient2.getInstance();
            SearchMaterialCallback callback = new SearchMaterialCallback(this);
            call = ApiClient.getInstance().getApiService().searchDemoFileResources(keyword, "no");
            ApiClient.getInstance().enqueue(callback, call, true);
        }else if (type == 1004) {
            Call call;
            ApiClient2.getInstance();
            SearchCreationCallback callback = new SearchCreationCallback(this);
            call = ApiClient.getInstance().getApiService().searchAiWriteCategory(keyword, "no");
            ApiClient.getInstance().enqueue(callback, call, true);
        }
    }

    @Override
    public int getLayoutResource() {
        return 2131493114;
    }

    public SearchFragment() {

    }

    /**
     * type should be 1001, 1002, 1003 or 1004; it is read again by initView, clearData and search.
     */
    public SearchFragment(int type) {
        this.type = type;
    }
}
