/*
 * Shows a list of image strings in a vertical RecyclerView through PicAdapter. newInstance stores
 * the list in the arguments, and initView reads it back and gives it to the adapter in one setList
 * call, with no later updates.
 */
package flc.ast.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.FragmentWebBinding;

import java.util.ArrayList;
import java.util.List;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelFragment;

public class WebFragment extends BaseNoModelFragment<FragmentWebBinding> {

    private List<String> mImageList;

    private PicAdapter mPicAdapter;

    public static WebFragment newInstance(List<String> imageList) {
        WebFragment webFragment = new WebFragment();
        // A copy of the list goes in the arguments, which a fragment recreated by the system gets back.
        Bundle bundle = new Bundle();
        // putStringArrayList needs an ArrayList, so wrapping lets any List be passed in; a null
        // imageList throws in the ArrayList constructor.
        bundle.putStringArrayList("imageList", new ArrayList<>(imageList));
        webFragment.setArguments(bundle);
        return webFragment;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {
        // The key must match the "imageList" key written in newInstance.
        mImageList = requireArguments().getStringArrayList("imageList");
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPicAdapter = new PicAdapter();
        mDataBinding.recyclerView.setAdapter(mPicAdapter);
        mPicAdapter.setList(mImageList);
    }

    @Override
    public void initData() {
    }
}
