package l1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's adapter data observable under its R8 name: c tells that one row
 * changed.
 */
public final class E_2 {
    private final RecyclerView.Adapter<?> adapter;

    E_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void c(int position) {
        this.adapter.notifyItemChanged(position);
    }
}
