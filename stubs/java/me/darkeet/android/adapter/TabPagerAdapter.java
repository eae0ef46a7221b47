// Stand-in for the darkeet library's fragment tab pager adapter (library not published).
package me.darkeet.android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final List<String> mTitles = new ArrayList<>();
    private final List<Class<? extends Fragment>> mClasses = new ArrayList<>();
    private final List<Bundle> mArgs = new ArrayList<>();

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void addTab(String title, Class<? extends Fragment> clss, Bundle args) {
        mTitles.add(title);
        mClasses.add(clss);
        mArgs.add(args);
        notifyDataSetChanged();
    }

    public void addPage(Class<? extends Fragment> clss, Bundle args) {
        addTab(null, clss, args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(mContext, mClasses.get(position).getName(), mArgs.get(position));
    }

    @Override
    public int getCount() {
        return mClasses.size();
    }
}
