/*
 * Empties a fragment manager's back stack in one call; any exception from the pop is printed and
 * swallowed.
 */
package com.dortalin.kamel.andrutil;

import android.support.v4.app.FragmentManager;

public class BackStackUtil {

    public static void clearBackStackOfFragments(FragmentManager fm) {
        try {
            // A null name with the inclusive flag pops every entry on the stack.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
