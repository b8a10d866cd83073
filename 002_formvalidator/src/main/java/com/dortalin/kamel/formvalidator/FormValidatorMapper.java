/*
 * Produces a T from a ValidationManager of that same type through call.
 */
package com.dortalin.kamel.formvalidator;

public interface FormValidatorMapper<T> {
    T call(ValidationManager<T> formValidator);
}
