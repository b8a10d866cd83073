/*
 * Accepts text at least minLength chars long, with the bound inclusive: with 3, "abc" passes and
 * "ab" fails. A minLength of 0 or less passes any non-empty text, since Validator handles empty
 * text.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Validator;

public class MinValidator extends Validator {
    private int minLength;

    public MinValidator(TextView textView, int minLength) {
        super(textView);
        this.minLength = minLength;
        this.errorMessage = "At least " + minLength + " characters";
    }

    @Override
    protected boolean validate(String s) {
        return s.length() >= minLength;
    }
}
