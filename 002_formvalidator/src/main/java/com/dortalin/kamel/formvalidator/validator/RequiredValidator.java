/*
 * Validator for a TextView that sets "Required" as its error text but reports the message from
 * options.getMessageIfEmpty() instead.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Validator;

public class RequiredValidator extends Validator {



    public RequiredValidator(TextView textView) {
        super(textView);
        this.errorMessage = "Required";

    }

    @Override
    protected boolean validate(String s) {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return options.getMessageIfEmpty();
    }
}
