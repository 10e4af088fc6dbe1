package flc.ast.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.FragmentWebBinding;

import java.util.List;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Vertical list of the image strings passed to newInstance.
 */
public class WebFragment extends BaseNoModelFragment<FragmentWebBinding> {

    private List<String> mImageList;

    private PicAdapter mPicAdapter;

    public static WebFragment newInstance(List<String> imageList) {
        WebFragment webFragment = new WebFragment();
        // Holds the caller's list itself, so later changes to that list are visible here.
        webFragment.mImageList = imageList;
        return webFragment;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPicAdapter = new PicAdapter();
        mDataBinding.recyclerView.setAdapter(mPicAdapter);
        // Filled once in initView; nothing here reloads the list.
        mPicAdapter.setList(mImageList);
    }

    @Override
    public void initData() {
    }
}
