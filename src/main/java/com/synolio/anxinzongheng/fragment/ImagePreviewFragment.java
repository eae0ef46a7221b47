/*
 * Shows one image from a URL. newInstance packs the URL into the arguments, onCreateView loads it
 * with Glide into a bare ImageView, and a tap posts the "imageClose" event on the app EventBus.
 */
package com.synolio.anxinzongheng.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.synolio.anxinzongheng.event.EventBus;

/**
 * 预览一张图片，点击关闭预览
 */
public class ImagePreviewFragment extends Fragment {

    public static Fragment newInstance(String url) {
        // Keeping the URL in the arguments rather than in a field lets it survive when the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString("url", url);
        Fragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setOnClickListener(v -> EventBus.getInstance().post("imageClose"));
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(getArguments().getString("url")).into(imageView);
        return imageView;
    }
}
