/*
 * Callback that receives the clicked View and its position in the list.
 */
package sk.elneria.bean;

import android.view.View;

public interface OnMyItemClickListner {

    void onItemClick(View view, int position);


}
