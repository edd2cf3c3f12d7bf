package l1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.ViewHolder under its R8 name: b the row's adapter position.
 */
public class b0_2 extends RecyclerView.ViewHolder {
    public b0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getBindingAdapterPosition();
    }
}
