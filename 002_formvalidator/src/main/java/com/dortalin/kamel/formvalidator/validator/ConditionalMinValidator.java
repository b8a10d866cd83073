/*
 * MinValidator for a TextView and a minimum length that also carries a Condition; the constructor
 * stores it, condition() returns it, and the length checking is inherited.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Conditional;
import com.dortalin.kamel.formvalidator.util.Condition;

public class ConditionalMinValidator extends MinValidator implements Conditional {
    private Condition condition;

    public ConditionalMinValidator(TextView textView, int minLength, Condition condition) {
        super(textView, minLength);
        this.condition = condition;
    }

    @Override
    public Condition condition() {
        return condition;
    }
}
