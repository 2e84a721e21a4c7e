/*
 * Runs the password generator's command line against a temporary config directory and checks the
 * result by reading the properties back, then checks the length and character-class rules of
 * RandomPasswordGenerator.
 */
package eu.fenvatia.elo.easyapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brivetor.utils.sec.DesEncryption;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ELOPasswordGeneratorTest {

  @Test
  void encryptsThePasswordIntoTheConfigFiles() throws Exception {
    Path dir = Files.createTempDirectory("pwdgen");
    Path config = dir.resolve("config.xml");
    // The config starts with old values so the test sees that both entries are overwritten.
    Properties props = new Properties();
    props.setProperty("configPwd", "old");
    props.setProperty("configUser", "old");
    try (FileOutputStream os = new FileOutputStream(config.toFile())) {
      props.storeToXML(os, "");
    }

    ELOPasswordGenerator.main(new String[] {"-pwd", "secret", "/noclip", "-configdir", dir.toString(),
        "-username", "Administrator"});

    props = new Properties();
    try (FileInputStream is = new FileInputStream(config.toFile())) {
      props.loadFromXML(is);
    }
    // The stored password is DES-encrypted and decrypts back to the given one.
    assertTrue(DesEncryption.isEncrypted(props.getProperty("configPwd")));
    assertEquals("secret", new DesEncryption().decrypt(props.getProperty("configPwd")));
    assertEquals("Administrator", props.getProperty("configUser"));
  }

  @Test
  void generatedPasswordsFollowTheRules() {
    // Read through the assertions, the parameters ask for a length of 10 to 14, exactly 3
    // uppercase letters, 2 digits and 1 character that is neither letter nor digit.
    char[] pwd = new RandomPasswordGenerator().generatePwd(10, 14, 3, 2, 1);
    String s = new String(pwd);
    assertTrue(s.length() >= 10 && s.length() <= 14, s);
    assertEquals(3, s.chars().filter(Character::isUpperCase).count(), s);
    assertEquals(2, s.chars().filter(Character::isDigit).count(), s);
    assertEquals(1, s.chars().filter(c -> !Character.isLetterOrDigit(c)).count(), s);
    // Both calls throw IllegalArgumentException: 4 to 8 characters with 3 uppercase and 2 digits,
    // and a minimum of 9 above a maximum of 8.
    assertThrows(IllegalArgumentException.class, () -> new RandomPasswordGenerator().generatePwd(4, 8, 3, 2, 0));
    assertThrows(IllegalArgumentException.class, () -> new RandomPasswordGenerator().generatePwd(9, 8, 0, 0, 0));
  }
}
