/*
 * Checks against an in-process index server with one Administrator login that
 * ELOIXWrapper.setAclItems throws when the ACL change for an entry fails, instead of passing over
 * it.
 */
package eu.fenvatia.elo.easyapi;

import static org.junit.jupiter.api.Assertions.assertThrows;

import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;

import indexserver.Indexserver;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class ELOIXWrapperTest {

  @Test
  void setAclItemsReportsAFailedChange() throws Exception {
    Properties settings = new Properties();
    settings.setProperty("user.Administrator", "secret");
    // Port 0 lets the server take a free port, which getUrl then carries; stop runs in finally
    // even if the login fails.
    Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
    try (IXConnection ixc = new IXConnFactory(server.getUrl(), "Test", "1.0").create("Administrator", "secret", "pc1", null)) {
      ELOIXWrapper ix = new ELOIXWrapper(ixc);
      assertThrows(Exception.class, () -> ix.setAclItems("4711", "object", new String[0]));
    } finally {
      server.stop();
    }
  }
}
