/*
 * Generic single-argument callback that receives a value of type T and returns nothing.
 */
package com.dortalin.kamel.andrutil;

public interface Callback <T> {
    void call(T t);
}
