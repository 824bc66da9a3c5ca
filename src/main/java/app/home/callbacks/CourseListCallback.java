/*
 * Loads the course list into CourseFragment. A reply with data replaces the fragment's courseList
 * and gives that same list object to courseAdapter, so the field and the adapter rows stay in
 * step. Errors change nothing, and the previous list stays on screen.
 */
package app.home.callbacks;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.CourseBean;
import com.zenlano.wordtools.ui.fragment.CourseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CourseListCallback implements ApiCallback<BaseResponseBean<List<CourseBean>>> {
    public final CourseFragment courseFragment;
    public CourseListCallback(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<CourseBean>>> call, Response<BaseResponseBean<List<CourseBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The field is assigned before setNewData, so lookups by row index into courseList
            // match the adapter.
            courseFragment.courseList = response.body().getData();
            courseFragment.courseAdapter.setNewData(courseFragment.courseList);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<List<CourseBean>>> call, Response<BaseResponseBean<List<CourseBean>>> response) {

    }
}
