/*
 * Plain RecyclerView holder wrapping an item view, adding no fields or behavior.
 */
package sk.elneria.adapter.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomepageViewHolder extends RecyclerView.ViewHolder{
    public HomepageViewHolder(View itemView) {
        super(itemView);
    }
}
