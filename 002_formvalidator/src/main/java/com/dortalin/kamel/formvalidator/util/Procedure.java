/*
 * Single no-argument action run through run(), with no input or result.
 */
package com.dortalin.kamel.formvalidator.util;

public interface Procedure {
    void run();
}
