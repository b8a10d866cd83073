/*
 * EmailValidator for a TextView that also carries a Condition; the constructor stores the
 * condition, condition() returns it unchanged, and all email checking is inherited.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Conditional;
import com.dortalin.kamel.formvalidator.util.Condition;

public class ConditionalEmailValidator extends EmailValidator implements Conditional {
    private Condition condition;

    public ConditionalEmailValidator(TextView textView, Condition condition) {
        super(textView);
        this.condition = condition;
    }

    @Override
    public Condition condition() {
        return condition;
    }
}
