/*
 * Shows a browsable idiom dictionary: a list of letters on one side and a paged list of idioms on
 * the other, filtered either by the selected first letter or by the text typed into the search
 * box. A letter tap, a search edit, a pull-to-refresh or a load-more sets page and the isQuery
 * flag, then calls getIdiom or queryIdiom. Each of those asks IdiomDbHelper for 20 idioms, and
 * setData either replaces the list (page 0) or appends to it. Tapping an idiom stores it in
 * IdiomActivity.sIdiom and opens that screen.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.BaseAc;
import flc.ast.LetterList;
import flc.ast.R;
import flc.ast.adapter.IdiomDictAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.databinding.ActivityIdiomDictBinding;

import java.util.ArrayList;
import java.util.List;

import model.LetterItem;
import stark.common.basic.utils.FastClickUtil;

public class IdiomDictActivity extends BaseAc<ActivityIdiomDictBinding> {

    private LetterAdapter letterAdapter;
    /**
     * Backing data for the letter list, rebuilt by getLetterData and handed to letterAdapter.
     */
    private List<LetterItem> listLetter = new ArrayList<>();
    private List<Idiom> listIdiom = new ArrayList<>();
    private IdiomDictAdapter dictAdapter;
    /**
     * Picks the data source for refresh and load-more: true reads pages of queryText matches,
     * false reads pages for the current letter.
     */
    private boolean isQuery = false;
    private String queryText = "";
    /**
     * Starts at "a" to match the first letter item, which is highlighted by default; getIdiom
     * reads unfiltered pages only when this is empty.
     */
    private String letter = "a";
    /**
     * Zero-based page index with 20 idioms per page, so after two load-more calls it is 2 and asks
     * for the third batch of 20.
     */
    private int page = 0;
    private int refreshTime = 200;   //SmartRefreshLayout 刷新控件  完成刷新时间
    private int oldPosition = 0;  //记录上一次点击的字母条目

    /**
     * Package-level static hooks that let other classes in this package call the private loaders
     * and set the query state of a given instance.
     */
    static void loadLetterData(IdiomDictActivity activity) {
        activity.getLetterData();
    }

    static void loadIdiom(IdiomDictActivity activity) {
        activity.getIdiom();
    }

    static void doQueryIdiom(IdiomDictActivity activity, String content) {
        activity.queryIdiom(content);
    }

    static String getQueryText(IdiomDictActivity activity) {
        return activity.queryText;
    }

    static void setQueryText(IdiomDictActivity activity, String queryText) {
        activity.queryText = queryText;
    }

    static void setIsQuery(IdiomDictActivity activity, boolean isQuery) {
        activity.isQuery = isQuery;
    }

    static void setPage(IdiomDictActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Loads one page for the current letter, or for all idioms if letter is empty, and hands the
     * result to setData.
     */
    private void getIdiom() {
        listIdiom.clear();
        if (TextUtils.isEmpty(letter)) {
            IdiomDbHelper.getByPage(page, 20, idiomList -> setData(idiomList));
        } else {
            IdiomDbHelper.getByFirstLetter(letter, page, 20, idiomList -> setData(idiomList));
        }
    }

    /**
     * Loads one page of idioms matching the keyword; the page field decides whether setData
     * replaces or appends the result.
     */
    private void queryIdiom(String content) {
        listIdiom.clear();
        IdiomDbHelper.getByKeyWord(content, page, 20, idiomList -> setData(idiomList));
    }

    private void getLetterData() {
        listLetter.clear();
        String[] letters = LetterList.letters;
        // Reads exactly the first 26 entries, so LetterList.letters must hold at least 26 or this
        // throws an index error.
        for (int i = 0; i < 26; i++) {
            LetterItem item = new LetterItem();
            item.letter = letters[i];
            item.selected = false;
            listLetter.add(item);
        }
        // Marks item 0 to match oldPosition's starting value, so the first later letter tap clears
        // the right highlight.
        listLetter.get(0).selected = true; //默认的第一个条目
        letterAdapter.setList(listLetter);
    }


    /**
     * A null or empty batch hides refreshLayout and shows emptyView whatever the page. A non-empty
     * batch on page 0 replaces the adapter's list, and on later pages it is appended.
     */
    private void setData(List<Idiom> idiomList) {
        if (idiomList != null && idiomList.size() > 0) {
            mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            if (page == 0) {
                dictAdapter.setList(idiomList);
            } else {
                dictAdapter.addData(idiomList);
            }
        } else {
            mDataBinding.refreshLayout.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int onCreate() {
        return R.layout.activity_idiom_dict;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvLetter.setLayoutManager(new LinearLayoutManager(mContext));
        letterAdapter = new LetterAdapter();
        mDataBinding.rvLetter.setAdapter(letterAdapter);
        letterAdapter.setOnItemClickListener(this);

        mDataBinding.rvIdiom.setLayoutManager(new LinearLayoutManager(mContext));
        dictAdapter = new IdiomDictAdapter();
        mDataBinding.rvIdiom.setAdapter(dictAdapter);
        dictAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //延迟加载字母列表和成语数据
        new Handler().postDelayed(() -> {
            getLetterData();
            getIdiom();
        }, 500);

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 0 makes setData replace the list instead of appending to it.
                page = 0;
                if (isQuery) {
                    queryIdiom(queryText);
                } else {
                    getIdiom();
                }
                // Ends the refresh animation after refreshTime milliseconds, without waiting for
                // the data callback.
                refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page first, so the load reads the following 20 rows and
                // setData appends them.
                page++;
                if (isQuery) {
                    queryIdiom(queryText);
                } else {
                    getIdiom();
                }
                refreshLayout.finishLoadMore(refreshTime);
            }
        });

        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts from page 0. Clearing the box drops back to letter mode,
                // keeping the last selected letter.
                queryText = s.toString();
                page = 0;
                if (TextUtils.isEmpty(queryText)) {
                    isQuery = false;
                    getIdiom();
                } else {
                    isQuery = true;
                    queryIdiom(queryText);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        //返回按钮
        if (v.getId() == R.id.ivReturn) {
            onBackPressed();
        } else {
            // Clicks other than the return id are passed on to BaseAc's handling.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof LetterAdapter) {
            // Moves the single highlight from the previous letter to the tapped one, then redraws
            // the whole list so both rows update.
            letterAdapter.getItem(oldPosition).selected = false;   //之前点击的置为false
            oldPosition = position;  //记录本次点击的
            letterAdapter.getItem(oldPosition).selected = true;   //当前点击的
            letterAdapter.notifyDataSetChanged();

            // A letter tap leaves search mode and restarts paging from 0 for the new letter.
            page = 0;
            isQuery = false;
            letter = letterAdapter.getItem(position).letter;
            getIdiom();
        } else if (adapter instanceof IdiomDictAdapter) {
            // The idiom is passed to IdiomActivity through its static field, so it must be set
            // before the activity is started.
            IdiomActivity.sIdiom = dictAdapter.getItem(position);
            startActivity(IdiomActivity.class);
        }
    }


}
