// Stand-in for Facebook Conceal (com.facebook.crypto.keychain): the key store a Crypto is made with.
package com.facebook.crypto.keychain;

public interface KeyChain {
}
