package stark.common.basic.bean;

/** Stand-in for the maker's selectable bean (not served by any registry). */
public class SelBean {

    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
