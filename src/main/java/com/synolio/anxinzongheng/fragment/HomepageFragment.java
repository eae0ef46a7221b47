/*
 * Home screen built as a RecyclerView driven by vlayout: a VirtualLayoutManager feeds a
 * DelegateAdapter that holds one notice section. The view is built once in onCreateView. Each time
 * the fragment resumes, onResume refetches the first ten notices and hands them to the shared
 * noticeAdapter field.
 */
package com.synolio.anxinzongheng.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.adapter.NoticeListAdapter;
import com.synolio.anxinzongheng.api.ApiClient;

import java.util.Map;

/**
 * 首页：通知区（点击由 NoticeListAdapter 按 jump 跳转）
 */
public class HomepageFragment extends Fragment {
    /**
     * Created in onCreateView, which the fragment lifecycle runs before onResume, so the refresh
     * there finds it set.
     */
    private NoticeListAdapter noticeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // DelegateAdapter needs the same layout manager that the RecyclerView uses, so it can lay
        // out its sections.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        noticeAdapter = new NoticeListAdapter(getContext());
        noticeAdapter.setTitle(getString(R.string.string_index_notice_title_text));
        delegateAdapter.addAdapter(noticeAdapter);
        recyclerView.setAdapter(delegateAdapter);
        return recyclerView;
    }

    /** 每次回到首页刷新，已读状态随之更新 */
    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> params = ApiClient.params();
        params.put("page", "1");
        params.put("rows", "10");
        // The empty error callback drops failures, so the notices shown last stay in place.
        ApiClient.request(ApiClient.getService().getNotices(params)).subscribe(noticeAdapter::setData, e -> {
        });
    }
}
