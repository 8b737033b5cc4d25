/*
 * An empty type with no fields or methods.
 */
package com.zalronix.xiaofang.httpbean;

public class DatikaBean {
}
