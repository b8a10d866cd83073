/*
 * Accepts field text that fully matches Android's Patterns.EMAIL_ADDRESS; matches() needs the
 * whole string to fit, so "ann@example" fails, and empty text never reaches it.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.util.Patterns;
import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Validator;

public class EmailValidator extends Validator {

    public EmailValidator(TextView textView) {
        super(textView);
        this.errorMessage = "Invalid email";
    }

    @Override
    protected boolean validate(String s) {
        return Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }
}
