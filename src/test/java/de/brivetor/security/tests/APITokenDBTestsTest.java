/*
 * Saves a database with one valid, one expired and one locked token. It then runs
 * APITokenDBTests.main on that file with scripted standard input and captured standard output. The
 * input verifies each code plus an unknown one and ends with q. The output must show the count of
 * 3, the expected result for each code and the bail-out message.
 */
package de.brivetor.security.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brivetor.security.APIToken;
import de.brivetor.security.APITokenDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class APITokenDBTestsTest {

  @Test
  void mainVerifiesTokensOfASavedDatabase(@TempDir Path dir) throws Exception {
    APITokenDatabase db = new APITokenDatabase();
    // Expires an hour from now, so verification must give true.
    APIToken valid = db.newToken(new Date(System.currentTimeMillis() + 3600_000L), "user");
    // Expired an hour ago, so verification must give false even though the token is not locked.
    APIToken expired = db.newToken(new Date(System.currentTimeMillis() - 3600_000L));
    APIToken locked = db.newToken();
    db.lockToken(locked.getToken());
    db.saveTo(dir.resolve("db.json").toFile());

    String input = valid.getToken() + "\n" + expired.getToken() + "\n" + locked.getToken() + "\nunknown\nq\n";
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try {
      System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
      System.setOut(new PrintStream(bos, true, "UTF-8"));
      // main reads the codes from the replaced System.in and writes its results into bos.
      APITokenDBTests.main(new String[] {dir.resolve("db.json").toString()});
    } finally {
      // System.in and System.out are global to the JVM, so they are restored in finally even when
      // main fails.
      System.setIn(in);
      System.setOut(out);
    }
    String s = bos.toString("UTF-8");
    assertTrue(s.contains("Total number of tokens: 3"), s);
    assertTrue(s.contains("Verifying token " + valid.getToken() + " --> true"), s);
    assertTrue(s.contains("Verifying token " + expired.getToken() + " --> false"), s);
    assertTrue(s.contains("Verifying token " + locked.getToken() + " --> false"), s);
    assertTrue(s.contains("Verifying token unknown --> false"), s);
    assertTrue(s.contains("Bailing out"), s);
  }
}
