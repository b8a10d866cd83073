/*
 * Accepts text whose length equals the given count exactly: with 4, "1234" passes while "123" and
 * "12345" fail. Length counts UTF-16 chars, and the message embeds the count.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Validator;

public class FixedLengthValidator extends Validator {
    private int fixedLength;

    public FixedLengthValidator(TextView textView, int fixedLength) {
        super(textView);
        this.fixedLength = fixedLength;
        this.errorMessage = "Must be " + fixedLength + " characters";
    }

    @Override
    protected boolean validate(String s) {
        return s.length() == fixedLength;
    }
}
