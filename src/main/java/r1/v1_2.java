package r1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under its R8 name (a the item view). */
public class v1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public v1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
