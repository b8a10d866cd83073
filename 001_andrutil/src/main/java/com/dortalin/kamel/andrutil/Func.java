/*
 * No-argument callback with no result, for passing an action around as a value.
 */
package com.dortalin.kamel.andrutil;

public interface Func {
    void call();
}
