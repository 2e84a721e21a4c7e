/*
 * Checks that equals rejects params that differ only by a null host or a null fourth argument,
 * with the null object on either side of equals.
 */
package de.brivetor.dm.client;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class DMClientParamsTest {

  @Test
  void nullHostOrServletDiffersFromASetOne() {
    DMClientParams set = new DMClientParams("http", "dmhost", 8080, "/dm", null);
    assertNotEquals(new DMClientParams("http", null, 8080, "/dm", null), set);
    assertNotEquals(set, new DMClientParams("http", "dmhost", 8080, null, null));
  }
}
