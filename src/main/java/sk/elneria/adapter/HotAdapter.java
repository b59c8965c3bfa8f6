/*
 * Shows a list of Question items, each with an image, a category label and a category icon taken
 * from three parallel static arrays, plus the question's title. The arrays are indexed directly by
 * adapter position, so index i in each of them describes the same row, and the list may hold at
 * most 20 items, the length of the arrays. Binding stores the position in the row's tag; the click
 * handler set once per holder reads it back, forwards it to the listener and then refreshes every
 * row.
 */
package sk.elneria.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellavel.mentaltest.R;

import java.util.List;

import sk.elneria.bean.OnMyItemClickListner;
import sk.elneria.model.Question;

public class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context ;
    List<Question> hotLists;

    /**
     * Must be set through setOnMyItemClickListner before any row is clicked, as the click handler
     * calls it without a check.
     */
    OnMyItemClickListner listner;
    public HotAdapter(Context context,List<Question> question) {
        this.context = context ;
        this.hotLists = question;
    }

    /**
     * Image for each position; entry i pairs with titleClassify[i] and iconClassify[i].
     */
    private static int[] imageUrls = {
            R.mipmap.hot_image1,
            R.mipmap.hot_image2,
            R.mipmap.hot_image3,
            R.mipmap.hot_image4,
            R.mipmap.hot_image5,
            R.mipmap.hot_image6,
            R.mipmap.hot_image7,
            R.mipmap.hot_image8,
            R.mipmap.hot_image9,
            R.mipmap.hot_image10,
            R.mipmap.hot_image11,
            R.mipmap.hot_image12,
            R.mipmap.hot_image13,
            R.mipmap.hot_image14,
            R.mipmap.hot_image15,
            R.mipmap.hot_image16,
            R.mipmap.hot_image17,
            R.mipmap.hot_image18,
            R.mipmap.image_19,
            R.mipmap.meizi2,

    };
 /**
  * Category label per position; each label matches the icon at the same index in iconClassify.
  */
 private static String[] titleClassify = {
         "情感","成功","成功","情感","另类","性格","情感","成功","情感","情感","成功","另类","性格","另类","成功","性格", "另类", "另类",  "情感",  "情感"
 };
    private static int[] iconClassify = {
            R.mipmap.lover,
            R.mipmap.successfu,
            R.mipmap.successfu,
            R.mipmap.lover,
            R.mipmap.weird,
            R.mipmap.character,
            R.mipmap.lover,
            R.mipmap.successfu,
            R.mipmap.lover,
            R.mipmap.lover,
            R.mipmap.successfu,
            R.mipmap.weird,
            R.mipmap.character,
            R.mipmap.weird,
            R.mipmap.successfu,
            R.mipmap.character,
            R.mipmap.weird,
            R.mipmap.weird,
            R.mipmap.lover,
            R.mipmap.lover,

    };

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {

        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
        Question data = hotLists.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // Glide loads the drawable resource asynchronously into the row image.
        Glide.with(context).load(imageUrls[position]).into(vh.mItemHot);
        vh.mIconClassify.setImageResource(iconClassify[position]);
        vh.mTitleClassify.setText(titleClassify[position]);
        vh.mTextTitle.setText(data.getTitle());
        // The tag carries the position to the click handler; a row bound at position 3 gets tag 3,
        // so a click reports position 3.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return hotLists.size();
    }
    public void setOnMyItemClickListner(OnMyItemClickListner listner){
        this.listner = listner;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mItemHot;
        ImageView mIconClassify;
        TextView mTitleClassify;
        TextView mTextTitle;
        LinearLayout mHotItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemHot = itemView.findViewById(R.id.item_hot);
            mIconClassify = itemView.findViewById(R.id.icon_classify);
            mTitleClassify = itemView.findViewById(R.id.title_classify);
            mTextTitle = itemView.findViewById(R.id.text_title);


            // Set once per holder, yet it reports the current item because it reads the tag
            // written by the latest bind when the holder is recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    listner.onItemClick(v,position);
                    // Rebinds all rows after the listener has handled the click.
                    notifyDataSetChanged();
                }
            });

        }
    }
}
