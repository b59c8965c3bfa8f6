/*
 * Builds the recommend page's content in memory from constant arrays and shows it in a grid list.
 * requestData fills the A, D and E lists of a new HomepageEntity with fixed titles and image
 * resources, hands the entity to the inner HomepageAdapter, then stops the refresh indicator.
 * getAdapter and initLayoutManager supply the adapter and a four-column vertical grid to
 * BaseListFragment. onResume and onPause mark the start and end of the page for analytics.
 */
package sk.elneria.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import sk.elneria.adapter.HomepageAdapter;
import sk.elneria.base.BaseListFragment;
import sk.elneria.bean.HomepageEntity;
import sk.elneria.bean.HomepageItemEntity;

/**
 * 推荐页
 */
public class HomepageFragment extends BaseListFragment {
    // 顶部图片
    private int[] bannerImages;

    /**
     * Returns a new adapter on each call; requestData casts the inner adapter back to
     * HomepageAdapter, so changing the type here means changing that cast too.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new HomepageAdapter();
    }


    /**
     * Uses no network or database: every item comes from constant arrays, so repeated calls always
     * produce identical content.
     */
    @Override
    protected void requestData() {
        HomepageEntity homepageEntity = new HomepageEntity();
        // Reassigned on every call; the A loop below reads it with indexes 0 to 3.
        bannerImages = new int[]{R.mipmap.banner,R.mipmap.banner2,R.mipmap.banner3,R.mipmap.banner4};
        ArrayList<HomepageItemEntity> aList = new ArrayList<>();
        // The bound 4 must match the length of bannerImages, because entries pair with images by
        // index.
        for (int i = 0; i < 4; i++) {
            HomepageItemEntity aEntity = new HomepageItemEntity();
            // Banner entries get an empty title, so only the image tells them apart.
            aEntity.title = "";
            aEntity.url = "https://www.baidu.com/";
            aEntity.img = bannerImages[i];
            aList.add(aEntity);
        }
        homepageEntity.A = aList;

        ArrayList<HomepageItemEntity> bList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            HomepageItemEntity bEntity = new HomepageItemEntity();
            bEntity.title = "尼奥";
            bEntity.url = "https://www.baidu.com/";
            bEntity.img = 0;
            bList.add(bEntity);
        }

        ArrayList<HomepageItemEntity> cList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            HomepageItemEntity cEntity = new HomepageItemEntity();
            cEntity.title = "";
            cEntity.url = "https://www.baidu.com/";
            cEntity.img = 0;
            cList.add(cEntity);
        }

        ArrayList<HomepageItemEntity> dList = new ArrayList<>();
        int[] typeImages = new int[]{R.mipmap.lover, R.mipmap.successfu, R.mipmap.character, R.mipmap.weird,};
        String[] typeTitles = new String[]{"情感测试","成功测试","性格测试","另类测试"};

        // typeImages and typeTitles are paired by index, so reorder both together. Both hold 4
        // entries to match this bound.
        for (int i = 0; i < 4; i++) {
            HomepageItemEntity dEntity = new HomepageItemEntity();
            dEntity.title = typeTitles[i];
            dEntity.url = "https://www.baidu.com/";
            dEntity.img = typeImages[i];
            dList.add(dEntity);
        }
        homepageEntity.D = dList;

        ArrayList<HomepageItemEntity> eList = new ArrayList<>();
        int[] recommendImages = new int[]{R.mipmap.title1, R.mipmap.p8, R.mipmap.title3,
                R.mipmap.title4, R.mipmap.title5, R.mipmap.title6,
                R.mipmap.p9,R.mipmap.p11, R.mipmap.p20, R.mipmap.p19, R.mipmap.p6, R.mipmap.p4, R.mipmap.p10, R.mipmap.p16};
        String[] recommendTitles = new String[]{"情人节的爱情测试", "你与朋友们处的愉快吗", "测验你的家庭是否美满", "男孩的心事你懂吗？",
                "我和他能成为情侣吗", "依创造能力荐职业", "是否易被异性欺骗测试", "做夜鬼刨书", "男人的X档案", "情人牵手行遍天下", "闭一只眼，看男人的路怎么走", "在朋友眼中，你是一个什么样的好朋友", "羞怯测试","在你沉睡时"};
        // The bound 14 must equal the length of both recommendImages and recommendTitles. A larger
        // bound throws, and a smaller one silently drops the trailing entries.
        for (int i = 0; i < 14; i++) {
            HomepageItemEntity eEntity = new HomepageItemEntity();
            eEntity.title = recommendTitles[i];
            eEntity.url = "https://www.baidu.com/";
            eEntity.img = recommendImages[i];
            eList.add(eEntity);
        }
        homepageEntity.E = eList;

        ((HomepageAdapter) mRecyclerViewAdapter.getInnerAdapter()).setData(homepageEntity);
        // Ends the pull-to-refresh indicator once the data has been handed to the adapter.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initLayoutManager() {
        // Four spans per row, scrolling vertically, with items in normal (not reversed) order.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        // The page key must match the one passed to onPageEnd in onPause so that the analytics
        // library can pair the start with the end.
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("recommendFragment");
    }

    @Override
    public void onPause() {
        // Closes the same page key that onResume opened.
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("recommendFragment");
    }
}
