/*
 * Checks that the public key string of a fresh RsaEncryption survives parsing and printing again.
 * Text encrypted with that string must decrypt with the instance's private key.
 */
package de.brivetor.ix.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class RsaEncryptionTest {

  @Test
  void encryptsWithThePublicKeyStringAndDecryptsWithThePrivateKey() {
    RsaEncryption rsa = new RsaEncryption();
    String key = rsa.publicKeyToString(false, false);
    assertEquals(key, RsaEncryption.publicKeyToString(RsaEncryption.publicKeyFromString(key), false));

    // The umlauts check that non-ASCII characters come back intact.
    String plain = "A".repeat(100) + " \u00e4\u00f6\u00fc";
    String encr = RsaEncryption.encryptString(plain, key);
    assertNotEquals(plain, encr);
    assertEquals(plain, rsa.decryptString(encr, false));
  }
}
