package flc.ast.bean;

import java.io.File;

import stark.common.basic.bean.SelBean;

/**
 * One saved drawing of the drawing book; the selection marks it for delete or copy.
 */
public class DrawBook extends SelBean {
    public File file;

    public DrawBook(File file) {
        this.file = file;
    }
}
