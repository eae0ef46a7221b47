/*
 * Shows the Mine entry list. onCreateView builds a linear RecyclerView around a MineAdapter, and
 * onResume requests the configuration each time the fragment resumes and passes the result to that
 * adapter's setData.
 */
package com.synolio.anxinzongheng.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synolio.anxinzongheng.adapter.MineAdapter;
import com.synolio.anxinzongheng.api.ApiClient;

/**
 * 我的：配置入口列表
 */
public class NewMineFragment extends Fragment {
    private MineAdapter mineAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter = new MineAdapter(getContext());
        recyclerView.setAdapter(mineAdapter);
        return recyclerView;
    }

    /** 每次显示时重新加载，跟随登录状态 */
    @Override
    public void onResume() {
        super.onResume();
        // An RxJava subscribe without an error callback would throw on a failed request; with this
        // empty one, the previous entries simply stay.
        ApiClient.request(ApiClient.getService().getMineConfig(ApiClient.params())).subscribe(mineAdapter::setData, e -> {
        });
    }
}
