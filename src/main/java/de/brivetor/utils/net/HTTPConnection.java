package de.brivetor.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain HTTP connection to a host and port: sends a GET request and keeps
 * the status code and the response body.
 */
public class HTTPConnection
{
  private final String host;
  private final int port;
  private int statusCode;
  private byte[] responseData;

  public HTTPConnection(String host, int port)
  {
    this.host = host;
    this.port = port;
  }

  /**
   * Sends a GET request.
   * @param path path and query, e.g. "/am/servlet?cmd=serno"
   */
  public void doGet(String path) throws IOException
  {
    // A missing leading slash is added, so "am/servlet" and "/am/servlet" give the same URL.
    URL url = new URL("http", host, port, path.startsWith("/") ? path : "/" + path);
    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
    try {
      statusCode = conn.getResponseCode();
      // For status 400 and above the error stream is read. It may be null, and responseData is
      // then empty, not null.
      InputStream is = statusCode < 400 ? conn.getInputStream() : conn.getErrorStream();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      if (is != null) {
        try {
          byte[] buf = new byte[8192];
          int n;
          while ((n = is.read(buf)) != -1) {
            bos.write(buf, 0, n);
          }
        }
        finally {
          is.close();
        }
      }
      responseData = bos.toByteArray();
    }
    finally {
      // Disconnects even when reading fails; statusCode may already hold the new code then.
      conn.disconnect();
    }
  }

  /**
   * Returns 0 before the first doGet, and getResponseData returns null until then.
   */
  public int getStatusCode()
  {
    return statusCode;
  }

  public byte[] getResponseData()
  {
    return responseData;
  }
}
