// Stand-in for Facebook Conceal (com.facebook.android.crypto.keychain): makes the Crypto that Hawk uses.
package com.facebook.android.crypto.keychain;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.keychain.KeyChain;

public class AndroidConceal {
    private static final AndroidConceal INSTANCE = new AndroidConceal();

    public static AndroidConceal get() {
        return INSTANCE;
    }

    public Crypto createDefaultCrypto(KeyChain keyChain) {
        return new Crypto(keyChain);
    }
}
