/*
 * Lets a validator expose its Condition through the condition() accessor.
 */
package com.dortalin.kamel.formvalidator;

import com.dortalin.kamel.formvalidator.util.Condition;

public interface Conditional {

    Condition condition();
}
