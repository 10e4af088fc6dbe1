package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;
import stark.common.core.appconfig.AppConfigHelper;

/** Test helpers: the stand-in API server (started once), waiting for background work, screenshots. */
public final class TestSupport {

    private static String sHost;

    /** Starts stubs/server/api_server.py on a free port once, and points the app's setting at it. */
    public static synchronized String useApiServer() throws Exception {
        if (sHost == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Process server = new ProcessBuilder("python3", "stubs/server/api_server.py", String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(new File("target/api-server.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            sHost = "http://localhost:" + port;
            for (int i = 0; i < 100 && !reachable(port); i++) Thread.sleep(100);
        }
        AppConfigHelper.getInstance().settings.setProperty("api.host", sHost);
        return sHost;
    }

    private static boolean reachable(int port) {
        try (java.net.Socket ignored = new java.net.Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper, with short real pauses for background threads, until done holds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * Clicks as a person would, a while after the last click: the double-tap guard's time is
     * forgotten, since each test starts the clock again.
     */
    public static void click(View view) throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, -Duration.ofDays(1).toMillis());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps the item at position. */
    public static void clickItem(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The text of the latest toast (utilcodex shows its text in a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static File screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
