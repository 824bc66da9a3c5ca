/*
 * Loads hot templates into the fragment's shared templates list and refreshes its adapter. A
 * response without data, a business error and a failure all leave the list and the adapter
 * untouched.
 */
package app.home.callbacks;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.HotTemplatesBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

import retrofit2.Call;
import retrofit2.Response;

public class ShamTemplatesCallback implements ApiCallback<BaseResponseBean<HotTemplatesBean>> {
    public final ShamHomeFragment fragment;

    public ShamTemplatesCallback(ShamHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<HotTemplatesBean>> call, Response<BaseResponseBean<HotTemplatesBean>> response) {
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        // The whole response data is kept on the fragment as well, not only its template list.
        fragment.hotTemplates = response.body().getData();
        // Templates are appended, not replaced, so a second call adds the items and another empty
        // entry after the first set.
        fragment.templates.addAll(response.body().getData().getTemplates());
        // Trailing empty entry for the adapter's extra item
        fragment.templates.add(new TemplatesBean());
        // The adapter is given the fragment's own list object, so later changes to templates show
        // after the next notify.
        fragment.hotTemplatesAdapter.templates = fragment.templates;
        fragment.hotTemplatesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<HotTemplatesBean>> call, Response<BaseResponseBean<HotTemplatesBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
