package com.zenlano.wordtools.ui.activity;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Material categories for MaterialActivity: kept in activity.categories; the loading view goes on
 * an answer and shows its error state otherwise.
 */
public class MaterialCategoriesCallback implements ApiCallback<BaseResponseBean<List<MaterialCategoriesBean>>> {
    public final MaterialActivity activity;

    public MaterialCategoriesCallback(MaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<MaterialCategoriesBean>>> call, Response<BaseResponseBean<List<MaterialCategoriesBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            activity.categories = response.body().getData();
        }
        activity.statusView.hide();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<MaterialCategoriesBean>>> call, Response<BaseResponseBean<List<MaterialCategoriesBean>>> response) {
        activity.statusView.showError();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.statusView.showError();
    }
}
