// Stand-in for the Gensee live SDK's com.gensee.common.ServiceType (private vendor SDK, not served).
package com.gensee.common;

/**
 * The kind of room: a webcast or a training class.
 */
public enum ServiceType {
    WEBCAST, TRAINING
}
