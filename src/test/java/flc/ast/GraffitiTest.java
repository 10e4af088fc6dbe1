/*
 * Covers the drawing pad in GraffitiActivity, its templates in CopyActivity, the graffiti tab of
 * HomeActivity and MyDrawingBookActivity, all sharing one folder of PNG files under the internal
 * files path. Native graphics and a 360 by 640 dp mdpi screen turn strokes into real pixels at the
 * touch coordinates, so saved images can be checked pixel by pixel. setUp empties the folder and
 * resets the static template position and FileProvider's cache, because tests share that static
 * state.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyDrawingBookActivity;
import flc.ast.adapter.ColorAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import man.quman.manhua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The drawing pad, its templates, the graffiti page and the drawing book. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GraffitiTest {

    /**
     * Tests count and decode the files here after the app saves, so it must be the folder the app
     * writes drawings to and lists them from.
     */
    private File mWorkDir;

    @Before
    public void setUp() throws Exception {
        TestSupport.useApiServer();
        mWorkDir = new File(PathUtils.getInternalAppFilesPath() + "/work/img");
        mWorkDir.mkdirs();
        for (File file : mWorkDir.listFiles()) file.delete();
        // CopyActivity writes this static on a template click, and without the reset the value
        // would carry into later tests.
        GraffitiActivity.sPos = -1;
        // FileProvider keeps the files folder of the first test that used it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Writes a blank 4 by 4 ARGB PNG under the given name in the work folder and returns the file.
     */
    private File saved(String name) throws Exception {
        File file = new File(mWorkDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Sends down, move and up 10 ms apart, so the DrawingView records one stroke from the first
     * point to the second.
     */
    private static void stroke(DrawingView view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static String nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawWithSeparateSizesPaletteAndUndoRedo() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.click(home.findViewById(R.id.tvGraffiti));
        TestSupport.click(home.findViewById(R.id.ivFreeCreate));
        assertEquals(GraffitiActivity.class.getName(), nextStarted(home));

        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().get();
        SeekBar size = activity.findViewById(R.id.sbSize);
        DrawingView drawing = activity.findViewById(R.id.drawingView);
        // Pen and eraser keep separate sizes: the pen is set to 50, the eraser shows 30 and is set
        // to 10, and switching back restores 50 to both the bar and the brush.
        size.setProgress(50);
        TestSupport.click(activity.findViewById(R.id.ivEraser));
        assertEquals(30, size.getProgress());
        assertTrue(GraffitiActivity.getPenBrush(activity).isEraser());
        size.setProgress(10);
        TestSupport.click(activity.findViewById(R.id.ivPen));
        assertEquals(50, size.getProgress());
        assertEquals(50f, drawing.getBrush().getSize(), 0f);

        TestSupport.click(activity.findViewById(R.id.ivColor));
        RecyclerView palette = activity.findViewById(R.id.rvList);
        assertEquals(View.VISIBLE, palette.getVisibility());
        // Choosing swatch 3 selects only that item and sets the brush colour from it.
        TestSupport.clickItem(palette, 3);
        ColorAdapter colors = (ColorAdapter) palette.getAdapter();
        assertTrue(colors.getItem(3).isSelected());
        assertFalse(colors.getItem(0).isSelected());
        assertEquals(Color.parseColor("#7DF1FF"), drawing.getBrush().getColor());

        View undo = activity.findViewById(R.id.ivUndo);
        View redo = activity.findViewById(R.id.ivRedo);
        assertFalse(undo.isEnabled());
        // A stroke hides the palette and the size bar and enables undo; undo then makes the
        // current step a clear step, and redo brings the stroke back.
        stroke(drawing, 10, 10, 100, 100);
        assertEquals(View.INVISIBLE, palette.getVisibility());
        assertEquals(View.INVISIBLE, size.getVisibility());
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());
        TestSupport.click(undo);
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        assertTrue(drawing.getCurrentDrawingStep().isClearStep());
        TestSupport.click(redo);
        assertTrue(undo.isEnabled());
        assertFalse(drawing.getCurrentDrawingStep().isClearStep());
    }

    @Test
    public void saveWritesTheDrawingAsPngOrRefusesAnEmptyCanvasOrAFailedWrite() throws Exception {
        ActivityController<GraffitiActivity> controller = Robolectric.buildActivity(GraffitiActivity.class).setup();
        GraffitiActivity activity = controller.get();
        // An empty canvas is refused with a hint and nothing is written.
        TestSupport.click(activity.findViewById(R.id.ivSave));
        assertEquals(activity.getString(R.string.no_paint_hint), TestSupport.toast());
        assertEquals(0, mWorkDir.listFiles().length);

        DrawingView drawing = activity.findViewById(R.id.drawingView);
        stroke(drawing, 20, 50, 200, 50);
        // Replacing the folder with a plain file makes the write fail; the activity must show the
        // failure toast and stay open.
        mWorkDir.delete();
        mWorkDir.createNewFile();
        TestSupport.click(activity.findViewById(R.id.ivSave));
        TestSupport.idleUntil(() -> !activity.isFinishing() && TestSupport.toast().equals(activity.getString(R.string.save_failure)));
        mWorkDir.delete();
        mWorkDir.mkdirs();
        assertFalse(activity.isFinishing());

        // A good save finishes the activity and leaves one PNG. The pixel at 100,50 lies on the
        // stroke drawn at y 50 and is black; the one at 100,150 lies off it and is white.
        TestSupport.click(activity.findViewById(R.id.ivSave));
        TestSupport.idleUntil(activity::isFinishing);
        File[] files = mWorkDir.listFiles();
        assertEquals(1, files.length);
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(Color.BLACK, png.getPixel(100, 50));
        assertEquals(Color.WHITE, png.getPixel(100, 150));
    }

    @Test
    public void templatesOpenUnderTheDrawing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.click(home.findViewById(R.id.tvGraffiti));
        TestSupport.click(home.findViewById(R.id.ivCanvasCopy));
        assertEquals(CopyActivity.class.getName(), nextStarted(home));

        CopyActivity copy = Robolectric.buildActivity(CopyActivity.class).setup().get();
        RecyclerView list = copy.findViewById(R.id.rvList);
        assertEquals(16, list.getAdapter().getItemCount());
        TestSupport.clickItem(list, 4);
        assertEquals(4, GraffitiActivity.sPos);
        assertEquals(GraffitiActivity.class.getName(), nextStarted(copy));
        assertTrue(copy.isFinishing());

        // Built with sPos still at 4 from the click, it shows a template image under the drawing.
        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.ivCopy)).getDrawable());
    }

    @Test
    public void graffitiPageShowsThreeDrawingsReloadsAndOpensOne() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TestSupport.click(home.findViewById(R.id.tvGraffiti));
        RecyclerView list = home.findViewById(R.id.rvList);
        // With no drawings the adapter holds a single item, its empty view.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((flc.ast.adapter.GraffitiFAdapter) list.getAdapter()).hasEmptyView());

        for (int i = 0; i < 4; i++) saved("d" + i + ".png");
        // Pausing and resuming reloads the folder; four files give three items.
        controller.pause().resume();
        assertEquals(3, list.getAdapter().getItemCount());

        TestSupport.clickItem(list, 0);
        // Opening a drawing sends ACTION_VIEW with a content uri and the image/png type.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("image/png", view.getType());

        TestSupport.click(home.findViewById(R.id.tvAll));
        assertEquals(MyDrawingBookActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void drawingBookEditsDeletesAndCopiesTheSelected() throws Exception {
        MyDrawingBookActivity empty = Robolectric.buildActivity(MyDrawingBookActivity.class).setup().get();
        // With no drawings, edit mode is refused with a toast and llFun stays gone.
        TestSupport.click(empty.findViewById(R.id.ivEdit));
        assertEquals(empty.getString(R.string.no_data), TestSupport.toast());
        assertEquals(View.GONE, empty.findViewById(R.id.llFun).getVisibility());

        File first = saved("a.png");
        File second = saved("b.png");
        MyDrawingBookActivity book = Robolectric.buildActivity(MyDrawingBookActivity.class).setup().get();
        RecyclerView list = book.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Outside edit mode a click opens the drawing; in edit mode the same click selects it.
        TestSupport.clickItem(list, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(book).getNextStartedActivity().getAction());

        TestSupport.click(book.findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, book.findViewById(R.id.llFun).getVisibility());
        TestSupport.clickItem(list, 0);
        String selected = ((flc.ast.adapter.GraffitiAdapter) list.getAdapter()).getItem(0).file.getName();
        // With the media read permissions granted, the download copies the selected file under the
        // same name to the public Pictures folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestSupport.click(book.findViewById(R.id.tvDownload));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), selected).isFile());
        assertEquals(book.getString(R.string.save_sys_gallery_tip), TestSupport.toast());

        TestSupport.click(book.findViewById(R.id.ivEdit));
        TestSupport.click(book.findViewById(R.id.tvDel));
        assertEquals(1, list.getAdapter().getItemCount());
        // Which file is item 0 depends on list order, so either case is accepted: the selected
        // file is deleted and the other is kept.
        assertTrue(first.getName().equals(selected) ? second.exists() && !first.exists() : first.exists() && !second.exists());
    }
}
