/*
 * Callback contract for one Retrofit call: success, business error, or failure of the request
 * itself.
 */
package app.net;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiCallback<T> {
    void onSuccess(Call<T> call, Response<T> response);
    void onBusinessError(Call<T> call, Response<T> response);
    void onFailure(Call<?> call, Throwable t);
}
