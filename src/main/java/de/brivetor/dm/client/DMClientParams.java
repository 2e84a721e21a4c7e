/*
 * Holds the DM server connection settings: protocol, host, port, servlet and a signing key file.
 * Instances are built from a full URL, from separate parts or as a copy of another instance.
 * equals and hashCode compare them by value.
 */
package de.brivetor.dm.client;

import de.brivetor.dm.data.DMException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class DMClientParams {

  public DMClientParams() {
  }

  /**
   * Splits the URL into protocol, host and port; URL.getPort returns -1 when the URL has no
   * explicit port. On a malformed URL the fields keep their defaults (protocol "http", the others
   * null or 0) and the exception is passed to DMException.expt.
   */
  public DMClientParams(String fqadr, String servlet, File signPrivKeyFile) throws DMException {
    try {
      URL url = new URL(fqadr);
      this.protocol = url.getProtocol();
      this.host = url.getHost();
      this.port = url.getPort();
      this.servlet = servlet;
      this.signPrivKeyFile = signPrivKeyFile;
    } catch (MalformedURLException e) {
      DMException.expt(e);
    }
  }

  public DMClientParams(String protocol, String host, int port, String servlet,
          File signPrivKeyFile) {
    this.protocol = protocol;
    this.host = host;
    this.port = port;
    this.servlet = servlet;
    this.signPrivKeyFile = signPrivKeyFile;
  }

  /**
   * Copies field by field; both objects then refer to the same File instance.
   */
  public DMClientParams(DMClientParams params) {
    this.host = params.host;
    this.port = params.port;
    this.protocol = params.protocol;
    this.servlet = params.servlet;
    this.signPrivKeyFile = params.signPrivKeyFile;
  }

  /**
   * A null host, protocol or servlet matches only null, as in hashCode. Key files are compared by
   * absolute path.
   */
  public boolean equals(Object obj) {
    if (obj instanceof DMClientParams) {
      DMClientParams params = (DMClientParams) obj;
      if (this.host != params.host)
        if (this.host == null || !this.host.equals(params.host))
          return false;
      if (this.protocol != params.protocol)
        if (this.protocol == null || !this.protocol.equals(params.protocol))
          return false;
      if (this.servlet != params.servlet)
        if (this.servlet == null || !this.servlet.equals(params.servlet))
          return false;
      if (this.port != params.port)
        return false;
      // Two distinct File objects count as equal when their absolute paths match. A relative path
      // is resolved against the current directory, so "key.pem" and that directory plus "key.pem"
      // compare equal.
      if (this.signPrivKeyFile != params.signPrivKeyFile) {
        if (this.signPrivKeyFile == null)
          return false;
        if (params.signPrivKeyFile == null)
          return false;
        final String absolutePath = this.signPrivKeyFile.getAbsolutePath();
        final String absolutePath2 = params.signPrivKeyFile.getAbsolutePath();
        if (!absolutePath.equals(absolutePath2))
          return false;
      }
      return true;
    }
    return false;
  }

  /**
   * XORs the three string hashes with the port. The key file is left out, which still agrees with
   * equals because equal objects get equal hashes. Equal strings in two fields cancel each other
   * out; for example, host and servlet both "dm" add nothing to the hash.
   */
  public int hashCode() {
    int hashcode = 0;
    if (this.host != null)
      hashcode ^= this.host.hashCode();
    if (this.protocol != null)
      hashcode ^= this.protocol.hashCode();
    if (this.servlet != null)
      hashcode ^= this.servlet.hashCode();
    hashcode ^= this.port;
    return hashcode;
  }

  public String protocol = "http";

  public String host;

  public int port;

  public String servlet;

  public File signPrivKeyFile;
}
