/*
 * Base for single-field checks: isValid reads the field's text, picks an error message (for empty
 * text, a failed rule, or none) and writes it to the field, returning true only when no message
 * was set.
 */
package com.dortalin.kamel.formvalidator;

import android.widget.TextView;

/**
 * Checks one field; the failure message is shown on the field with setError.
 */
public abstract class Validator {

    protected TextView textView;

    /**
     * Shown when validate(s) fails.
     */
    protected String errorMessage;

    protected ValidatorOptions options = new ValidatorOptions();

    public Validator(TextView textView) {
        this.textView = textView;
    }

    protected abstract boolean validate(String s);

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isValid() {
        String text = textView.getText().toString();
        String error = null;

        // A Conditional validator whose condition is false for this value passes.
        if (!(this instanceof Conditional) || ((Conditional) this).condition().call(text)) {
            // Empty text gets the options message and never reaches validate, so subclasses only
            // ever see non-empty strings.
            if (text.isEmpty())
                error = options.getMessageIfEmpty();
            else if (!validate(text))
                error = getErrorMessage();
        }

        // Setting null on success clears an error left by an earlier failed check.
        textView.setError(error);
        return error == null;
    }
}
