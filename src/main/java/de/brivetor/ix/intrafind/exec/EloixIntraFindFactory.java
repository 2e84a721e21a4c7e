package de.brivetor.ix.intrafind.exec;

import de.brivetor.ix.intrafind.data.IIntraFind;
import de.brivetor.ix.intrafind.data.IxDataStreamRegistry;
import de.brivetor.ix.intrafind.data.IxDataStreamStubIIntraFind;
import de.brivetor.ix.strm.http.IxDataStreamClientHttp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * factory to create IIntraFind Server Access Objects.
 */
public class EloixIntraFindFactory
{
  /** http url of the server */
  private String intraFindUrl;

  /**
   * Read timeout for negotiated connections in seconds; createConnection multiplies it by 1000, so
   * 30 gives a 30000 ms timeout.
   */
  private int readTimeoutSeconds;
  /**
   * constructor takes the server url.
   * @param intraFindUrl http url of the server
   * @param nbOfConnections not used
   * @param readTimeoutSeconds read timeout in seconds
   */
  public EloixIntraFindFactory(String intraFindUrl, int nbOfConnections, int readTimeoutSeconds)
  {
    this.intraFindUrl = intraFindUrl;
    this.readTimeoutSeconds = readTimeoutSeconds;

  }
  /**
   * @return the server url, never null
   */
  public String getUrl()
  {
    // Lazily replaces a null url with the empty string, so callers never see null here, but
    // createConnection and getStatus read the field directly and still see null if this was never
    // called.
    if(intraFindUrl == null)
    {
      intraFindUrl = "";
    }
    return intraFindUrl;
  }
  
  /**
   * get a new IIntraFind connection.
   * 
   * @return the IIntraFind access object
   * @throws IOException if connecting or negotiating fails
   */
  public IIntraFind createConnection() throws IOException
  {
    // create ixclient connection, then negotiate
    IxDataStreamClientHttp sendReceive = new IxDataStreamClientHttp(
        this.intraFindUrl, IxDataStreamRegistry.getRegistry());
    // The stub wraps the same client object, so the timeouts set and the negotiation done below
    // apply to the returned stub.
    IIntraFind stub = new IxDataStreamStubIIntraFind(sendReceive);
    
    // Timeouts must be set before negotiate, which is the first call that talks to the server.
    sendReceive.setConnectionTimeout(10 * 1000);
    sendReceive.setReadTimeout(this.readTimeoutSeconds * 1000);

    // Fails with IOException if the server rejects this protocol version; the stub is only
    // returned after negotiation succeeds.
    sendReceive.negotiate("8.00.000.002", true);

    return stub;
  }
  
  /**
   * Fetches the server status as plain text with a fixed 10 second connect and read timeout,
   * independent of readTimeoutSeconds.
   */
  public String getStatus() throws IOException
  {
    String ret = ""; 
    
    // Appends the query with "?", so intraFindUrl must not already carry a query string.
    String url = this.intraFindUrl + "?" + "__cmd__=status&__mode__=text";
    
    // open HTTP connection
    HttpURLConnection conn = null;
    InputStream respStrm = null;
    InputStream estrm = null;
    try
    {
      conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setRequestMethod("GET");
      // 10 Sec connection timeout
      conn.setConnectTimeout(10000);
      conn.setReadTimeout(10000);
      
      int statusCode = conn.getResponseCode();
      // Any non-200 status becomes an IOException carrying the code; the body is not read in that
      // case, but disconnect still runs.
      if (statusCode != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP Status Code " + statusCode);
      }
      
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      
      // get result stream
      respStrm = conn.getInputStream();
      try
      {        
        // Reads byte by byte without buffering; the whole response is held in memory before
        // decoding as UTF-8.
        for (int c = 0; (c = respStrm.read()) != -1; ) bos.write(c);
        ret = new String(bos.toByteArray(), "UTF-8");
      }
      finally
      {
        if (respStrm != null) {
          try { respStrm.close(); } catch (Exception e) { /* ignored */ }
        }
        
        // The error stream is drained and closed after the response stream, so the connection is
        // left with no unread data.
        estrm = conn.getErrorStream();
        if (estrm != null)
        {
          while (estrm.read() != -1) { /* swallow up */ } 
          estrm.close();
        }
      }
      
    }
    finally
    {
      // Always disconnects, also when reading or the status check throws.
      if (conn != null) conn.disconnect();
    }
    
    return ret;
  }
  
}
