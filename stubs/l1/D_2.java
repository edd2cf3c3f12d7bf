package l1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.Adapter under its R8 name: a the item count, c binds a row, d creates
 * one; field a tells the list of changed rows.
 */
public abstract class D_2 extends RecyclerView.Adapter<b0_2> {
    public final E_2 a = new E_2(this);

    public abstract int a();

    public abstract void c(b0_2 holder, int position);

    public abstract b0_2 d(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(b0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final b0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}
