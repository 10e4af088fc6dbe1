/*
 * Lists the image files in the internal files folder /work/img in a two-column grid and lets the
 * user open, delete or export them. An edit toggle puts the adapter into selection mode, and item
 * taps then flip each DrawBook's selected flag instead of opening the file. Delete and download
 * both run filterData over the selected items. Download waits until
 * MyDrawingBookPermissionCallback reports that storage permission was granted. Both paths then
 * post MyDrawingBookRefreshTask to a Handler.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.GraffitiAdapter;
import flc.ast.bean.DrawBook;
import flc.ast.databinding.ActivityMyDrawingBookBinding;
import flc.ast.utils.ImageFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import man.quman.manhua.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MyDrawingBookActivity extends BaseAc<ActivityMyDrawingBookBinding> {

    /**
     * Its editable flag decides whether an item tap selects the item or opens it.
     */
    private GraffitiAdapter mGraffitiAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_drawing_book;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvDel.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGraffitiAdapter = new GraffitiAdapter();
        mDataBinding.rvList.setAdapter(mGraffitiAdapter);
        mGraffitiAdapter.setOnItemClickListener(this);
        // While the list is empty, this view is shown, and onClickCallback tests it to refuse edit
        // mode.
        mGraffitiAdapter.setEmptyView(R.layout.layout_no_data);
    }

    @Override
    public void initData() {
        List<DrawBook> bookList = new ArrayList<>();
        String path = PathUtils.getInternalAppFilesPath() + "/work/img";
        File fileDir = FileUtils.getFileByPath(path);
        // Not recursive: only files directly in the folder that ImageFileFilter accepts are
        // listed.
        List<File> fileList = FileUtils.listFilesInDirWithFilter(fileDir, new ImageFileFilter(), false);
        for (File file : fileList) {
            bookList.add(new DrawBook(file));
        }
        mGraffitiAdapter.setList(bookList);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivEdit) {
            // With no drawings, edit mode cannot be entered, and a no_data toast is shown instead.
            if (mGraffitiAdapter.hasEmptyView()) {
                ToastUtils.showShort(R.string.no_data);
                return;
            }
            // The function bar's visibility doubles as the edit state. editable is switched with
            // it, and every cell is rebound so all cells redraw for the new mode.
            if (mDataBinding.llFun.getVisibility() == View.VISIBLE) {
                mDataBinding.llFun.setVisibility(View.GONE);
                mGraffitiAdapter.editable = false;
                mGraffitiAdapter.notifyDataSetChanged();
            } else {
                mDataBinding.llFun.setVisibility(View.VISIBLE);
                mGraffitiAdapter.editable = true;
                mGraffitiAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tvDel) {
            filterData(true);
        } else if (id == R.id.tvDownload) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.req_storage_permission))
                    .callback(new MyDrawingBookPermissionCallback(this))
                    .request();
        }
    }

    /**
     * Walks the adapter data and, for each selected DrawBook, deletes its file when deleteFile is
     * true or copies it to public storage when it is false.
     */
    private void filterData(boolean deleteFile) {
        List<DrawBook> data = mGraffitiAdapter.getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            DrawBook drawBook = data.get(i);
            if (drawBook.isSelected()) {
                if (deleteFile) {
                    File file = drawBook.file;
                    if (file != null) {
                        // Directories are removed through FileUtils.delete, and only existing
                        // plain files through File.delete.
                        if (file.isDirectory()) {
                            FileUtils.delete(file);
                        } else if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                } else {
                    FileP2pUtil.copyPrivateImgToPublic(mContext, drawBook.file.getPath());
                }
            }
        }
        // Posting runs the refresh after the current click handling returns, and deleteFile tells
        // the task which action just ran.
        new Handler().post(new MyDrawingBookRefreshTask(this, deleteFile));
    }

    /**
     * Public static entry to the private filterData, and false selects copying rather than
     * deleting.
     */
    public static void copySelectedBooks(MyDrawingBookActivity activity) {
        activity.filterData(false);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DrawBook drawBook = mGraffitiAdapter.getItem(position);
        // In edit mode a tap toggles selection and rebinds only that cell; otherwise the file is
        // opened by its path through IntentUtil.openDoc.
        if (mGraffitiAdapter.editable) {
            if (drawBook.isSelected()) {
                drawBook.setSelected(false);
            } else {
                drawBook.setSelected(true);
            }
            mGraffitiAdapter.notifyItemChanged(position);
        } else {
            IntentUtil.openDoc(mContext, drawBook.file.getPath());
        }
    }
}
