/*
 * Holds one SecureRandom, created at class load and shared by all callers of getSecureRandom.
 */
package com.i2.dto.grpc.security;

import java.security.SecureRandom;

public class RandomTools {
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private RandomTools() {
    }

    public static SecureRandom getSecureRandom() {
        return SECURE_RANDOM;
    }
}
