/*
 * Robolectric tests for the validators and ValidationManager using real EditText fields, checking
 * both the returned result and the error text left on each field.
 */
package com.dortalin.kamel.formvalidator;

import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalin.kamel.formvalidator.util.Condition;
import com.dortalin.kamel.formvalidator.validator.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    private EditText field(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        return field;
    }

    /**
     * Runs bad, good and empty text through one validator in that order; the null error after the
     * good value shows that a pass clears the earlier failure message.
     */
    private void check(Validator validator, EditText field, String good, String bad) {
        field.setText(bad);
        assertFalse(validator.isValid());
        assertEquals(validator.getErrorMessage(), field.getError().toString());

        field.setText(good);
        assertTrue(validator.isValid());
        assertNull(field.getError());

        field.setText("");
        assertFalse(validator.isValid());
        assertEquals("Required", field.getError().toString());
    }

    @Test
    public void eachValidatorChecksItsRule() {
        EditText field = field("");
        check(new RequiredValidator(field), field, "x", "");
        check(new EmailValidator(field), field, "ann@example.com", "ann@example");
        check(new FixedLengthValidator(field, 4), field, "1234", "123");
        check(new MinValidator(field, 3), field, "abc", "ab");
    }

    @Test
    public void conditionalValidatorsApplyOnlyWhenTheirConditionHolds() {
        EditText field = field("");
        Condition notTilde = value -> !value.startsWith("~");
        for (Validator validator : new Validator[]{new ConditionalEmailValidator(field, notTilde),
                new ConditionalFixedLengthValidator(field, 4, notTilde), new ConditionalMinValidator(field, 4, notTilde)}) {
            // For "~x" the condition is false, so each validator passes; "x" is checked and fails
            // every rule: it is not an email, its length is 1 instead of 4, and it is shorter than
            // 4.
            field.setText("~x");
            assertTrue(validator.isValid());
            field.setText("x");
            assertFalse(validator.isValid());
        }

        CheckBox newsletter = new CheckBox(RuntimeEnvironment.getApplication());
        // The condition reads another widget: while the box is unchecked, empty text passes; once
        // it is checked, the same empty text fails.
        Validator required = new ConditionalRequiredValidator(field, value -> newsletter.isChecked());
        field.setText("");
        assertTrue(required.isValid());
        newsletter.setChecked(true);
        assertFalse(required.isValid());
    }

    @Test
    public void managerMarksBadFieldsAndMapsAGoodForm() {
        // name gets two validators, email lacks a domain and phone is empty, so the first validate
        // fails on two fields.
        EditText name = field("Ann"), email = field("ann"), phone = field("");
        int[] runs = {0};
        ValidationManager<String> form = new ValidationManager<String>()
                .add(new RequiredValidator(name)).add(new MinValidator(name, 2))
                .add(new EmailValidator(email)).add(new FixedLengthValidator(phone, 4))
                .onValid(() -> runs[0]++);

        form.validate();
        assertFalse(form.isValid());
        assertNotNull(email.getError());
        assertNotNull(phone.getError());
        // While the form is bad, map and mapValues revalidate, return null and leave onValid
        // unrun.
        assertNull(form.map(manager -> "mapped"));
        assertNull(form.mapValues(values -> String.join(",", values)));
        assertEquals(0, runs[0]);

        email.setText("ann@example.com");
        phone.setText("1234");
        // name appears once although two validators watch it, and values follow the order the
        // fields were added.
        assertEquals("Ann,ann@example.com,1234", form.mapValues(values -> String.join(",", values)));
        assertEquals("mapped", form.map(manager -> manager.isValid() ? "mapped" : null));
        // One run comes from mapValues and one from map, since each validates before mapping.
        assertEquals(2, runs[0]);
    }

    /**
     * Combines the six-character minimum with the PasswordIdentical marker, so the manager also
     * compares its text with the other password fields.
     */
    static class PasswordValidator extends MinValidator implements PasswordIdentical {
        PasswordValidator(TextView textView) {
            super(textView, 6);
        }
    }

    @Test
    public void passwordFieldsMustMatch() {
        EditText password = field("secret1"), repeat = field("secret2");
        ValidationManager<Void> form = new ValidationManager<Void>()
                .add(new PasswordValidator(password)).add(new PasswordValidator(repeat));

        // Both values pass the length rule but differ, so the manager fails the form and marks
        // both fields.
        form.validate();
        assertFalse(form.isValid());
        assertNotNull(password.getError());
        assertNotNull(repeat.getError());

        // With equal texts the set holds one value and the form passes.
        repeat.setText("secret1");
        form.validate();
        assertTrue(form.isValid());
    }
}
