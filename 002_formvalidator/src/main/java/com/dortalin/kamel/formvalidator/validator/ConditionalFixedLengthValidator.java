/*
 * FixedLengthValidator for a TextView and a required length that also carries a Condition; the
 * constructor stores it, condition() returns it, and length checking is inherited.
 */
package com.dortalin.kamel.formvalidator.validator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.Conditional;
import com.dortalin.kamel.formvalidator.util.Condition;

public class ConditionalFixedLengthValidator extends FixedLengthValidator implements Conditional {
    private Condition condition;

    public ConditionalFixedLengthValidator(TextView textView, int fixedLength, Condition condition) {
        super(textView, fixedLength);
        this.condition = condition;
    }

    @Override
    public Condition condition() {
        return condition;
    }
}
