/*
 * Supplies the fixed text Validator.isValid shows for empty field text.
 */
package com.dortalin.kamel.formvalidator;

public class ValidatorOptions {

    /**
     * The message for an empty field.
     */
    public String getMessageIfEmpty() {
        return "Required";
    }
}
