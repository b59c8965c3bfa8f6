/*
 * Shows a vertical list of questions read from the local SQLite database through HotSource.
 * initView reads the list once, closes the helper, and gives the list to HotAdapter. A click on a
 * row opens HotTitleActivity, passing that question's id, description and title as Intent extras.
 * onResume and onPause report the start and end of the page for analytics.
 */
package sk.elneria.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import sk.elneria.activity.HotTitleActivity;
import sk.elneria.adapter.HotAdapter;
import sk.elneria.base.BaseFragment;
import sk.elneria.bean.OnMyItemClickListner;
import sk.elneria.model.Question;
import sk.elneria.sqlite.DBHelper;
import sk.elneria.sqlite.HotSource;

public class HotFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutID() {
        return R.layout.hot;
    }

    @Override
    protected void initView(View view) {

        // The helper is closed right after the query, so the returned list is the only copy of the
        // data the fragment keeps; showing fresh rows would need a new DBHelper and a new query.
        DBHelper dbHelper = new DBHelper(getContext());
        HotSource hotSource = new HotSource(dbHelper);
        final List<Question> hotlist = hotSource.queryHotQuestions();
        dbHelper.close();
        final HotAdapter hotAdapter = new HotAdapter(getContext(), hotlist);
        mRecyclerView.setAdapter(hotAdapter);

        hotAdapter.setOnMyItemClickListner(new OnMyItemClickListner() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes hotlist, the same list the adapter was built from, so the
                // two must stay in step.
                Question question = hotlist.get(position);
                Intent intent = new Intent(getContext(), HotTitleActivity.class);
                // The receiving activity reads these extras by the same key strings, so renaming a
                // key here means renaming it there as well.
                intent.putExtra("question_id", question.getId());
                intent.putExtra("describe", question.getDesc());
                intent.putExtra("title", question.getTitle());
                startActivity(intent);

            }
        });
        // A single vertical column, the LinearLayoutManager default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }


    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("HotFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("HotFragment");
    }
}
