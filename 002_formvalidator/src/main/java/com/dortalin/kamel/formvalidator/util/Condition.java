/*
 * Tests one string value through call and answers true or false.
 */
package com.dortalin.kamel.formvalidator.util;

public interface Condition {

    boolean call(String value);
}
