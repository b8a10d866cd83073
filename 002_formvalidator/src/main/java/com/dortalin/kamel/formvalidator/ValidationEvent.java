/*
 * Single no-argument callback, validate(), that takes no input and returns nothing.
 */
package com.dortalin.kamel.formvalidator;

public interface ValidationEvent {

    void validate();
}
