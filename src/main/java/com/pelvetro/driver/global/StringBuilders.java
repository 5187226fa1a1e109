/*
 * Each call returns a new, empty StringBuilder, so no builder is shared between callers.
 */
package com.pelvetro.driver.global;

/**
 * <strong>StringBuilders的工厂类</strong>
 */
public class StringBuilders {

    /**
     * StringBuilders的工厂方法：新建一个StringBuilder实例
     *
     * @return 新的StringBuilder实例
     */
    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
