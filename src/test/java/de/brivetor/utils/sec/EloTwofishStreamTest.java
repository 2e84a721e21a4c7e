/*
 * Encrypts 1000 seeded random bytes into a file with key 1 of an EloTwofishStream.KeyMap. It then
 * decrypts them both file to file and through the InputDecrypt stream. It checks the size and
 * leading magic of the encrypted file, that the data part differs from the plain bytes, and that
 * both ways restore them. A wrong key must fail as soon as the stream is opened.
 */
package de.brivetor.utils.sec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EloTwofishStreamTest {

  @TempDir
  File dir;

  @Test
  void filesAndStreamsRoundTrip() throws Exception {
    byte[] plain = new byte[1000];
    // A fixed seed gives the same data on every run.
    new Random(7).nextBytes(plain);
    File src = new File(dir, "doc.txt");
    Files.write(src.toPath(), plain);
    EloTwofishStream.KeyMap keys = new EloTwofishStream.KeyMap();
    byte[] key = Md5Hash.getMD5AsByteArray("secret");
    // The same MD5 of the password is given as both keys of entry 1.
    keys.addKey(1, key, key);

    File etf = new File(dir, "doc.etf");
    EloTwofishStream.encrypt(src, etf, 1, keys);
    byte[] encr = Files.readAllBytes(etf.toPath());
    // 20 bytes header, 32 bytes encrypted header, data padded to 128 byte blocks
    assertEquals(20 + 32 + 1024, encr.length);
    assertEquals("EloTwoF", new String(encr, 0, 7, "ISO-8859-1"));
    // The data starts at byte 52, after the 20-byte header and the 32-byte encrypted header.
    assertNotEquals(new String(plain, 0, 16, "ISO-8859-1"), new String(encr, 52, 16, "ISO-8859-1"));

    File back = new File(dir, "back.txt");
    EloTwofishStream.decrypt(etf, back, 1, keys);
    assertArrayEquals(plain, Files.readAllBytes(back.toPath()));

    // the stream reading decryption gives the same plain data and header
    EloTwofishStream.InputDecrypt is = new EloTwofishStream.InputDecrypt(new ByteArrayInputStream(encr), keys);
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buf = new byte[100];
    int n;
    while ((n = is.read(buf)) != -1) {
      bos.write(buf, 0, n);
    }
    assertArrayEquals(plain, bos.toByteArray());
    // The header keeps the extension of the source file name.
    assertEquals(".txt", is.getHeader().ext);

    EloTwofishStream.KeyMap wrong = new EloTwofishStream.KeyMap();
    byte[] wrongKey = Md5Hash.getMD5AsByteArray("other");
    wrong.addKey(1, wrongKey, wrongKey);
    // With the wrong key the InputDecrypt constructor throws, before any data is read.
    assertThrows(IOException.class, () -> new EloTwofishStream.InputDecrypt(new ByteArrayInputStream(encr), wrong));
  }
}
