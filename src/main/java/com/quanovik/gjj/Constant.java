/*
 * Declares an empty interface with no constants or methods.
 */
package com.quanovik.gjj;

public interface Constant {
}
