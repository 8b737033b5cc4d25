/*
 * Declares an empty class with no fields or methods.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYDelete {
}
