package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowSystemClock;

import stark.common.core.appconfig.AppConfigHelper;

/** Test helpers: the stand-in API server (started once), waiting for background work, screenshots. */
public final class TestSupport {

    private static String sHost;

    /** Starts stubs/server/api_server.py on a free port once, and points the app's setting at it. */
    public static synchronized void useApiServer() throws Exception {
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
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets the double-tap guard accept the next click. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
