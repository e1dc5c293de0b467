package org.readium.r2.shared.util;

/** 可关闭的资源。 */
public interface ResourceCloser {

    /** 关闭此资源。 */
    void close();
}
