/*
 * Carries data stream method calls to a server over HTTP using a shared client from a holder.
 * negotiate sends the client's maximum version in a GET with cmd=negotiate. It stores the server's
 * answer in streamVersion, taken from a response header or, failing that, from a properties-format
 * body. sendReceive serialises a Method in memory with that version, POSTs it, and decodes the
 * reply in the same version. Every request built through addRequestHeaders carries streamVersion
 * in the IXDATASTREAM header. streamVersion starts as "0" and becomes null or empty after a
 * negotiation that got a reply without a version, and sendReceive then refuses to send.
 */
package de.brivetor.ix.strm.http;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.HttpClientHolderM;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Properties;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IxDataStreamClientHttp implements IxDataStreamClient
{
  protected String url;
  
  protected HttpClientHolderM httpClientHolder;
  
  protected String streamVersion = "0";
  
  private Log log = LogFactory.getLog(IxDataStreamClientHttp.class);
  
  /**
   * Handed to every Input and Output so they can encode and decode objects.
   */
  IxDataStream.Registry registry;
  
  public IxDataStreamClientHttp(
      HttpClientHolderM httpClientHolder,
      String url,
      IxDataStream.Registry registry)
  {
    this.httpClientHolder = httpClientHolder;
    this.url = url;
    this.registry = registry;
  }
  
  /**
   * Negotiates protocol version with server
   * @param maxStreamVersion Max. protocol version that client can process
   * @param throwEx true=throw exception if the request fails, false=don't
   * @return true if a stream version was negotiated, false if the request failed
   *  and throwEx is false.
   * @throws IOException
   * @see IxDataStreamClient#negotiate(String, boolean) 
   */
  public boolean negotiate(String maxStreamVersion, boolean throwEx)
    throws IOException
  {
    if (log.isDebugEnabled())
      log.debug("negotiate(");

    // The version goes out both as a query parameter and, below, as a request header.
    String url = this.url+"?cmd=negotiate&IXDATASTREAM="+maxStreamVersion;
    if (log.isDebugEnabled())
      log.debug("url="+url);
    GetMethod httpget = new GetMethod(url);
    
    try
    {
      httpget.setRequestHeader("IXDATASTREAM", maxStreamVersion);
   
      int statusCode = -1;
      
      try
      {
        if (log.isDebugEnabled())
          log.debug("executeMethod");
  
        // Only transport failures are caught here; with throwEx false they end negotiation with
        // false instead of an exception.
        statusCode = httpClientHolder.getHttpClient().executeMethod(httpget);
      }
      catch (IOException e)
      {
        if (log.isDebugEnabled())
          log.debug("exception="+e);
  
        if (throwEx)
          throw e;
        else
          return false;  // not negotiated with this service
      }
      
      if (log.isDebugEnabled())
        log.debug("statusCode="+statusCode);
  
      if (statusCode != HttpStatus.SC_OK)
      {
        if (throwEx)
          throw new IOException("HTTP Status Code "+statusCode);
        else
          return false;
      }
      
      // The header wins; the body is parsed as properties only when the header is absent.
      Header hdr = httpget.getResponseHeader("IXDATASTREAM");
      
      if (hdr != null)
      {
        streamVersion = hdr.getValue();
        if (log.isDebugEnabled())
          log.debug("streamVersion="+streamVersion);
      }
      else
      {
        Properties props = new Properties();
        props.load(httpget.getResponseBodyAsStream());
        streamVersion = props.getProperty("IXDATASTREAM");
      }
      
      // A missing version throws even when throwEx is false, and leaves streamVersion null or
      // empty for later calls.
      if (streamVersion == null || streamVersion.length() == 0)
      {
        throw new IOException("The service responds status success, but the stream version could not be negotiated. "
            + "The URL does not refer to a service that supports the IXDATASTREAM protocol. "
            + "This error is likely due to an URL without a servlet name.");
      }
    }
    finally
    {
      // Runs on every exit path, including the early false returns above.
      httpget.releaseConnection();
    }
    
    if (log.isDebugEnabled())
      log.debug(")negotiate=true");

    return true;
  }

  public Properties getStatusProperties() throws IOException
  {
    InputStream inpstream = null;
    int statCode = -1;
    GetMethod gm = null;
    Properties props = new Properties();

    try
    {
      gm = new GetMethod(url+"?cmd=status&mode=txt");
  
      addRequestHeaders(gm);
    
      try
      {
        statCode = httpClientHolder.getHttpClient().executeMethod(gm);
      }
      catch (Exception e)
      {
        // The holder is reloaded before the failure is rethrown; the outer catch then wraps it in
        // a RemoteException.
        httpClientHolder.reload();
        throw e;
      }
  
      if (statCode != HttpStatus.SC_OK)
      {
        throw new RemoteException ("HTTP Response Code "+statCode);
      }
  
      inpstream = gm.getResponseBodyAsStream();
      
      props.load(inpstream);
    }
    catch (RemoteException e)
    {
      // RemoteExceptions, such as a non-200 status, pass through unchanged; anything else is
      // wrapped below.
      throw e;
    }
    catch (Throwable e)
    {
      throw new RemoteException ("Download failed. ", e);
    }
    finally
    {
      if (inpstream != null)
      {
        // Close errors are swallowed so the connection is still released afterwards.
        try { inpstream.close(); } catch (IOException e) {}
      }
      
      if (gm != null)
        gm.releaseConnection();
    }
    
    return props;
  }

  public void addRequestHeaders(HttpMethodBase httppost)
  {
    httppost.setRequestHeader("IXDATASTREAM", streamVersion);
  }

  /**
   * Send a data stream method object to the server and receive a result.
   * If a protocol version has not been negotiated yet, then no request can be sent.
   * @param m Datastream method instance
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    PostMethod httppost = new PostMethod(url);
      
    // Only a null or empty version is rejected; the initial "0" passes this check.
    if (streamVersion == null || streamVersion.length() == 0)
      throw new RemoteException ("The IXDATASTREAM stream version has not been negotiated yet. Refer to previsious errors.");
      
    try 
    {
      // prepare m as parameter for POST method
      
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // The method is serialised fully into memory first, so its byte length is known for the
      // request entity below.
      IxDataStream.Output os = new IxDataStream.Output(bos, registry, streamVersion);
      os.writeObject(m);

      byte buf[] = bos.toByteArray();
      ByteArrayInputStream bis = new ByteArrayInputStream(buf);
      
      String contentType = "application/octet-stream";
      RequestEntity entity = new InputStreamRequestEntity(bis, buf.length, contentType);
      httppost.setRequestEntity(entity);
      httppost.setRequestHeader("Content-Type", contentType);
  
      addRequestHeaders(httppost);
  
      int statusCode = -1;
      
      try
      {
        statusCode = httpClientHolder.getHttpClient().executeMethod(httppost);
      }
      catch (Exception e)
      {
        // Reload the holder's client on a transport failure, then let the outer catch report it
        // with the URL.
        httpClientHolder.reload();
        throw e;
      }
  
      if (statusCode != HttpStatus.SC_OK)
      {
        throw new RemoteException ("HTTP Response Code "+statusCode);
      }
  
      // The reply is decoded with the same version the request was written in.
      IxDataStream.Input is = new IxDataStream.Input(httppost.getResponseBodyAsStream(), registry, streamVersion);
      
      // m now refers to the object decoded from the server's reply, not the one that was sent.
      m = (IxDataStream.Method) is.readObject();
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw new RemoteException ("Send method failed, url="+url, e);
    }
    finally
    {
      httppost.releaseConnection();
    }
    
    return m;
  }

  public String getStreamVersion()
  {
    return streamVersion;
  }

  public String getUrl()
  {
    return url;
  }

  /**
   * Returns the content of JSESSIONID cookie if available, otherwise null.
   * @return The session id, or null.
   */
  public String getJSESSIONID()
  {
    // Reads the cookies kept in the shared client's state, so any earlier request through this
    // holder can have set them.
    Cookie[] cookies = httpClientHolder.getHttpClient().getState().getCookies();
    for (int i =0; i < cookies.length; i++)
    {
      Cookie c = cookies[i];
      // The first cookie whose name matches exactly wins.
      if (c.getName().equals("JSESSIONID"))
        return c.getValue();
    }
    return null;
  }
}
