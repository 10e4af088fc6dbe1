/*
 * Pairs an int colour with the selection flag inherited from SelBean, and compares and hashes on
 * both values.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class ColorBean extends SelBean {
    private int color;

    public ColorBean(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorBean colorBean = (ColorBean) obj;
        // The selection state counts, so colour 5 selected and colour 5 unselected are unequal;
        // hashCode mixes the same two fields to stay consistent with this.
        return isSelected == colorBean.isSelected && color == colorBean.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, isSelected);
    }
}
