// Stand-in for Facebook Conceal (com.facebook.crypto): Conceal's native cipher library is not on this host,
// so the crypto reports itself unavailable and Hawk falls back to storing without encryption.
package com.facebook.crypto;

import com.facebook.crypto.keychain.KeyChain;

public class Crypto {
    private final KeyChain keyChain;

    public Crypto(KeyChain keyChain) {
        this.keyChain = keyChain;
    }

    public boolean isAvailable() {
        return false;
    }

    public byte[] encrypt(byte[] plain, Entity entity) {
        throw new IllegalStateException("Conceal's native library is not loaded");
    }

    public byte[] decrypt(byte[] cipher, Entity entity) {
        throw new IllegalStateException("Conceal's native library is not loaded");
    }
}
