/*
 * Lists 16 template drawings in a two-column grid and hands the tapped one to the drawing screen.
 * The position is written to GraffitiActivity.sPos before GraffitiActivity starts, and this screen
 * then finishes, so it is no longer on the back stack.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CopyAdapter;
import flc.ast.databinding.ActivityCopyBinding;

import java.util.Arrays;

import man.quman.manhua.R;

public class CopyActivity extends BaseAc<ActivityCopyBinding> {

    private CopyAdapter mCopyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_copy;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCopyAdapter = new CopyAdapter();
        mDataBinding.rvList.setAdapter(mCopyAdapter);
        mCopyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // This order must match the list in GraffitiActivity, which turns the tapped position back
        // into a drawable by index.
        mCopyAdapter.setList(Arrays.asList(R.drawable.lm1, R.drawable.lm2, R.drawable.lm3, R.drawable.lm4, R.drawable.lm5, R.drawable.lm6, R.drawable.lm7, R.drawable.lm8, R.drawable.lm9, R.drawable.lm10, R.drawable.lm11, R.drawable.lm12, R.drawable.lm13, R.drawable.lm14, R.drawable.lm15, R.drawable.lm16));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before startActivity so the value is in place when GraffitiActivity loads its data.
        GraffitiActivity.sPos = position;
        startActivity(GraffitiActivity.class);
        finish();
    }

}
