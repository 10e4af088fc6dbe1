/*
 * Drawing screen on a DrawingView whose single PenBrush switches between pen and eraser, each with
 * its own remembered size shown on a shared seek bar. A horizontal palette of 15 colors sets the
 * pen color. The size seek bar, drawing steps, undo, redo and saving are handled by separate
 * listener and callback objects that each receive this activity. A template picked in CopyActivity
 * arrives as the static index sPos and is shown in ivCopy, and onDestroy resets it to -1, meaning
 * no template.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityGraffitiBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import man.quman.manhua.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    /**
     * Tells which size the seek bar is editing, true for pen and false for eraser; it is exposed
     * through isPenSizeMode.
     */
    private boolean isPenSize;
    private ColorAdapter mColorAdapter;
    private List<ColorBean> mColorBeans;
    private int mEraseSize = 30;
    /**
     * Index into mColorBeans of the selected color; the starting value 0 selects black.
     */
    private int mPenPos = 0;
    private int mPenSize = 30;
    private PenBrush mPenBrush;
    /**
     * Handoff from CopyActivity: an index into the 16 template drawables, or -1 when no template
     * was chosen.
     */
    public static int sPos = -1;

    // Static accessors for the size listener
    public static boolean isPenSizeMode(GraffitiActivity activity) {
        return activity.isPenSize;
    }

    public static void setPenSize(GraffitiActivity activity, int size) {
        activity.mPenSize = size;
    }

    public static void setEraseSize(GraffitiActivity activity, int size) {
        activity.mEraseSize = size;
    }

    public static PenBrush getPenBrush(GraffitiActivity activity) {
        return activity.mPenBrush;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initView() {
        // The cast assumes the DrawingView's brush is a PenBrush; all pen, eraser, size and color
        // changes go through this one object.
        mPenBrush = (PenBrush) mDataBinding.drawingView.getBrush();
        mColorBeans = new ArrayList<>();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvList.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.sbSize.setOnSeekBarChangeListener(new GraffitiSizeListener(this));

        mDataBinding.drawingView.setDrawingStepDelegate(new GraffitiStepListener(this));
        mDataBinding.drawingView.setUndoRedoStateDelegate(new GraffitiUndoRedoListener(this));

        // Both buttons start disabled because nothing has been drawn yet; the same click listener
        // class gets 0 for undo and 1 for redo.
        mDataBinding.ivUndo.setEnabled(false);
        mDataBinding.ivUndo.setOnClickListener(new GraffitiUndoRedoClickListener(this, 0));

        mDataBinding.ivRedo.setEnabled(false);
        mDataBinding.ivRedo.setOnClickListener(new GraffitiUndoRedoClickListener(this, 1));

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPenColorData();
        // Taps the pen button through the normal click path so the screen starts with the pen
        // selected; it runs after getPenColorData, so the brush already has its color.
        mDataBinding.ivPen.performClick();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps on every button before back is handled or the base class
        // dispatches the rest.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Switching tools restores that tool's stored size to both the brush and the seek bar,
        // hides the palette and shows the seek bar.
        if (id == R.id.ivEraser) {
            isPenSize = false;
            mPenBrush.setIsEraser(true);
            mPenBrush.setSize(mEraseSize);
            mDataBinding.sbSize.setProgress(mEraseSize);

            mDataBinding.ivEraser.setSelected(true);
            mDataBinding.ivPen.setSelected(false);
            mDataBinding.rvList.setVisibility(View.INVISIBLE);
            mDataBinding.sbSize.setVisibility(View.VISIBLE);
            mDataBinding.ivColor.setSelected(false);
        } else if (id == R.id.ivPen) {
            isPenSize = true;
            mPenBrush.setIsEraser(false);
            mPenBrush.setSize(mPenSize);
            mDataBinding.sbSize.setProgress(mPenSize);

            mDataBinding.ivPen.setSelected(true);
            mDataBinding.ivEraser.setSelected(false);
            mDataBinding.rvList.setVisibility(View.INVISIBLE);
            mDataBinding.sbSize.setVisibility(View.VISIBLE);
            mDataBinding.ivColor.setSelected(false);
        } else if (id == R.id.ivColor) {
            mDataBinding.sbSize.setVisibility(View.INVISIBLE);
            v.setSelected(!v.isSelected());
            mDataBinding.rvList.setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
        } else if (id == R.id.ivSave) {
            // A current step that is a clear step means the canvas is empty, so only a hint is
            // shown.
            if (mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                ToastUtils.showShort(R.string.no_paint_hint);
            } else {
                save();
            }
        }
    }

    /**
     * 保存
     */
    private void save() {
        // The progress dialog is shown before the save work is handed to GraffitiSaveCallback
        // through RxUtil.
        showDialog(getString(R.string.saving));
        RxUtil.create(new GraffitiSaveCallback(this));
    }

    /**
     * 获取画笔颜色
     */
    private void getPenColorData() {
        mColorBeans.add(new ColorBean(Color.parseColor("#000000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#E0E0E0")));
        mColorBeans.add(new ColorBean(Color.parseColor("#9E9BFF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#7DF1FF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#6AFFCD")));
        mColorBeans.add(new ColorBean(Color.parseColor("#0000FF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#FFFF00")));
        mColorBeans.add(new ColorBean(Color.parseColor("#FF00FF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#00FFFF")));
        mColorBeans.add(new ColorBean(Color.parseColor("#800000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#008000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#000080")));
        mColorBeans.add(new ColorBean(Color.parseColor("#808000")));
        mColorBeans.add(new ColorBean(Color.parseColor("#800080")));
        mColorBeans.add(new ColorBean(Color.parseColor("#008080")));

        // mPenPos is 0 on first load, so the first entry, black, is marked selected and applied to
        // the brush before the list reaches the adapter.
        ColorBean colorBean = mColorBeans.get(mPenPos);
        colorBean.setSelected(true);
        mPenBrush.setColor(colorBean.getColor());
        mColorAdapter.setList(mColorBeans);

        // sPos indexes the same 16 drawables, in the same order, as CopyActivity's grid.
        if (sPos == -1) return;
        List<Integer> list = Arrays.asList(R.drawable.lm1, R.drawable.lm2, R.drawable.lm3, R.drawable.lm4, R.drawable.lm5, R.drawable.lm6, R.drawable.lm7, R.drawable.lm8, R.drawable.lm9, R.drawable.lm10, R.drawable.lm11, R.drawable.lm12, R.drawable.lm13, R.drawable.lm14, R.drawable.lm15, R.drawable.lm16);
        mDataBinding.ivCopy.setImageResource(list.get(sPos));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is unselected before the new one is selected, so tapping the color that is
        // already selected leaves it selected. The color is applied to the brush whether the pen
        // or the eraser is active.
        ColorBean colorBean = mColorAdapter.getItem(position);
        mColorAdapter.getItem(mPenPos).setSelected(false);
        colorBean.setSelected(true);
        mPenPos = position;
        mPenBrush.setColor(colorBean.getColor());
        mColorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so a later opening of this screen without a fresh pick shows no template.
        sPos = -1;
    }
}
