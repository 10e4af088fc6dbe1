package stark.common.basic.collect;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's collection store (not served by any registry): a list kept as JSON in
 * SharedPreferences under the subclass's key, so it survives a restart; listeners hear every
 * add and delete.
 */
public class BaseCollectManager<T> {

    public interface IListener<T> {
        void onAddCollect(T item);

        void onDelCollect(T item);
    }

    private final String mKey;
    private final List<T> mList;
    private final List<IListener<T>> mListeners = new ArrayList<>();

    /** listType is the type of the whole stored list, e.g. List<StkResBean>. */
    public BaseCollectManager(String key, Type listType) {
        mKey = key;
        List<T> saved = new Gson().fromJson(SPUtils.getInstance().getString(key, "[]"), listType);
        mList = saved == null ? new ArrayList<>() : saved;
    }

    public List<T> getCollectList() {
        return new ArrayList<>(mList);
    }

    public boolean isCollect(T item) {
        return mList.contains(item);
    }

    public void add(T item) {
        if (isCollect(item)) return;
        mList.add(item);
        save();
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onAddCollect(item);
        }
    }

    public void del(T item) {
        if (!mList.remove(item)) return;
        save();
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDelCollect(item);
        }
    }

    public void addListener(IListener<T> listener) {
        mListeners.add(listener);
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    private void save() {
        SPUtils.getInstance().put(mKey, new Gson().toJson(mList));
    }
}
