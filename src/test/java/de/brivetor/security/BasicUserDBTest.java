/*
 * Checks that a user file whose XML starts with a comment is read. The stored name Administrator
 * matches the query administrator, and a wrong password is rejected. Loading rewrites the file so
 * that it contains an MD5 hash marker.
 */
package de.brivetor.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BasicUserDBTest {

  @Test
  void fileWithLeadingCommentIsRead(@TempDir Path dir) throws Exception {
    File file = dir.resolve("users.xml").toFile();
    Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<!-- users of the basic login -->\n"
        + "<userdatabase><user><username>Administrator</username><password>secret</password></user></userdatabase>\n");
    BasicUserDB db = BasicUserDB.fromXmlFile(file);
    assertTrue(db.verifyUser("administrator", "secret"));
    assertFalse(db.verifyUser("administrator", "other"));
    assertTrue(Files.readString(file.toPath()).contains("[MD5-Hash:"));
  }
}
