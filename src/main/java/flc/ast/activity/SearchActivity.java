/*
 * Each text change goes to a SearchTextWatcher that is given the activity. search sends the text
 * to StkResApi with a TagListCallback of kind 5, and that callback fills mCartoonAdapter through
 * getCartoonAdapter. A tapped result is handed to WebActivity through its static sData field
 * before that activity starts, so WebActivity reads the result from there.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.TagListCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.ActivitySearchBinding;

import man.quman.manhua.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

/**
 * Searches the cartoons as the text is typed; a result opens like the other lists.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    private CartoonAdapter mCartoonAdapter;

    /**
     * Static accessor so that TagListCallback can reach the private adapter when results arrive.
     */
    public static CartoonAdapter getCartoonAdapter(SearchActivity activity) {
        return activity.mCartoonAdapter;
    }

    /** Searches the cartoons under the cartoon tag, the one CartoonFragment shows. */
    public static void search(SearchActivity activity, String text) {
        StkResApi.searchWithExtraData(activity, "32WZuj7IV5E", text, CartoonExtra.class, new TagListCallback(activity, 5));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Must exist before a search result arrives, because the callback sets its list directly.
        mCartoonAdapter = new CartoonAdapter();
        mDataBinding.rvList.setAdapter(mCartoonAdapter);
        mCartoonAdapter.setOnItemClickListener(this);
        mDataBinding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WebActivity.sData = (StkResBeanExtraData) adapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
