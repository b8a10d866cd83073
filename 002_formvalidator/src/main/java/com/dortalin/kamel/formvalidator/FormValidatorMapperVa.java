/*
 * Produces a T from any number of strings, including none, through call.
 */
package com.dortalin.kamel.formvalidator;

public interface FormValidatorMapperVa<T> {
    T call(String... strings);
}
