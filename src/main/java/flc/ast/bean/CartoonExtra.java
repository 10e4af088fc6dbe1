package flc.ast.bean;

import java.util.List;

/**
 * The extra data of a cartoon: the image URLs of its pages, in reading order.
 */
public class CartoonExtra {
    public List<String> imageList;
}
