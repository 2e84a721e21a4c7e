/*
 * Checks the Twofish block primitive with its three key sizes, then CryptKeyPair, which keeps an
 * internal key under an external password. It also checks the string encryption of EloTwofish,
 * including its main self-check.
 */
package de.brivetor.utils.sec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.InvalidKeyException;

import org.junit.jupiter.api.Test;

class EloTwofishTest {

  private static String hex(byte[] b) {
    StringBuilder sb = new StringBuilder();
    for (byte x : b) {
      // Two upper-case hex digits per byte, in the form of the expected strings.
      sb.append(String.format("%02X", x));
    }
    return sb.toString();
  }

  @Test
  void twofishMatchesPublishedVectorsAndDecrypts() throws Exception {
    // Twofish test vectors: all-zero key and plaintext, 128/192/256-bit keys
    String[] expected = { "9F589F5CF6122C32B6BFEC2F2AE8C35A", "EFA71F788965BD4453F860178FC19101",
        "57FF739D4DC92C1BD7FC01700CC8216F" };
    for (int i = 0; i < 3; i++) {
      // Key lengths of 16, 24 and 32 bytes; each ciphertext must also decrypt back to the zero
      // block.
      Object key = Twofish_Algorithm.makeKey(new byte[16 + 8 * i]);
      byte[] c = Twofish_Algorithm.blockEncrypt(new byte[16], 0, key);
      assertEquals(expected[i], hex(c));
      assertArrayEquals(new byte[16], Twofish_Algorithm.blockDecrypt(c, 0, key));
    }
    // A key of 33 bytes has no valid length and must be refused.
    assertThrows(InvalidKeyException.class, () -> Twofish_Algorithm.makeKey(new byte[33]));
  }

  @Test
  void keyInformationOpensOnlyWithItsPassword() {
    CryptKeyPair created = CryptKeyPair.prepareNew("secret");
    String keyInfo = created.toString();
    assertEquals(192, keyInfo.length());
    CryptKeyPair yk = CryptKeyPair.fromString(keyInfo);
    // With false as the flag, crypt returns false for a wrong password and true for the right one.
    // After the right one, the internal key equals the one created.
    assertFalse(yk.crypt(Md5Hash.getMD5AsByteArray("wrong"), false));
    assertTrue(yk.crypt(Md5Hash.getMD5AsByteArray("secret"), false));
    assertArrayEquals(created.getInternalKey(), yk.getInternalKey());
    // a new external password re-encrypts the same internal key
    yk.crypt(Md5Hash.getMD5AsByteArray("new"), true);
    CryptKeyPair changed = CryptKeyPair.fromString(yk.toString());
    assertTrue(changed.crypt(Md5Hash.getMD5AsByteArray("new"), false));
    assertArrayEquals(created.getInternalKey(), changed.getInternalKey());
  }

  @Test
  void cryptStringRoundTripsAndMainPrintsOk() {
    String s = "12345\u00e4\u00fc\u00f6\u20aceee";
    String r = EloTwofish.cryptString(s, "elo", true);
    // The output uses only the sixteen letters A to P.
    assertTrue(r.matches("[A-P]+"), r);
    // The same text under another password gives another result.
    assertNotEquals(r, EloTwofish.cryptString(s, "other", true));
    // False decrypts; the euro sign and the umlauts come back intact.
    assertEquals(s, EloTwofish.cryptString(r, "elo", false));

    PrintStream old = System.out;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bos, true));
    try {
      // main's printout goes into bos and must be exactly OK after trimming.
      EloTwofish.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    assertEquals("OK", bos.toString().trim());
  }
}
