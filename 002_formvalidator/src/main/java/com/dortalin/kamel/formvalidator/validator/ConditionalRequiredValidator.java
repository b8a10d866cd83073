/*
 * RequiredValidator for a TextView that also carries a Condition; the constructor stores it
 * unchanged, condition() returns it, and all other behaviour is inherited.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Conditional;
import com.dortalin.kamel.formvalidator.util.Condition;

public class ConditionalRequiredValidator extends RequiredValidator implements Conditional {
    private Condition condition;

    public ConditionalRequiredValidator(TextView textView, Condition condition) {
        super(textView);
        this.condition = condition;
    }

    @Override
    public Condition condition() {
        return condition;
    }
}
