package stark.common.bean;

import java.util.Objects;

/**
 * Stand-in for the maker's resource bean (not served by any registry): one resource of a tag as
 * the resource API sends it. Two beans are the same resource when their ids are equal.
 */
public class StkResBean {

    private String id;
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private String tagName;
    private int hot;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public int getHot() {
        return hot;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(id, ((StkResBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
