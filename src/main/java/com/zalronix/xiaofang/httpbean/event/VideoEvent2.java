/*
 * Declares no fields or methods; an instance carries nothing beyond its class.
 */
package com.zalronix.xiaofang.httpbean.event;

public class VideoEvent2 {
}
