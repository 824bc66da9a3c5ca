/*
 * Shows a vertical list of course entries and opens a video screen for the tapped one. initView
 * sets up the adapter, spacing and click handler. It then shows a loading indicator and queues the
 * tutorials request, handing this fragment to CourseListCallback for the response.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.callbacks.CourseListCallback;
import app.net.ApiClient;
import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.CourseBean;
import com.zenlano.wordtools.databinding.FragmentCourseBinding;
import com.zenlano.wordtools.ui.activity.VideoActivity;
import com.zenlano.wordtools.ui.adapter.CourseAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.util.List;

import retrofit2.Call;

public class CourseFragment extends BaseFragment<FragmentCourseBinding> {

    public CourseAdapter courseAdapter;
    public List<CourseBean> courseList;
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_course;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        courseAdapter = new CourseAdapter(getActivity(), courseList);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Span count 1 matches the single-column linear layout, and the 16 dp gap is converted to
        // pixels so spacing scales with screen density.
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(16.0F), false));
        mDataBinding.recyclerView.setAdapter(courseAdapter);
        // The click position is used directly as an index into courseList, so that field must hold
        // the same list the adapter displays.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", courseList.get(position).getTitle());
            bundle.putString("url", courseList.get(position).getVideo_url());
            startActivity(VideoActivity.class,bundle);
        });
        // The indicator goes up before the request is enqueued, so it covers the whole wait.
        showLoading("");
        CourseListCallback callback = new CourseListCallback(CourseFragment.this);
        Call call = ApiClient.getInstance().getApiService().getTutorials();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

}
