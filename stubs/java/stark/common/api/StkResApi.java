package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;
import stark.common.core.appconfig.AppConfigHelper;

/**
 * Stand-in for the maker's resource API client (not served by any registry). Requests go off the
 * main thread to the server named by the setting "api.host" in place of http://api.example; the
 * answer {"code":0,"msg":..,"data":..} reaches the callback on the main thread, a failure as
 * success false. Nothing is delivered to an owner that is already destroyed.
 */
public final class StkResApi {

    public interface IRetCallback<T> {
        void onResult(boolean success, String msg, @Nullable T data);
    }

    private static final String HOST = "http://api.example";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Paging parameters: page numbers start at 0. */
    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(size));
        return params;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       IRetCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    /** fromCache is not kept by this stand-in: every call asks the server. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean fromCache, IRetCallback<List<StkResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, String> params,
                                                           boolean fromCache, Class<T> extraClass,
                                                           IRetCallback<List<StkResBeanExtraData<T>>> callback) {
        Type item = TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType();
        request(owner, url, params, TypeToken.getParameterized(List.class, item).getType(), callback);
    }

    /** Resources of the tag's children whose name holds the keyword. */
    public static <T> void searchWithExtraData(LifecycleOwner owner, String tagId, String keyword, Class<T> extraClass,
                                               IRetCallback<List<StkResBeanExtraData<T>>> callback) {
        Map<String, String> params = createParamMap(0, 50);
        params.put("keyword", keyword);
        getTagResourceListWithExtraData(owner, HOST + "/api/tag/search/" + tagId, params, false, extraClass, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type dataType,
                                    IRetCallback<T> callback) {
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(withQuery(url, params)).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonObject body = new Gson().fromJson(reader, JsonObject.class);
                    msg = body.get("msg").getAsString();
                    if (body.get("code").getAsInt() == 0) {
                        data = new Gson().fromJson(body.get("data"), dataType);
                        success = true;
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            MAIN.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, result);
                }
            });
        });
    }

    private static String withQuery(String url, Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder(url.replace(HOST, AppConfigHelper.getInstance().settings.getProperty("api.host")));
        char sep = '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(sep).append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }
}
