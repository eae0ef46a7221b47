// Stand-in for the darkeet library's (obfuscated) load-more scroll listener (library not published).
package me.darkeet.android.view.a.a;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class a_2 extends RecyclerView.OnScrollListener {

    private final me.darkeet.android.view.a_2 callback;
    private int firedCount;
    private RecyclerView.Adapter<?> watched;

    public a_2(me.darkeet.android.view.a_2 callback) {
        this.callback = callback;
    }

    /**
     * Asks for the next page once the last item shows, once per item count; a change of the list's data
     * (a page arrived, or the list was reloaded) lets it ask again.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != watched) {
            watched = adapter;
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    firedCount = 0;
                }
            });
        }
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int count = adapter.getItemCount();
        if (count > 0 && last == count - 1 && count != firedCount && callback.a(last)) {
            firedCount = count;
            callback.c_();
        }
    }
}
