/*
 * Handles the material categories response. Usable data replaces the fragment's categories, is
 * stored as JSON and rebuilds the tabs. Business errors and failures switch the status layout to
 * its error state.
 */
package app.home.callbacks;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.ui.fragment.MaterialFragment;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MaterialCategoriesCallback implements ApiCallback<BaseResponseBean<List<MaterialCategoriesBean>>> {
    public final MaterialFragment fragment;

    public MaterialCategoriesCallback(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(
            Call<BaseResponseBean<List<MaterialCategoriesBean>>> call,
            Response<BaseResponseBean<List<MaterialCategoriesBean>>> response
    ) {
        // A null body or null data returns quietly: the current categories and tabs stay as they
        // are and no error shows.
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        fragment.categories = response.body().getData();
        // The cache is written before setupTabs. Reading it back needs a Gson TypeToken for
        // List<MaterialCategoriesBean>, such as MaterialCategoriesTypeToken.
        fragment.mmkv.encode("materialCategoriesCache", new Gson().toJson(fragment.categories));
        fragment.setupTabs();
    }

    @Override
    public void onBusinessError(
            Call<BaseResponseBean<List<MaterialCategoriesBean>>> call,
            Response<BaseResponseBean<List<MaterialCategoriesBean>>> response
    ) {
        fragment.statusLayout.showError();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        fragment.statusLayout.showError();
    }
}
