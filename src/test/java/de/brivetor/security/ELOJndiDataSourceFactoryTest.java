/*
 * Builds a BasicDataSource from a JNDI Reference through ELOJndiDataSourceFactory. A DES-encrypted
 * password must come out decrypted, and a plain one must stay as given.
 */
package de.brivetor.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.brivetor.utils.sec.DesEncryption;

import javax.naming.Reference;
import javax.naming.StringRefAddr;

import org.apache.tomcat.dbcp.dbcp2.BasicDataSource;
import org.junit.jupiter.api.Test;

class ELOJndiDataSourceFactoryTest {

  private static BasicDataSource create(String password) throws Exception {
    Reference ref = new Reference("javax.sql.DataSource");
    ref.add(new StringRefAddr("url", "jdbc:h2:mem:x"));
    ref.add(new StringRefAddr("password", password));
    // Only url and password are set; the three nulls are the name, context and environment
    // arguments of getObjectInstance.
    return (BasicDataSource) new ELOJndiDataSourceFactory().getObjectInstance(ref, null, null, null);
  }

  @Test
  void decryptsAnEncryptedPasswordAndKeepsAPlainOne() throws Exception {
    assertEquals("secret", create(new DesEncryption().encrypt("secret")).getPassword());
    assertEquals("plain", create("plain").getPassword());
  }
}
