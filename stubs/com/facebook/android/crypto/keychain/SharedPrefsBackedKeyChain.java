// Stand-in for Facebook Conceal (com.facebook.android.crypto.keychain): the key chain Hawk hands to Conceal.
package com.facebook.android.crypto.keychain;

import android.content.Context;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.keychain.KeyChain;

public class SharedPrefsBackedKeyChain implements KeyChain {
    public SharedPrefsBackedKeyChain(Context context, CryptoConfig config) {
    }
}
