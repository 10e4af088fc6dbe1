package stark.common.bean;

/** Stand-in for the maker's resource bean with extra data (not served by any registry). */
public class StkResBeanExtraData<T> extends StkResBean {

    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
