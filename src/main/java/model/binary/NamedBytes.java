/*
 * Base for labelled byte holders; the constructor keeps only the label and ignores depth.
 */
package model.binary;

import eh.h_2;

/**
 * 带标签的字节数据基类。
 */
public abstract class NamedBytes extends h_2 {

    /** 标签 */
    public final String label;

    public NamedBytes(int depth, String label) {
        this.label = label;
    }



}
