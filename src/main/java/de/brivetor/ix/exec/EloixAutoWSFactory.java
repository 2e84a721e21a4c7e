/*
 * Builds EloixAutoWSClient instances that talk to the EloixAuto service over HTTP. createEloixAuto
 * opens a stream stub for the caller's ticket and passes the index server URL, the ticket and the
 * client's language, country and time zone to the service. It then negotiates the stream version
 * and wraps the stub and that version in the client.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.auto.IxDataStreamRegistry;
import de.brivetor.ix.auto.IxDataStreamStubEloixAutoWS;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.strm.http.IxDataStreamClientHttp;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EloixAutoWSFactory 
{
  private static Log log = LogFactory.getLog(EloixAutoWSFactory.class);
  
  String eloixAutoUrl;
  String ixUrl;
  String streamVersionIxObjects;

  public EloixAutoWSFactory(
      String eloixAutoUrl,
      String ixUrl)  
  {
    this.eloixAutoUrl = eloixAutoUrl;
    this.ixUrl = ixUrl;
  }
  
    
  /**
   * Inner class, so it reads the factory's eloixAutoUrl; its constructor negotiates a stream
   * version at once if none is set yet.
   */
  private class IxDataStreamStub_Impl extends IxDataStreamClientHttp {
    String ticket;
    
    IxDataStreamStub_Impl( String ticket) 
        throws IOException
    {
      super( EloixAutoWSFactory.this.eloixAutoUrl, IxDataStreamRegistry.getRegistry());
      this.ticket = ticket;
      ensureConnection();
    }
    
    @Override
    public void addRequestHeaders( HttpURLConnection conn) {
      // Each request carries the ticket in the ELOIXAUTO_INSTANCE_KEY header, added before the
      // base class headers.
      conn.setRequestProperty(
          "ELOIXAUTO_INSTANCE_KEY", 
          ticket);
      super.addRequestHeaders(conn);
    }

    void ensureConnection() throws IOException {
      if( getStreamVersion() == null ) {
        if( log.isDebugEnabled()) log.debug( "negotiate");
        negotiate( "8.00.036.001", true);
      }
    }
  }
  
  public EloixAutoWSClient createEloixAuto(ClientInfo ci)
    throws IOException
  {
    if( log.isDebugEnabled()) log.debug( "createEloixAuto(");
    String ticket = ci.getTicket();
    
    IxDataStreamStub_Impl stub = new IxDataStreamStub_Impl( ticket);
    
    IxDataStreamStubEloixAutoWS obj = new IxDataStreamStubEloixAutoWS( stub);

    if( log.isDebugEnabled()) log.debug( "set connection information...");
    // Connection data are set before the stream version is negotiated, and the empty string and
    // "IndexServer" are passed as given.
    obj.setConnection(
        ixUrl, 
        "",
        "IndexServer",
        ServerObject.getVersion(),
        ticket, 
        ci.getLanguage(), 
        ci.getCountry(), 
        ci.getTimeZone());
    if( log.isDebugEnabled()) log.debug( "set connection information OK");
    
    if( log.isDebugEnabled()) log.debug( "negotiate...");
    // The returned client uses this negotiated version for its Base64 object conversions.
    String streamVersion = obj.negotiateStreamVersion( "8.00.036.001");
    if( log.isDebugEnabled()) log.debug( "negotiate OK, streamVersion="+streamVersion);
    
    if( log.isDebugEnabled()) log.debug( ")createEloixAuto="+obj);
    return new EloixAutoWSClient( obj, streamVersion);
  }
  
  /**
   * Has an empty body.
   */
  public void done() {
    
  }
}
