/*
 * Runs AclItemIntern.main with System.out redirected into a buffer and compares the trimmed
 * printout. The old stream is restored in finally.
 */
package de.brivetor.utils.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class AclItemInternTest {

  @Test
  void mainPrintsTheCrackedItems() {
    PrintStream old = System.out;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bos, true));
    try {
      AclItemIntern.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    assertEquals("[user=11, rights=0x1b, user=20183, rights=0x1f]", bos.toString().trim());
  }
}
