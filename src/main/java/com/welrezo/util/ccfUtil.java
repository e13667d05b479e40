/*
 * Declares an empty public class with no fields or methods.
 */
package com.welrezo.util;

public class ccfUtil {
}
