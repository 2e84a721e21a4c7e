/*
 * Checks locking and verifying of API tokens. It also checks that a database read from a file sees
 * tokens added to that file only after handleFileChange.
 */
package de.brivetor.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class APITokenDatabaseTest {

  @Test
  void lockingRefusesATokenAndUnknownTokensCannotBeLocked() {
    APITokenDatabase db = new APITokenDatabase();
    String code = db.newToken().getToken();
    assertTrue(db.verifyToken(code));
    db.lockToken(code);
    assertFalse(db.verifyToken(code));
    // The only token is locked, so no valid token remains.
    assertEquals(0, db.getValidTokenCount());
    // Locking a code the database does not hold throws instead of being ignored.
    assertThrows(IllegalArgumentException.class, () -> db.lockToken("unknown"));
  }

  @Test
  void fileChangeReloadsTheTokens(@TempDir Path dir) throws Exception {
    File file = dir.resolve("db.json").toFile();
    APITokenDatabase first = new APITokenDatabase();
    first.saveTo(file);
    APITokenDatabase db = APITokenDatabase.fromFile(file);
    String code = first.newToken().getToken();
    first.saveTo(file);
    // db was loaded before the new token was saved, so it does not know it yet.
    assertFalse(db.verifyToken(code));
    db.handleFileChange(new FileWatcher(file));
    assertTrue(db.verifyToken(code));
  }
}
