/*
 * Fetches the product price list through ApiClient2.getWordProducts and caches it in the static
 * priceInfo. loadPrice only fills the cache, while getPriceInfo also asks the listener's activity
 * to refresh its prices once data arrives. Both accept two results: a normal success with data,
 * and a business error with HTTP code 201 and data. Failures are ignored and leave the earlier
 * cache in place.
 */
package app.display;

import app.callback.VipAgreementListener;

import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.PriceBean;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import retrofit2.Call;
import retrofit2.Response;

public class PriceLoader {
    /**
     * Shared across the process; null until the first request returns data, and replaced by each
     * later result.
     */
    public static PriceBean priceInfo;

    public static void loadPrice(){
        ApiClient2.getInstance().getWordProducts(new ApiCallback<BaseResponseBean<PriceBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<PriceBean>> call, Response<BaseResponseBean<PriceBean>> response) {
                if (response.body()!=null && response.body().getData() != null) {
                    priceInfo = response.body().getData();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<PriceBean>> call, Response<BaseResponseBean<PriceBean>> response) {
                // Only a 201 reply with a data payload counts as a result; other business errors
                // keep the cached value.
                if (response.code()==201 && response.body() != null && response.body().getData() != null) {
                    priceInfo = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }

        });
    }

    /**
     * The listener must be a VipAgreementListener, because PriceListener declares no methods and
     * the callback casts to that class; a null listener only updates the cache.
     */
    public static void getPriceInfo(PriceListener listener){
        ApiClient2.getInstance().getWordProducts(new ApiCallback<BaseResponseBean<PriceBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<PriceBean>> call, Response<BaseResponseBean<PriceBean>> response) {
                if (response.body()!=null && response.body().getData() != null) {
                    priceInfo = response.body().getData();
                    if(listener!=null)
                        ((VipAgreementListener)listener).activity.refreshPrices();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<PriceBean>> call, Response<BaseResponseBean<PriceBean>> response) {
                if (response.code()==201 && response.body() != null && response.body().getData() != null) {
                    priceInfo = response.body().getData();
                    if(listener!=null)
                        ((VipAgreementListener)listener).activity.refreshPrices();
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }

        });
    }

    public static interface PriceListener{

    }
    public void setPriceInfoListener(PriceListener listener){

    }
}
