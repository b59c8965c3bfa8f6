/*
 * Shows the titles of a list of Question items, each row's background cycling through six colors
 * by position. Binding writes the position into the row's tag, and the holder's click listener
 * reads it back, passes it to the registered listener and refreshes all rows.
 */
package sk.elneria.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavel.mentaltest.R;

import java.util.List;

import sk.elneria.bean.OnMyItemClickListner;
import sk.elneria.model.Question;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context ;
    List<Question> successLists;
    OnMyItemClickListner listner;

    /**
     * Background colors, chosen by position modulo 6; position 7 gives 7 % 6 = 1, so list_item_2.
     */
    private static final int[] COLORS = {
            R.color.list_item_1,
            R.color.list_item_2,
            R.color.list_item_3,
            R.color.list_item_4,
            R.color.list_item_5,
            R.color.list_item_6

    };

    public QuestionAdapter(Context context,List<Question> successLists) {
        this.context = context;
        this.successLists = successLists;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.success_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
        // Rows bind only the title; the color depends on position alone, not on the item.
        Question data = successLists.get(position);
        ViewHolder vh = (ViewHolder) holder;
        vh.mTextTitle.setBackgroundResource(COLORS[position % COLORS.length]);
        vh.mTextTitle.setText(data.getTitle());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return successLists.size();
    }
    public void setOnMyClickListner(OnMyItemClickListner listner){
        this.listner = listner;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        TextView mTextTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.success_title);
            // The field initializer below runs after super() and before this body, so the listener
            // is already set here.
            itemView.setOnClickListener(onItemClickListener);

        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position comes from the tag written in onBindViewHolder; the listener must be
                // set via setOnMyClickListner before a click.
                int position = (int)view.getTag();
                listner.onItemClick(view,position);
                notifyDataSetChanged();
            }
        };
    }
}
