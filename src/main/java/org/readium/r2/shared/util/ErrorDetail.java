package org.readium.r2.shared.util;

/** ErrorDetail. */
public interface ErrorDetail {

    /** 获取底层原因的错误。
     * 这用于构建错误的链或堆栈。
     * @return 另一个 ErrorDetail 实例，如果未关联更多错误，则为 null。 */
    ErrorDetail getCause();

    /** 获取描述错误的字符串。 */
    String getMessage();

}
