// Stand-in for the darkeet library's (obfuscated) load-more scroll listener (library not published).
package me.darkeet.android.view.a.a;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class a_2 extends RecyclerView.OnScrollListener {

    private final me.darkeet.android.view.a_2 callback;
    private int firedCount;

    public a_2(me.darkeet.android.view.a_2 callback) {
        this.callback = callback;
    }

    /** Asks for the next page once the last item shows, once per item count. */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0 && last == count - 1 && count != firedCount && callback.a(last)) {
            firedCount = count;
            callback.c_();
        }
    }
}
