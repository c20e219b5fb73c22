// Stand-in for Facebook Conceal (com.facebook.crypto), the encryption library that Hawk 2.0.1 asks for: the key size Hawk names.
package com.facebook.crypto;

public enum CryptoConfig {
    KEY_256
}
