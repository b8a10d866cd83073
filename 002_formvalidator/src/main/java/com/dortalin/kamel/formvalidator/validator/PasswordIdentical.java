/*
 * Declares no members, so implementing it only tags a class with this type.
 */
package com.dortalin.kamel.formvalidator.validator;

public interface PasswordIdentical {
      // Marker interface
}
