/*
 * Turns one HomepageEntity into list positions in three blocks: one banner position when A is
 * non-null, then D's tiles, then E's rows. getItemCount and getItemViewType derive each position's
 * block from the block sizes. onBindViewHolder converts the position into an index within its
 * block. When the list uses a grid, onAttachedToRecyclerView gives tiles one column each and
 * everything else the full width. setData must be called before anything shows, because the count
 * is 0 while data is null.
 */
package sk.elneria.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavel.mentaltest.R;

import java.util.List;

import sk.elneria.activity.QuestionsActivity;
import sk.elneria.adapter.ViewHolder.HomepageViewHolder;
import sk.elneria.bean.HomepageEntity;
import sk.elneria.bean.HomepageItemEntity;
import sk.elneria.model.QuestionType;

/**
 * The recommend page: a banner paging through A's images, D's category tiles in one row, each
 * opening the list of the QuestionType at its index, then one full-width row per entry of E.
 */
public class HomepageAdapter extends RecyclerView.Adapter<HomepageViewHolder> {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_RECOMMEND = 2;

    /**
     * Null until setData; getItemCount then returns 0, so no other method reads it.
     */
    private HomepageEntity data;

    public void setData(HomepageEntity data) {
        this.data = data;
        // A full refresh; LRecyclerViewAdapter's observer passes it on to the list.
        notifyDataSetChanged();
    }

    private static int size(List<HomepageItemEntity> list) {
        // A null list counts as empty, so a missing D or E just leaves out that block.
        return list == null ? 0 : list.size();
    }

    private int bannerCount() {
        // The banner takes one position whatever A's size, so a non-null but empty A gives a
        // banner with zero pages.
        return data.A == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: A set, D of 4 and E of 14 give 1 + 4 + 14 = 19, the count MainActivityTest
        // expects.
        return data == null ? 0 : bannerCount() + size(data.D) + size(data.E);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < bannerCount()) {
            return TYPE_BANNER;
        }
        // With that data, position 0 is the banner, 1..4 are tiles and 5..18 are rows.
        return position - bannerCount() < size(data.D) ? TYPE_CATEGORY : TYPE_RECOMMEND;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is set only for a grid; any other layout manager is left as it is.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // Tiles take one column each, the banner and the rows the whole width.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 4, the four tiles share one line and position 5 starts
                    // a new full-width line.
                    return getItemViewType(position) == TYPE_CATEGORY ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public HomepageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tiles and rows share homepage_item; only the banner has its own layout.
        int layout = viewType == TYPE_BANNER ? R.layout.homepage_banner : R.layout.homepage_item;
        return new HomepageViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HomepageViewHolder holder, int position) {
        View itemView = holder.itemView;
        // Counts from after the banner; for rows it is reduced further by D's size. Example:
        // position 7 gives index 6, and row E.get(6 - 4), that is E.get(2).
        int index = position - bannerCount();
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                ((ViewPager) itemView.findViewById(R.id.banner_pager)).setAdapter(new BannerAdapter(data.A));
                break;
            case TYPE_CATEGORY:
                bindItem(itemView, data.D.get(index));
                // index is used as an ordinal, so D's order must follow QuestionType's declaration
                // order, and D may not have more entries than QuestionType has constants.
                final QuestionType type = QuestionType.values()[index];
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Context context = view.getContext();
                        context.startActivity(QuestionsActivity.createIntent(context, type));
                    }
                });
                break;
            default:
                bindItem(itemView, data.E.get(index - size(data.D)));
                break;
        }
    }

    /**
     * item.img is used as a drawable resource id.
     */
    private static void bindItem(View itemView, HomepageItemEntity item) {
        ((ImageView) itemView.findViewById(R.id.item_image)).setImageResource(item.img);
        ((TextView) itemView.findViewById(R.id.item_title)).setText(item.title);
    }

    /**
     * Pages through the banner's images.
     */
    private static class BannerAdapter extends PagerAdapter {
        private final List<HomepageItemEntity> items;

        BannerAdapter(List<HomepageItemEntity> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // items is non-null, because a BannerAdapter is created only when A is non-null.
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(items.get(position).img);
            // The pager needs the view added to the container and returned as the page's key;
            // isViewFromObject then matches the key by identity.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
