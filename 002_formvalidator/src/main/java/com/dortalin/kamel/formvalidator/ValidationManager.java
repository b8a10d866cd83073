/*
 * Collects field validators, runs all of them on validate() and keeps the combined result in
 * valid, which isValid() reports and which stays false until the first run. Validators marked
 * PasswordIdentical must also share one text. map and mapValues always revalidate first, so each
 * call can fire onValid and refresh every field's error.
 */
package com.dortalin.kamel.formvalidator;

import android.widget.TextView;

import com.dortalin.kamel.formvalidator.util.Procedure;
import com.dortalin.kamel.formvalidator.validator.PasswordIdentical;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ValidationManager<T> implements ValidationEvent {

    private List<Validator> validators = new ArrayList<>();
    private Procedure onValid;
    private boolean valid;

    public ValidationManager<T> add(Validator validator) {
        validators.add(validator);
        return this;
    }

    /**
     * Runs after validate() when every validator passed.
     */
    public ValidationManager<T> onValid(Procedure procedure) {
        this.onValid = procedure;
        return this;
    }

    /**
     * Runs every validator, so each field shows its own error; PasswordIdentical fields must also
     * hold the same text.
     */
    @Override
    public void validate() {
        valid = true;
        Set<String> passwords = new HashSet<>();

        for (Validator v : validators) {
            // isValid() is called before the running flag is read, so every validator still runs
            // and sets its field error after an earlier one has failed; swapped operands would
            // short-circuit.
            valid = v.isValid() && valid;
            if (v instanceof PasswordIdentical)
                passwords.add(v.textView.getText().toString());
        }

        // The set keeps distinct texts, so "secret1" and "secret2" give size 2 and both fields get
        // "Not identical", replacing any earlier message; zero or one password field never fails
        // here.
        if (passwords.size() > 1) {
            valid = false;
            for (Validator v : validators)
                if (v instanceof PasswordIdentical)
                    v.textView.setError("Not identical");
        }

        if (valid && onValid != null)
            onValid.run();
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Validates first; null when the form fails.
     */
    public T map(FormValidatorMapper<T> mapper) {
        validate();
        return valid ? mapper.call(this) : null;
    }

    /**
     * Validates first; null when the form fails, else the mapper gets each field's text once, in
     * the order added.
     */
    public T mapValues(FormValidatorMapperVa<T> mapper) {
        validate();
        if (!valid)
            return null;

        // LinkedHashSet drops a field repeated by several validators while keeping first-seen
        // order, so a field with Required and Min validators contributes one value.
        Set<TextView> fields = new LinkedHashSet<>();
        for (Validator v : validators)
            fields.add(v.textView);

        List<String> values = new ArrayList<>();
        for (TextView field : fields)
            values.add(field.getText().toString());

        return mapper.call(values.toArray(new String[0]));
    }
}
