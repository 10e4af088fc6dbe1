/*
 * Lists image files from the "work/img" folder of the app's internal files directory as a
 * three-column grid, and opens a tapped file with IntentUtil.openDoc. Three buttons start the free
 * drawing, canvas copy and drawing-book activities. The list is reloaded rather than cached:
 * onResume reloads it while the fragment is visible, and onHiddenChanged reloads it when the
 * fragment is shown again. mHidden carries the last hidden state between those two callbacks.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.MyDrawingBookActivity;
import flc.ast.adapter.GraffitiFAdapter;
import flc.ast.databinding.FragmentGraffitiBinding;
import flc.ast.utils.ImageFileFilter;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class GraffitiFragment extends BaseNoModelFragment<FragmentGraffitiBinding> {

    private GraffitiFAdapter mGraffitiFAdapter;
    /**
     * Starts false, so the first onResume loads the list; only onHiddenChanged changes it.
     */
    private boolean mHidden;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_graffiti;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.layoutRoot);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mGraffitiFAdapter = new GraffitiFAdapter();
        mDataBinding.rvList.setAdapter(mGraffitiFAdapter);
        mGraffitiFAdapter.setOnItemClickListener(this);
        // Whenever the adapter holds no items, it shows the layout_no_data view instead.
        mGraffitiFAdapter.setEmptyView(R.layout.layout_no_data);
        mDataBinding.ivFreeCreate.setOnClickListener(this);
        mDataBinding.ivCanvasCopy.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        if (!hidden) {
            // The listing is non-recursive (false) and filtered by ImageFileFilter, the same as in
            // onResume. A hide/show switch inside the activity does not trigger onResume, so the
            // reload is repeated here.
            mGraffitiFAdapter.setList(FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/img"), new ImageFileFilter(), false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, because a hidden fragment still receives onResume along with its
        // activity.
        if (!mHidden) {
            mGraffitiFAdapter.setList(FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/img"), new ImageFileFilter(), false));

        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFreeCreate:
                startActivity(GraffitiActivity.class);
                break;
            case R.id.ivCanvasCopy:
                startActivity(CopyActivity.class);
                break;
            case R.id.tvAll:
                startActivity(MyDrawingBookActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item at position comes from the list last loaded by onResume or onHiddenChanged, and
        // its path is what gets opened.
        IntentUtil.openDoc(mContext, mGraffitiFAdapter.getItem(position).getPath());
    }
}
