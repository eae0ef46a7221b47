// Stand-in for the darkeet library's Glide helper (library not published); uses the real Glide 3.7.0.
package me.darkeet.android.glide;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideHelper {

    public static void displayImage(RequestManager manager, String url, int placeholderRes, ImageView view) {
        manager.load(url).placeholder(placeholderRes).into(view);
    }

    public static void loadImage(RequestManager manager, String url, int placeholderRes, ImageView view) {
        manager.load(url).placeholder(placeholderRes).into(view);
    }

    public static void loadImage(RequestManager manager, String url, int placeholderRes, SimpleTarget<GlideDrawable> target) {
        manager.load(url).placeholder(placeholderRes).into(target);
    }
}
