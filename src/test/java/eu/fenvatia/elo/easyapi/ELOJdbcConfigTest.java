/*
 * Checks that ELOJdbcConfig takes its settings both from the given properties and from the
 * properties file named under the importfile key.
 */
package eu.fenvatia.elo.easyapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ELOJdbcConfigTest {

  @Test
  void propertiesTakeTheKeysOfTheirImportFile() throws Exception {
    Path imported = Files.createTempFile("jdbc", ".properties");
    // The user name exists only in the imported file, so reading "archive" back shows the import
    // was loaded, while jdbcurl comes straight from props.
    Files.writeString(imported, "dbuser=archive\n");
    Properties props = new Properties();
    props.setProperty("jdbcurl", "jdbc:h2:mem:test");
    props.setProperty("importfile", imported.toAbsolutePath().toString());

    ELOJdbcConfig config = new ELOJdbcConfig(props);

    assertEquals("archive", config.getUserName());
    assertEquals("jdbc:h2:mem:test", config.getUrl());
  }
}
