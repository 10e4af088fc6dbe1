package stark.common.bean;

/** Stand-in for the maker's tag bean (not served by any registry): a child tag of a tag. */
public class StkTagResBean {

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
