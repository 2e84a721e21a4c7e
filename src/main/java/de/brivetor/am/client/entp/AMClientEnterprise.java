/*
 * Implements the client side of a command protocol spoken over HTTP. Each operation builds a query
 * string of the form cmd=...&key=value, sends it to params.host, port and servlet through send and
 * internalSend, and turns the XML reply into typed objects with SaxParser and AMSaxHandler. Login
 * first fetches a challenge, derives a password token from it, then stores the ticket and its
 * expiry in the session; many later calls send that ticket, URL-encoded with encodeUrlParam. The
 * instance keeps shared state: the protocol found by detectProtocol inside params, a user-list tag
 * and cached user array guarded by this object's monitor, a cached version, and a test hang delay
 * checked by every request that goes through internalSend.
 */
package de.brivetor.am.client.entp;

import de.brivetor.am.client.AMInterface;
import de.brivetor.am.client.AMSession;
import de.brivetor.am.data.AMClientParams;
import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.AMVersion;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.LicInfo;
import de.brivetor.am.data.LockInfo;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.SernoInfo;
import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.dm.client.DMClientEnterprise;
import de.brivetor.dm.client.DMClientParams;
import de.brivetor.dm.client.DMInterface;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.net.HttpConnMap;
import de.brivetor.utils.sec.Md5Hash;
import de.brivetor.utils.sec.Xor;
import de.brivetor.utils.text.StringTools;
import de.brivetor.utils.text.UnicodeToHex;
import de.brivetor.utils.xml.SaxParser;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlOut;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Each request opens and disconnects its own HttpURLConnection, so no connection is held between
 * calls.
 */
public class AMClientEnterprise implements AMInterface
{

  /**
  Resource strings
  */
  private ResourceBundle res = ResourceBundle.getBundle("de.brivetor.am.client.Res");

  private static Log log = LogFactory.getLog(AMClientEnterprise.class);

  /**
   * Passed as content type by httpget and by the XML-posting methods; internalSend only sends it
   * as a header on POST requests.
   */
  private static final String CONTENT_TYPE_XML =
      "text/xml; charset=UTF-8";

  protected File logXml = null;
  protected AMClientParams params = null;
  /**
   * Tag of the last full user list accepted from the server; Integer.MIN_VALUE means none yet, so
   * the first tag received is always larger and gets accepted. Read and written only while holding
   * this object's monitor.
   */
  protected int uiTag = Integer.MIN_VALUE;
  /**
   * Cache of the last full user list, returned by internalGetUsers when the server's tag is not
   * newer than uiTag. Only requests for all users (userId -1) replace it.
   */
  protected UserInfo[] userInfos;

  /**
   * Filled by the first successful getVersion call and returned by every later call without asking
   * the server again.
   */
  private AMVersion amVersion; // Store Version information

  /**
   Constructor
  */
  public AMClientEnterprise(AMClientParams params)
  {
    // params is kept by reference, so the protocol that detectProtocol writes into it is also seen
    // by the caller's object.
    this.params = params;
  }

  /**
   * Connect and read timeouts in milliseconds, applied to every HttpURLConnection this class
   * opens.
   */
  private int socketConnectTimeout = 10000;
  private int socketReadTimeout = 10000;

  /**
   * Nothing to release, since connections are opened and disconnected per request.
   */
  public void done()
  {
    // Do nothing
  }

  /**
   * Try to detect the protocol (http or https). Performs a <code>status</code> web call
   * <ol>
   *  <li>with protocol http</li>
   *  <li>with protocol https (if http yields in no valid response)</li>
   * </ol>
   * The detected protocol is stored in params.protocol
   * @throws AMException
   */
  public void detectProtocol() throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("detectProtocol(");

    // http is tried first; https is only tried when the http attempt throws something other than
    // AMException.
    String[] protocols = { "http" , "https" };
    for (int i=0; i<protocols.length; i++)
    {
      HttpURLConnection conn = null;
      String protocol = protocols[i];
      try
      {
        // The status command in txt mode is the probe; any 200 reply proves the protocol works.
        URL url = new URL(
           protocol, params.host, params.port, params.servlet + "?cmd=status&mode=txt");

        if (log.isInfoEnabled())
          log.info("try connect: " + url);

        // openConnection does not contact the server yet; getContent below performs the actual
        // connect and read.
        conn = (HttpURLConnection)url.openConnection(); // for client
        conn.setConnectTimeout(socketConnectTimeout);
        conn.setReadTimeout(socketReadTimeout);
        // Registered in HttpConnMap while the request runs and removed again in the finally block.
        HttpConnMap.getInstance().add(conn);

        // If we didn't get an exception then we were able to connect to the host.
        Object ret = conn.getContent();          
        if (log.isDebugEnabled())
          log.debug(ret);

        // Check the http return status/code
        int status = conn.getResponseCode();
        if (log.isDebugEnabled())
          log.debug("HTTP-status=" + status);
        // A server that answers with a non-200 status throws AMException, which the catch below
        // rethrows at once, so https is not tried in that case.
        if (status != HttpServletResponse.SC_OK)
          throw new AMException("HTTP status " + status + ", see AM log file.");

        // Status is OK
        this.params.protocol = protocol;
        // this is a valid protocol
        break;

      }
      catch (AMException e)
      {
        // this was a valid protocol but other problem
        throw e;
      }
      catch (Exception e)
      {
        // Only the first (http) failure is swallowed. A failure on https ends the method with an
        // AMException wrapping the cause. Example: http refused, https answers 200, so
        // params.protocol becomes https.
        if (i == 0) // no valid protocol yet
        {
          if (log.isInfoEnabled())
            log.info(e);
          continue;
        }
        // Here we signal ANY problem with the validation
        throw new AMException(e);
      }
      finally
      {
        // Runs after success, break and continue alike, so each attempt's connection is closed
        // before the next one opens.
        if (conn != null) conn.disconnect();
        HttpConnMap.getInstance().remove(conn);
      }

    }

    if (log.isDebugEnabled())
      log.debug(")detectProtocol");

  }

  /**
   *
   * @return ChallengeXml
   * May be null
   * @throws AMException
   */
  protected ChallengeXml getChallenge() throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("getChallange(");

    // Returned as null only if AMException.expt returns instead of throwing for a caught failure.
    ChallengeXml cha = null;
    try
    {
      // ---------------
      // cmd=cha

      String scmd = "cmd=cha";
      // With throwEx true, internalSend passes request failures to AMException.expt instead of
      // only logging them.
      String s = httpgetString(scmd, true);
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      // Any other parsed type, including null, is rejected; the AMException thrown here is caught
      // below and handed to expt.
      if (!(obj instanceof ChallengeXml))
        throw new AMException("Invalid challenge response");

      cha = (ChallengeXml) obj;
      if (log.isDebugEnabled())
        log.debug("cha=" + cha.challenge + ", " + "isExternLogin=" + cha.isExternLogin);
    }
    catch (Exception e)
    {
      log.info(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getChallange");
    }

    return cha;
  }


 /**
  * The byte array is converted to a numeric string
  * where each characters has a range 0-255.
  * @param byteArray
  * @return
  */
  public static String bytesToDecString(byte[] byteArray) {
      // Each byte becomes exactly three digits, so the result has 3 * byteArray.length characters.
      int length = byteArray.length;
      StringBuilder sb = new StringBuilder(length * 3);

      // The pattern 000 zero-pads: 7 becomes 007 and 42 becomes 042.
      DecimalFormat decimalFormat = new DecimalFormat("000");

      for(int i = 0; i < length; i++)
      {
          int value;
          
          // Java bytes are signed; adding 256 to a negative value maps -1 to 255 and -128 to 128,
          // giving the unsigned range 0-255.
          if(byteArray[i] < 0)
          {
              value = 256 + byteArray[i];
          }
          else
          {
              value = byteArray[i];
          }
          sb.append(decimalFormat.format(value));
      }
      return sb.toString();
  }


  /**
   * Used to turn the external-login password into bytes for Xor.encodeString, and also sent as the
   * pwdcharset value of the login request.
   */
  private static String EXTERNAL_LOGIN_PWD_CHARSET = "UTF-8"; // modify to "ISO8859-1" if necessary

  /**
   * Builds the pwd value of the login command from the challenge; a null password is treated as
   * empty. The result changes whenever the challenge changes.
   */
  private String createLoginPwd(String challenge, String password, boolean isExternLogin) throws Exception
  {
    if (password == null)
      password = "";

    // Internal login: the password is first hashed with Md5Hash (the same first step setUser
    // applies), then that hash is hashed again together with the challenge, so only a
    // challenge-bound digest is sent.
    if (!isExternLogin) // an MD5 hash is calculated (which is a byte array)
    {
      String hash = Md5Hash.getMD5EloClient(password);
      password = Md5Hash.getMD5(hash + challenge);
    }
    else // here we do not have a hash but a 1-1 encoding
    {
      // External login keeps a reversible form: the password is padded with padRight to the key
      // length and XOR-combined with a key made from the challenge plus a fixed suffix. The bytes
      // are then written as three decimal digits each by bytesToDecString.
      String key = Md5Hash.getMD5(challenge+"ELOenterprise");
      password = StringTools.padRight(password, key.length());
      byte[] pwdBytes = Xor.encodeString(password, key, EXTERNAL_LOGIN_PWD_CHARSET);
      password = bytesToDecString(pwdBytes);
    }

    return password;
  }

  /**
   * Runs the challenge-response login, stores the LoginInfo and the ticket expiry in sess, and
   * returns sess.getUserId(). Returns -1 when the reply parses to nothing or to another type.
   */
  public int login(AMSession sess) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug(
        "login(user=" + sess.getAuthName() + ", runAs=" +
          sess.getRunAs() + ", machine=" + sess.getMachineName());
    try
    {
      // The time is taken before any request, so the computed expiry errs early rather than late.
      Date dtNow = new Date();

      // Get the challenge
      ChallengeXml cha = getChallenge();
      if (log.isDebugEnabled())
        log.debug("challenge=" + cha.challenge);
      // The isExternLogin flag from the challenge reply chooses between the hashed and the
      // XOR-encoded password form.
      String pwdHash = createLoginPwd(cha.challenge, sess.getAuthPwd(), cha.isExternLogin);

      // ---------------
      // Login call


      String encUserName = UnicodeToHex.encode(sess.getAuthName());
      // User and machine names are encoded with UnicodeToHex before going into the query string;
      // the password token and the IP address are appended as they are.
      String encMachineName = UnicodeToHex.encode(sess.getMachineName());
      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("log").append('&')
         .append("user=").append(encUserName)
         .append('&')
         .append("pwd=").append(pwdHash)
         .append('&')
         .append("mac=").append(encMachineName)
         .append('&')
         .append("pwdcharset=").append(EXTERNAL_LOGIN_PWD_CHARSET);
      // runas is only sent for a non-empty run-as name, and ipaddr only for a non-empty remote
      // address.
      if ((sess.getRunAs() != null) && (sess.getRunAs().length() != 0))
        cmd.append('&').append("runas=").append(
          UnicodeToHex.encode(sess.getRunAs()));
      String ipaddr = sess.getRemoteAddr();
      if (ipaddr != null && ipaddr.length() != 0)
        cmd.append('&').append("ipaddr=").append(ipaddr);

      String scmd = cmd.toString();
      if (log.isDebugEnabled())
        log.debug("send login...");
      // httpget goes through send, which never retries commands containing cmd=log.
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("send login OK, buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);

      if (log.isDebugEnabled())
        log.debug("LoginInfo parsed: " + (obj!=null));

      // Both early returns of -1 leave the session without login info.
      if (obj == null) return -1;

      if (log.isDebugEnabled())
        log.debug("LoginInfo parsed, class: " + obj.getClass().getName());

      if (! (obj instanceof LoginInfo))
        return -1;


      LoginInfo loginInfo = (LoginInfo)obj;

      sess.setLoginInfo(loginInfo);

      // Keeps 90 percent of the server's ticket lifetime, with integer truncation: 3600 s becomes
      // 324000 / 100 = 3240 s. The change is made on the LoginInfo object already stored in sess.
      loginInfo.ticketDuration *= 90; // multiply by about 90% for savety reasons
      loginInfo.ticketDuration /= 100;

      // Best-before is the login start time plus the shortened duration in milliseconds; 3240 s
      // adds 3,240,000 ms. The 1000L forces long arithmetic so large durations cannot overflow
      // int.
      sess.setTicketBestBefore(new Date(
          dtNow.getTime() + loginInfo.ticketDuration * 1000L));

      // Ticket details are fetched only after the session holds the login info, so a failure here
      // still leaves sess with login info set.
      loginInfo.ticketInfo = getTicketInfo(loginInfo.ticket);

    }
    catch (Exception e)
    {
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")login");
    }

    // The user id is read from sess after setLoginInfo has been called on it.
    return sess.getUserId();
  }

  /**
   *
   * @param ticket byte[]
   * @param sClientComputerName String
   * @return LoginInfo
   * @throws AMException
   */
  public LoginInfo loginKerberos(byte[] ticket, String sClientComputerName)
     throws AMException
  {
    try
    {
      // Only the machine name travels in the query; the Kerberos ticket bytes form the POST body,
      // sent as application/octet-stream.
      String encMachineName = UnicodeToHex.encode(sClientComputerName);

      StringBuilder sb = new StringBuilder();
      sb.append("cmd=").append("loginkerberos")
          .append('&')
          .append("mac")
          .append('=').append(encMachineName);

      String cmd = sb.toString();

      String result = httppostString(cmd, ticket, "application/octet-stream");
      Object obj = SaxParser.parse(new AMSaxHandler(), cmd, result);
      // An unchecked cast: a reply of another type raises ClassCastException, and a null reply
      // makes the next line throw; both reach the catch and expt.
      LoginInfo loginInfo = (LoginInfo) obj;
      loginInfo.ticketInfo = getTicketInfo(loginInfo.ticket);
      return loginInfo;
    }
    catch (Exception e)
    {
      // If expt returns, the cause is still thrown wrapped in a new AMException, so this method
      // never returns normally after a failure.
      AMException.expt(e);
      throw new AMException(e);
    }
  }

    /**
     * @param ticket - client ticket
     * @param userId - user id
     * @param counter - license counter
     * @param writeCounter - write counter
     */
    public void licenseUpdate(String ticket, int userId, String counter, long writeCounter) throws AMException
    {
        if (log.isDebugEnabled())
            log.debug("licenseUpdate(");

        try
        {
            // The request runs on a helper thread through HttpGetThread.exec. Its response body is
            // discarded; only a failure or a timeout is reported.
            StringBuilder cmd = new StringBuilder();
            cmd.append("cmd=" + "licupdate").append("&")
                .append("ticket=").append(ticket).append("&")
                .append("userid=").append(userId).append("&")
                .append("counter=").append(counter).append("&")
                .append("write=").append(writeCounter);

            // Wait at most 5s for the response:
            new HttpGetThread(cmd.toString()).exec();
            
        }
        catch (Exception e)
        {
            // If expt returns, a wrapping AMException is still thrown, as in loginKerberos.
            AMException.expt(e);
            throw new AMException(e);
        }

        if (log.isDebugEnabled())
            log.debug(")licenseUpdate");
    }

  /**
   * Gets the Document Manager server (DocIxServer) list or null
   * May throw an AMException
   * @return DocIxServer[]
   * @throws AMException
   */
  public DocIxServer[] getDocServerList() throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getDocServerList(");

    // Null is returned when the reply parses to nothing or to something other than an
    // XmlClassList; a list reply yields an array of the same length.
    DocIxServer[] dss = null;
    try
    {

      // ---------------
      // cmd=dosv

      String cmd = "cmd=dosv";

      byte[] s = httpget(cmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), cmd, s);
      if (obj == null)
        return null;
      if (!(obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      dss = new DocIxServer[objs.length];
      // arraycopy stores each element into a DocIxServer array; an element of another type raises
      // ArrayStoreException, which the catch passes to expt.
      System.arraycopy(objs,0,dss,0,objs.length);
    }
    catch (Exception e)
    {
      log.info(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getDocServerList");
    }
    return dss;

  }

  /**
   * Gets the IX server (see DocIxServer) list or null
   * May throw an AMException
   * @return DocIxServer[]
   * @throws AMException
   */
  public DocIxServer[] getIxServerList() throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getIxServerList(");

    DocIxServer[] dss = null;
    try
    {

      // ---------------
      // cmd=ixserver

      String cmd = "cmd=ixserver";

      // Same flow as getDocServerList, only with the ixserver command.
      byte[] s = httpget(cmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), cmd, s);
      if (obj == null)
        return null;
      if (!(obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      dss = new DocIxServer[objs.length];
      System.arraycopy(objs,0,dss,0,objs.length);
    }
    catch (Exception e)
    {
      log.info(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getIxServerList");
    }
    return dss;

  }

  public Ticket extendTicketLifetime(String ticket) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("extendTicketLifetime(");

    Ticket t = null;
    // Encoded before the try, so the catch below logs the encoded form of the ticket.
    ticket = encodeUrlParam(ticket);

    try
    {

      // ---------------
      // cmd=tic

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("tic").append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      // Unlike the list getters, an empty or mistyped reply is an error here, reported with the
      // localized Invalid_response text.
      if (obj == null)
        throw new AMException(res.getString("Invalid_response"));
      if (! (obj instanceof Ticket))
        throw new AMException(res.getString("Invalid_response"));
      t = (Ticket)obj;

    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")extendTicketLifetime");
    }
    return t;
  }

  public TicketInfo getTicketInfo(String ticket) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("getTicketInfo(");

    TicketInfo ti = null;
    // Form-encoded with ISO-8859-1, so characters such as + or & inside the ticket survive the
    // query string.
    ticket = encodeUrlParam(ticket);

    try
    {

      // ---------------
      // cmd=ticinfo

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("ticinfo").
          append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        throw new AMException(res.getString("Invalid_response"));
      if (! (obj instanceof TicketInfo))
        throw new AMException(res.getString("Invalid_response"));
      ti = (TicketInfo)obj;

    }
    catch (Exception e)
    {
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getTicketInfo");
    }
    return ti;
  }


  public TicketInfo[] getTicketList(String ticket) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("getTicketList(");

    TicketInfo[] tis = null;
    ticket = encodeUrlParam(ticket);

    try
    {

      // ---------------
      // cmd=ticlist

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("ticlist").append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      // Null, not an empty array, is returned when the reply is not an XmlClassList.
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      tis = new TicketInfo[objs.length];
      System.arraycopy(objs,0,tis,0,objs.length);

    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getTicketList");
    }
    return tis;
  }


  /**
   * Read a file from the web archive.
   * The file content is written to the supplied HttpServletResponse working as a file server.
   * The contentType has to be supplied as an otherwise byte information couldn't be transfered
   * @param resp HttpServletResponse
   * @param cmd StringBuilder
   * @throws AMException
   */
  private void internalReadFile(HttpServletResponse resp, StringBuilder cmd) throws AMException
  {

    // Streams the server reply straight into resp instead of buffering it like internalSend. It
    // does not go through send, so there is no retry and no simulated hang.
    HttpURLConnection conn = null;
    try
    {
      URL url = new URL(
         params.protocol, params.host, params.port, params.servlet + "?" + cmd
      );

      // ELO as Client
      conn = (HttpURLConnection)url.openConnection(); // for client
      conn.setConnectTimeout(socketConnectTimeout);
      conn.setReadTimeout(socketReadTimeout);
      HttpConnMap.getInstance().add(conn);

      if (log.isDebugEnabled())
        log.debug("send...");

      int statusCode = conn.getResponseCode();

      if (log.isDebugEnabled())
        log.debug("send returned code=" + statusCode);

      // A non-200 status is reported with the localized Error_HTTP_call text followed by the code;
      // the body is not read.
      if (statusCode != HttpURLConnection.HTTP_OK)
      {
        String message = res.getString("Error_HTTP_call") + statusCode;
        throw new AMException(message);
      }

      else // status is OK
      {

        // metadata about the content
        long contentLength = conn.getContentLength();

        if (log.isDebugEnabled())
          log.debug("contentLength=" + contentLength);

        // getContentLength returns -1 when the length is unknown, so the header is only set for a
        // positive length and is otherwise left unset.
        if (contentLength > 0)
        {
          resp.setContentLength((int) contentLength);
        }

        String contentType = conn.getContentType();

        if (log.isDebugEnabled())
           log.debug("contentType=" + contentType);

        // The server's content type is copied so the servlet client receives the same type as the
        // archive served.
        if (contentType != null)
          resp.setContentType(contentType);

        InputStream contentStream = null;
        OutputStream respOut = resp.getOutputStream();

        try
        {
          contentStream = conn.getInputStream();

          // Copies in 10000-byte chunks; read returns -1 at end of stream, which ends the loop.
          byte[] buf = new byte[10000];
          int bytesRead = 0;

          while ( (bytesRead = contentStream.read(buf)) > 0)
          {
            respOut.write(buf, 0, bytesRead);
          }
        }

        finally
        {
          if (contentStream != null)
            contentStream.close();
          // The servlet output stream is closed here in every case, after the input stream.
          respOut.close();
        }
      }

    }
    catch (Throwable e)
    {
      // Every Throwable, including the AMException from the status check, is rewrapped with a
      // readConfigFile message; the original text survives inside it through e.toString().
      throw new AMException("readConfigFile failed, " + e);
    }
    finally
    {
      if (conn != null) conn.disconnect();
      HttpConnMap.getInstance().remove(conn);
    }

  }


  /*
   * =======================================================================
   *  Wrapper class for doing http stuff in a separate thread with a timeout.
   * =======================================================================
   */
   private class HttpGetThread extends Thread
   {
     /**
      * Query string that run sends.
      */
     String cmd;
     /**
      * Failure captured by run for the thread waiting in exec; stays null after a successful
      * request.
      */
     AMException ex;

     /**
      *
      * @param cmd String
      */
     HttpGetThread(String cmd)
     {
       super();
       // A daemon thread, so a request still hanging after the timeout does not keep the JVM from
       // exiting.
       this.setDaemon(true);
       this.cmd = cmd;
     }

     /**
      *
      */
     public void run()
     {
       if (log.isDebugEnabled())
         log.debug("run(");
       try
       {
         // The response bytes are ignored; only whether httpget throws matters.
         httpget(cmd);
       }
       catch (AMException e)
       {
         this.ex = e;
       }
       catch (Exception e)
       {
         // Other failures are wrapped so exec only has to rethrow one exception type.
         this.ex = new AMException(e);
       }
       if (log.isDebugEnabled())
         log.debug(")run");
     }

     /**
      *
      * @return AMException
      */
     public AMException getException()
     {
       return this.ex;
     }

     /**
      *
      * @throws AMException
      */
     public void exec() throws AMException
     {

       try
       {
         // A fresh thread carries the request; the instance exec is called on only supplies cmd.
         HttpGetThread lt = new HttpGetThread(cmd);
         lt.start();
         // join waits up to 5000 ms; if the worker is still alive afterwards, the request did not
         // finish in time.
         lt.join(5000); // wait for 5s
         if (lt.isAlive()) // timeout!?
         {
           // The timeout is reported at once; the daemon worker may keep running until its socket
           // timeouts end.
           lt.interrupt();
           throw new AMException("Timeout for command=" + cmd);
         }
         // Read after join returns, which makes the worker's write to ex visible to this thread.
         AMException ex = lt.getException();
         if (ex != null)
           throw ex;
       }
       catch (Exception e)
       {
         log.info("cmd=" + cmd + ", " + e);
         // Timeouts and worker failures alike are logged and passed to expt.
         AMException.expt(e);
       }
     }

   }



  /**
   * Internal logout (ticket kill)
   * May throw an AMException
   * @throws AMException
   */
  public void logout(String ticket)
      throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("internalLogout(");
    ticket = encodeUrlParam(ticket);

    try
    {

      // ---------------
      // cmd=kill

      StringBuilder cmd = new StringBuilder(100);
      // Sent through HttpGetThread so the caller waits at most about 5 s; the reply content is not
      // examined.
      cmd.append("cmd=").append("kill").append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();

      // Wait at most 5s for the response:
      new HttpGetThread(scmd).exec();

    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")internalLogout");
    }
    return;
  }

  /**
   * Gets the last logins (LicInfo) or null
   * May throw an AMException
   * @return LicInfo
   * @throws AMException
   */
  public LicInfo[] getLastLogins(String ticket) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getLastLogins(");

    LicInfo[] lics = null;
    try
    {

      // ---------------
      // cmd=lastlogin

      StringBuilder cmd = new StringBuilder(100);
      // The ticket is appended as passed, without encodeUrlParam.
      cmd.append("cmd=").append("lastlogin").append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();

      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      if (log.isDebugEnabled())
        log.debug("parse");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (log.isDebugEnabled())
        log.debug("OK");

      // Unlike getLics, a missing or mistyped reply is an error here, with a numbered XML struct
      // error message.
      if (obj == null)
        throw new AMException("XML struct error (1)");
      if (! (obj instanceof XmlClassList))
        throw new AMException("XML struct error (2)");

      XmlClass[] rawList = ((XmlClassList) obj).getObjs();
      // A list without elements yields an empty array rather than null. Each element is cast to
      // LicInfo, so an element of another type raises ClassCastException.
      if (rawList != null)
      {
        List<LicInfo> list = new ArrayList<>(rawList.length);
        for (XmlClass x : rawList)
          list.add((LicInfo)x);
        lics = list.toArray(new LicInfo[list.size()]);
      }
      else
      {
        lics = new LicInfo[0];
      }

      if (log.isDebugEnabled())
        log.debug("nb of lics=" + lics.length);

    }
    catch (Exception e)
    {
      log.info(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getLastLogins");
    }
    return lics;

  }

  /**
   * Gets the user info (class UserInfo) for the supplied user id
   * May throw an AMException
   * @return UserInfo
   * @throws AMException
   */
  public UserInfo readUser(int userId) throws
      AMException
  {
    // Requests only this id, which bypasses the tag check and the cache; returns null when the
    // server sends no entry. An id of -1 instead fetches the full list and returns its first user.
    UserInfo[] uis = internalGetUsers(userId);
    return (uis == null || uis.length == 0) ? null : uis[0];
  }

  /**
   * Gets the user info (class UserInfo) for all users or null
   * May throw an AMException
   * @return UserInfo
   * @throws AMException
   */
  public UserInfo[] getUsers() throws
      AMException
  {
    // -1 selects the full list, which sends uiTag, so an unchanged list comes back from the cache.
    return internalGetUsers(-1);
  }

  /**
   * Returns the internal 'current tag' of the user list at the AM
   * @return int
   */
  private synchronized int getUserListTag()
  {
    // Synchronized so the tag put into a request is read under the same monitor that updates it.
    return uiTag;
  }

  /**
   *
   * @return boolean
   * @param userId int - can be equal to -1!!
   * @param tag int
   */
  private boolean isMostRecentUserList_unsync(int userId, int tag)
  {
    // Must be called while holding this object's monitor, because it reads and updates uiTag.
    // Example for a full-list request: uiTag 5 and server tag 7 set uiTag to 7 and return true; a
    // second reply with tag 7 returns false and the cache is used.
    boolean ret = false;

    // If we look for a specific user we do not care about the tag!!!
    // This because the tag keeps in sync with the full user list of the AM.
    // If we want to read a single user we just have to take care about the
    // access rights which are not represented with the tag!
    if (userId != -1)
    {
      ret = true;
    }
    else
    {
      // Strictly greater: an equal tag counts as unchanged.
      if (uiTag < tag)
      {
        uiTag = tag;
        ret = true;
      }
    }

    return ret;
  }

  /**
   * Get the user info (UserInfo)
   * May be called with userId = -1 to get all users
   * May throw an AMException
   * @return UserInfo
   * @throws AMException
   */
  public UserInfo[] internalGetUsers(int userId)
      throws
      AMException
  {

    if (log.isDebugEnabled())
      log.debug("getUsers(" + userId);
    UserInfo[] uis = null;
    // Stays MIN_VALUE for single-user requests, where no tag is sent.
    int tag = Integer.MIN_VALUE;

    try
    {

      // ---------------
      // cmd=user

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("user");
      if (userId != -1)
      {
        cmd.append('&').append("userid=").
            append(userId);
      }
      else
      {
        // The client's current tag goes into the request; the reply's own tag decides below
        // whether its list is used.
        tag = getUserListTag();
        cmd.append('&').append("tag=").
            append(tag);
      }
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      if (log.isDebugEnabled())
        log.debug("parse");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (log.isDebugEnabled())
        log.debug("OK");

      if (obj == null)
        throw new AMException("XML struct error (1)");
      if (! (obj instanceof UserList))
        throw new AMException("XML struct error (2)");

      UserList lst = (UserList) obj;

      if (log.isDebugEnabled())
        log.debug("nb of users=" + lst.getObjs().length);

      if (log.isDebugEnabled())
        log.debug("received tag=" + lst.tag + ", my tag=" + tag);

      // The tag comparison, the uiTag update and the cache write happen under one lock, so
      // concurrent full-list requests cannot leave uiTag and userInfos out of step.
      synchronized (this)
      {
        boolean recentUserList = isMostRecentUserList_unsync(userId, lst.tag);
        if (recentUserList)
        {
          if (log.isDebugEnabled())
            log.debug("user list has changed, last-tag=" + uiTag + ", cur-tag=" + lst.tag);

          UserInfoXml[] uixs = lst.getObjs();

          // A recognized list without elements is treated as an error (XML struct error 3), after
          // uiTag has already been advanced.
          if (uixs == null)
          {
            log.info("no users");
            throw new AMException("XML struct error (3)");
          }
          uis = new UserInfo[uixs.length];

          for (int i = 0; i < uixs.length; i++)
          {
            // Only the UserInfo inside each UserInfoXml wrapper is kept.
            uis[i] = uixs[i].ui;
            if (log.isDebugEnabled())
              log.debug(uis[i]);
          }

          // Store the received user list as an internal cache
          // but only if we have received ALL users!
          if (userId == -1)
          {
            // Single-user replies never replace the cache, so the cache only ever holds a full
            // list.
            userInfos = uis;
            log.info("Received #users="+uis.length+", from ELOam.");
          }

          if (log.isDebugEnabled())
            log.debug("OK");
        }
        else
        {
          if (log.isDebugEnabled())
            log.debug("user list unchanged, return internal cache array");
          // Can be null if no full list has been stored yet.
          uis = userInfos;
        }
      }

    }
    catch (Exception e)
    {
      log.info(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getUsers");
    }

    return uis;
  }

  /**
   * Gets the Elo keys (class KeyInfo) or null
   * May throw an AMException
   * @return KeyInfo
   * @throws AMException
   */
  public KeyInfo[] getKeys(String ticket) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getKeys(");

    KeyInfo[] kis = null;
    try
    {
      // The id parameter sent with the key command is fixed at 0.
      int id = 0;

      // ---------------------------------------------------
      // cmd=key&id=0 liefert k1, k2, ... ,kn
      // --------------------------------------------------

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").
          append("key").append('&').
          append("ticket=").append(ticket).
          append('&').
          append("id=").append(id);

      String scmd = cmd.toString();

      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      if (obj != null)
      {
        kis = new KeyInfo[objs.length];
        for (int i = 0; i < objs.length; i++)
        {
          // Each element is cast to KeyInfoXml and unwrapped to its KeyInfo.
          kis[i] = ( (KeyInfoXml) objs[i]).ki;
        }
      }
    }
    catch (IOException e)
    {
      // Only IOException reaches expt here; an AMException from httpget or a ClassCastException
      // from the casts leaves the method directly.
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getKeys");
    }

    return kis;
  }

  /**
   * Gets the ELO Business Solutions licenses (class LicInfo) or null
   * May throw an AMException
   * @return LicInfo[]
   * @throws AMException
   */
  public LicInfo[] getLics(String ticket) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getLics(");

    LicInfo[] lics = null;
    ticket = encodeUrlParam(ticket);

    try
    {

      // ---------------
      // cmd=lic

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("lic").append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      // Copied as in getDocServerList, so every element must be a LicInfo.
      lics = new LicInfo[objs.length];
      System.arraycopy(objs,0,lics,0,objs.length);

    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getLics");
    }
    return lics;
  }

  /**
   * Gets a single document counter (CounterInfo), or null if no counter exists yet!
   * May throw an AMException
   * @return CounterInfo
   * @throws AMException
   */
  public CounterInfo getCounter(String ticket, String name, boolean update) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getCounter(");

    CounterInfo ci = null;
    ticket = encodeUrlParam(ticket);
    // The counter name is URL-encoded like the ticket.
    name = encodeUrlParam(name);

    try
    {

      StringBuilder cmd = new StringBuilder(100);
      // update is sent as 1 or 0.
      cmd.append("cmd=").append("getcnt").append('&').
          append("ticket=").append(ticket).
          append('&').
          append("name=").append(name).
          append('&').
          append("update=").append(update ? 1 : 0);
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      if (objs == null || objs.length == 0)
        return null;
      // Only the first element is used, unwrapped from its CounterInfoXml; an empty list means no
      // counter exists yet and yields null.
      ci = ( (CounterInfoXml) objs[0]).value; // special for counters!!!

    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getCounter");
    }
    return ci;
  }

  /**
   * Gets the ELO document counters (class CounterInfo) or null
   * May throw an AMException
   * @return CounterInfo
   * @throws AMException
   */
  public CounterInfo[] getCounters(String ticket) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getCounters(");

    CounterInfo[] cs = null;
    ticket = encodeUrlParam(ticket);

    try
    {

      // -----------------
      // cmd=getcnt

      StringBuilder cmd = new StringBuilder(100);
      // The same getcnt command as getCounter but without name or update, and the whole list is
      // returned.
      cmd.append("cmd=").append("getcnt").append('&').
          append("ticket=").append(ticket);
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      // A list without elements yields an empty array rather than null.
      if (objs != null)
      {
        cs = new CounterInfo[objs.length];
        for (int i = 0; i < objs.length; i++)
        {
          CounterInfoXml ciXml = (CounterInfoXml)objs[i];
          cs[i] = ciXml.value;
        }
      }
      else
      {
        cs = new CounterInfo[0];
      }
    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getCounters");
    }
    return cs;
  }

  /**
   * Sets the ELO document counters
   * May throw an AMException
   * @param ticket String
   * @throws AMException
   */
  public void setCounter(String ticket, String name, int initial)
      throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("setCounter(");
    ticket = encodeUrlParam(ticket);
    name = encodeUrlParam(name);

    try
    {

      // ---------------
      // cmd=setcnt

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("setcnt").append('&').
          append("ticket=").append(ticket)
          .append('&').
          append("name=").append(name)
          .append('&')
          .append("initial=").append(initial);

      String scmd = cmd.toString();
      // The reply is not read; only a failure raised inside httpget reaches the caller.
      httpget(scmd);
    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")setCounter");
    }
    return;
  }


  /**
   * Gets the substitutes / deputies (class XmlSubsInfo) or null of a given user
   * via the ELO archive server
   * May throw an AMException
   * @throws AMException
   */
  public SubsInfo[] getDeputies(String ticket, int mode, int source, int dest) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getDeputies(");

    SubsInfo[] deputies = null;
    ticket = encodeUrlParam(ticket);

    try
    {

      // ---------------
      // cmd=vert

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("vert").append('&').
          append("ticket=").append(ticket)
          .append('&').
          append("mode=").append(mode)
          .append('&')
          .append("source=").append(source)
          .append('&')
          .append("dest=").append(dest);

      String scmd = cmd.toString();

      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      deputies = new SubsInfo[objs.length];
      for (int i = 0; i < objs.length;i++)
      {
        // Each element is a SubsInfoXml wrapper; only its SubsInfo is returned.
        SubsInfoXml depXml = (SubsInfoXml) objs[i];
        deputies[i] = depXml.di;
        if (log.isDebugEnabled())
          log.debug(deputies[i]);
      }
    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getDeputies");
    }
    return deputies;
  }

  /**
   * Gets the ELO serial number info (class XmlSernoInfo) or null
   * May throw an AMException
   * @return SernoInfo
   * @throws AMException
   */
  public SernoInfo getSerNo() throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("getSerNo(");

    SernoInfo si = null;

    try
    {

      // -----------------
      // cmd=serno

      StringBuilder cmd = new StringBuilder(100);
      // No ticket is sent with this command.
      cmd.append("cmd=").append("serno");
      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof SernoInfo))
        return null;

      si = (SernoInfo) obj;

    }
    catch (AMException e)
    {
      // AMExceptions, including Missing response, are logged and rethrown unchanged; other
      // failures go to expt.
      log.info(e);
      throw e;
    }
    catch (Exception e)
    {
      log.info(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getSerNo");
    }
    return si;
  }

  /**
   * Locks all Access Manager actions for some AM client
   * @param lockType LockType lock-type to be locked
   * May throw an AMException
   * @return XmlLockInfo
   * @throws AMException
   */
  public LockInfo lock(String ticket, LockType lockType, int user) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("lock(");

    LockInfo lk = null;
    ticket = encodeUrlParam(ticket);
    // The lock type's lockName goes into the name parameter, and user is sent as a plain number.
    String what = lockType.lockName;

    try
    {

      // -----------------
      // cmd=lock

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("lock").append('&').
          append("ticket=").append(ticket)
          .append('&').
          append("name=").append(what)
          .append('&').
          append("user=").append(user);

      String scmd = cmd.toString();
      byte[] s = httpget(scmd);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      // A reply of another type returns null rather than failing.
      if (! (obj instanceof LockInfo))
        return null;
      lk = (LockInfo) obj;

    }
    catch (Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")lock");
    }
    return lk;
  }

  /**
   * Stores Elo key infos.
   * May throw an AMException
   * @throws AMException
   */
  public void setKeys(String ticket, KeyInfo[] keys) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("setKeys(");
    ticket = encodeUrlParam(ticket);

    ByteArrayOutputStream os = null;
    XmlOut out = null;
    try
    {
      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("writekey")
          .append('&')
          .append("ticket=").append(ticket);
      String scmd = cmd.toString();
      os = new ByteArrayOutputStream(10000); // 10k
      out = new XmlOut(os);
      // Each KeyInfo is wrapped in KeyInfoXml, and the list is written as a keylist document of
      // key elements into an in-memory buffer, then posted with CONTENT_TYPE_XML.
      KeyInfoXml[] kisx = new KeyInfoXml[keys.length];
      for (int i = 0; i < kisx.length; i++)
      {
        kisx[i] = new KeyInfoXml(keys[i]);
      }

      XmlClassList lst = new XmlClassList("key", kisx);
      out.write("keylist", lst);
      byte[] s = httppost(scmd, os.toByteArray(),
                     CONTENT_TYPE_XML);
      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");

      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s); // may throw an Exception!!!
      if (obj == null || ! (obj instanceof XmlClassList))
      { // no key list received, nothing to update
      }
      else // we received back the key list with the key id's
      {

        XmlClass[] objs = ( (XmlClassList) obj).getObjs();
        // Ids are copied back by position, and only when the reply has exactly as many entries as
        // were sent; otherwise the keys stay unchanged.
        if (objs.length == keys.length)
        {
          for (int i = 0; i < keys.length; i++)
          {
            // A negative id marks a key not yet stored, and existing ids are never overwritten.
            // Example: ids [3, -1] and a reply with ids [3, 8] keep key 0 at 3 and set key 1 to 8.
            if (keys[i].getId() < 0) // only new keys
            {
              KeyInfo ki = ( (KeyInfoXml) objs[i]).ki;
              keys[i].setId(ki.getId());
            }
          }
        }
      }
    }
    catch (AMException e)
    {
      // AMExceptions pass through unchanged; others go to expt.
      throw e;
    }
    catch (Exception e)
    {
      AMException.expt(e);
    }
    finally
    {
      // Close failures are ignored; closing a ByteArrayOutputStream has no effect anyway.
      if (out != null)
        try
        {
          out.close();
        }
        catch (Exception e)
        {
        }
      try
      {
        if (os != null)
          os.close();
      }
      catch (Exception e)
      {
      }
    }
    return;
  }

  /**
   * Stores user infos.
   * May throw an AMException
   * @throws AMException
   */
  public void setUser(String ticket, UserInfo user) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("setUser(");
    // The caller's password is saved and restored in the outer finally, so the hashing below never
    // shows on the UserInfo after the call returns or throws.
    String savePwd = user.getPwd();
    ticket = encodeUrlParam(ticket);

    try
    {
      // A fixed marker value skips the conversion, so the password field is sent exactly as given.
      if (! user.getPwd().equals("(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd"))
      {
        // A value marked as a hash (see isPwdHash) loses its two flag characters; anything else is
        // treated as plain text and hashed with Md5Hash.
        if (isPwdHash(user.getPwd()))
          user.setPwd(user.getPwd().substring(2)); // remove leading flag chars
        else
          user.setPwd(Md5Hash.getMD5EloClient(user.getPwd())); // hash the plain password
      }

      ByteArrayOutputStream os = null;
      XmlOut out = null;
      try
      {

        StringBuilder cmd = new StringBuilder(100);
        cmd.append("cmd=").append("writeuser")
            .append('&').append("ticket=").append(ticket);

        String scmd = cmd.toString();

        os = new ByteArrayOutputStream(10000); // 10k
        out = new XmlOut(os);
        out.write("user", new UserInfoXml(user));

        // The reply is read as text because, for a new user, it carries the assigned id.
        String s = httppostString(scmd, os.toByteArray(), CONTENT_TYPE_XML);
        if (log.isDebugEnabled())
          log.debug("received raw user-id="+s);

        // Id -1 marks a new user; for an existing user the reply is only logged.
        if (user.getId() == -1) // new user received new user id?
        {
          if (log.isDebugEnabled())
            log.debug("new user");
          try
          {
            if (s != null && s.length() > 0)
            {
              if (log.isDebugEnabled())
                log.debug("trim non digits");
              // the response may contain trailing non-digit characters
              for (int i = 0; i < s.length(); i++)
              {
                // Keeps the leading digits only: a reply of 123 followed by a line break becomes
                // 123, and a reply starting with a non-digit becomes empty, which leaves the id at
                // -1.
                if ( ! Character.isDigit(s.charAt(i)))
                {
                  s = s.substring(0, i);
                  break;
                }
              }
              if (log.isDebugEnabled())
                log.debug("user-id=" + s);

              // parseInt can still overflow on a very long run of digits, which the
              // NumberFormatException handler below reports as an AMException.
              if (s.length() > 0) // still digits?
                user.setId(Integer.parseInt(s));

              if (log.isDebugEnabled())
                log.debug("user-id=" + user.getId());
            }
          }
          catch (NumberFormatException e)
          {
            log.info("ticket=" + ticket + ", " + "received user-id is not an integer: " + s);
            throw new AMException("received user-id is not an integer: " + s);
          }
        }
      }
      catch (AMException e)
      {
        throw e;
      }
      finally
      {
        if (out != null)
          try
          {
            out.close();
          }
          catch (Exception e)
          {
          }
        try
        {
          if (os != null)
            os.close();
        }
        catch (Exception e)
        {
        }
      }
    }
    finally
    {
      // Restored even when building or posting the request fails.
      user.setPwd(savePwd);
      if (log.isDebugEnabled())
        log.debug(")setUser");
    }
  }

  private boolean isPwdHash(String pwd)
  {
    // A pre-hashed password is written as two # characters followed by 32 characters, 34 in total;
    // setUser strips the prefix and sends the remaining 32 characters as they are.
    return(pwd !=null && pwd.length() == 34 && pwd.charAt(0) == '#' && pwd.charAt(1) == '#');
  }

  /**
   * Stores substitute / deputy info.
   * May throw an AMException
   * @param deputies XmlSubsInfo[]
   * @throws AMException
   */
  public void setSubs(String ticket, int mode, int src, int dest, SubsInfo[] deputies) throws
      AMException
  {
    if (log.isDebugEnabled())
      log.debug("setSubs(");
    ByteArrayOutputStream os = null;
    XmlOut out = null;
    ticket = encodeUrlParam(ticket);
    try
    {

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("writevert");
      cmd.append('&').append("ticket=").append(ticket);
      String scmd = cmd.toString();

      os = new ByteArrayOutputStream(10000); // 10k
      out = new XmlOut(os);

      SubsInfoXml[] depsXml = null;
      // Null entries are skipped, so the posted list can be shorter than deputies; a null array is
      // passed on to SubsList as null.
      if (deputies != null)
      {
        ArrayList<SubsInfoXml> arr = new ArrayList<>(deputies.length);
        for (int i = 0; i < deputies.length; i++)
        {
          if (deputies[i] != null)
          {
            SubsInfoXml x = new SubsInfoXml();
            x.di = deputies[i];
            arr.add(x);
          }
        }
        depsXml = arr.toArray(new SubsInfoXml[arr.size()]);
      }
      // mode, source and dest travel as fields of the list object that is written as vertlist.
      SubsList lst = new SubsList(depsXml);
      lst.mode = mode;
      lst.source = src;
      lst.dest = dest;

      out.write("vertlist", lst);
      // The reply is ignored. There is no catch block, so any exception from building or posting
      // leaves the method as thrown.
      httppost(scmd, os.toByteArray(),
                       CONTENT_TYPE_XML);
      return;
    }
    finally
    {
      // Close failures are only logged at debug level.
      if (out != null)
        try
        {
          out.close();
        }
        catch (Exception e)
        {
          log.debug(e);
        }
      try
      {
        if (os != null)
          os.close();
      }
      catch (Exception e)
      {
        log.debug(e);
      }
      if (log.isDebugEnabled())
        log.debug(")setSubs");
    }
  }


  /**
   *
   * @param cmd
   * @return byte[] May be null
   * @throws AMException
   */
  protected byte[] httpget(String cmd, boolean throwEx)
      throws AMException
  {
    // Lets the caller choose whether a failed request raises or is only logged.
    return send(cmd, "GET", null, CONTENT_TYPE_XML, throwEx);
  }
  protected byte[] httpget(String cmd)
      throws AMException
  {
    // Always raises on failure.
    return send(cmd, "GET", null, CONTENT_TYPE_XML, true);
  }

  /**
   * GET with responst as string or empty string
   * @param cmd String
   * @return String May be empty but not null
   * @throws AMException
   */
  protected String httpgetString(String cmd, boolean throwEx)
      throws AMException
  {
    byte[] ret = httpget(cmd, throwEx);
    // Decoded with the platform default charset; a null reply becomes an empty string.
    return (ret != null) ? new String(ret) : "";
  }

  /**
   *
   * @param cmd
   * @param data
   * @param contentType
   * @return byte[] May be null
   * @throws AMException
   */
  protected byte[] httppost(String cmd,
                          byte[] data,
                          String contentType)
      throws AMException
  {
      // POST requests always run with throwEx true.
      return send(cmd, "POST", data, contentType, true);
  }

  /**
   * POST with response as string
   * @param cmd String
   * @param data byte[]
   * @param contentType String
   * @return String
   * @throws AMException
   */
  protected String httppostString(String cmd,
                          byte[] data,
                          String contentType)
      throws AMException
  {
    // Decoded with the platform default charset, not UTF-8.
    return new String(httppost(cmd, data, contentType));
  }


  /**
   * Check status code
   * @return int
   * @param urlCon HttpURLConnection
   */
  protected int checkStatusCode(URLConnection urlCon)
  {

    if (log.isDebugEnabled())
      log.debug("checkStatusCode(");


    // 0 is returned when there is no status line or when its second token is not a number.
    int statusCode = 0; // default sign for an HTTP error

    try
    {
      if (log.isDebugEnabled())
        log.debug("getHeaderField(0)...");

      String statusLine = urlCon.getHeaderField(0);  // get the status line

      if (log.isDebugEnabled())
        log.debug("getHeaderField(0) OK, statusLine=" + statusLine);

      // the status line looks like this
      //   HTTP/1.1 200 OK

      if ( statusLine != null )
      {
        // Example: HTTP/1.1 200 OK splits into HTTP/1.1, 200 and OK, and the second token gives
        // 200.
        StringTokenizer st = new StringTokenizer(statusLine, " ");  // take the statuscode
        int i = 1;
        while ( st.hasMoreTokens() )
        {
          String token = st.nextToken(); // get the next token
          if ( i == 2 ) // this is the statuscode
          {
                statusCode = Integer.parseInt(token);
                break;
          }
          i++;
        }
      }
    }
    catch (Exception e)
    {
      // A non-numeric code ends up here and the method returns 0.
      if (log.isDebugEnabled())
        log.debug("exception:" + e);
    }

    if (log.isDebugEnabled())
      log.debug(")checkStatusCode, status=" + statusCode);

    return statusCode;
  }



  /*
   * Retries a command once after a short random delay if it failed
   * with a socket exception. Login commands are not retried.
   */
  protected byte[] send(String cmd, String method, byte[] data, String contentType, boolean throwEx)
      throws AMException
  {
    byte[] resp = null;
    AMException e;
    // At most two attempts are made, and a failure on the second one is always rethrown.
    for (int i = 0; i < 2; i++) {
      try {
        resp = internalSend(cmd, method, data, contentType, throwEx);
        break;
      } catch (AMException ex) {
        if (i == 1)
          throw ex;

        e = ex;
        // Only failures whose text contains Socket are retried; any other failure, for example an
        // HTTP status error, is rethrown at once.
        if (e.toString().indexOf("Socket") < 0)
          throw e;
        // Login commands are never repeated; this substring test also matches loginkerberos.
        if (cmd.indexOf("cmd=log") >= 0)
          throw e;
        try {
          // A random delay of 1000 to 1999 ms comes before the retry.
          long ms = 1000 + rand.nextInt(1000);
          log.info("Retry command=" + cmd + " after ms=" + ms + " due to exception=" + e);
          Thread.sleep(ms);
        } catch (InterruptedException e1) {
          // An interrupt during the delay ends the call instead of retrying.
          throw new AMException(e1);
        }
      }
    }
    return resp;
  }

  /**
   *
   * @param cmd String
   * @param data byte[]
   * @param contentType String
   * @return byte[] May be null
   */
  protected byte[] internalSend(String cmd, String method, byte[] data,
                        String contentType, boolean throwEx)
      throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("send(");

    byte[] resp = null;
    HttpURLConnection conn = null;
    try
    {

       // Test hook: when a hang time is set, the call sleeps and then fails before any connection
       // is opened.
       maybeSimulateELOamHangs();
       URL url = new URL(
           params.protocol, params.host, params.port, params.servlet + "?" + cmd
        );

      // One connection per call; it is disconnected and removed from HttpConnMap in finally.
      conn = (HttpURLConnection)url.openConnection(); // for client
      conn.setRequestMethod(method);
      conn.setDoInput(true);
      conn.setConnectTimeout(socketConnectTimeout);
      conn.setReadTimeout(socketReadTimeout);
      HttpConnMap.getInstance().add(conn);

      // Only POST sends a body and a Content-Type header; for GET, data and contentType are not
      // used.
      if (method.equalsIgnoreCase("POST"))
      {
        if (log.isDebugEnabled())
          log.debug("post...");
        conn.setDoOutput(true);

        if (contentType != null && contentType.length() != 0)
          conn.setRequestProperty("Content-Type", contentType);
        OutputStream os = conn.getOutputStream();

        // os.write needs a non-null array, so every POST must supply data.
        os.write(data);
        os.close();
        if (log.isDebugEnabled())
          log.debug("post OK");
      }

      if (log.isDebugEnabled())
        log.debug("send...");

      int statusCode = conn.getResponseCode();
      if (log.isDebugEnabled())
        log.debug("send returned status=" + statusCode);

      InputStream contentStream = null;
      int c = 0;
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try
      {
        if (log.isDebugEnabled())
          log.debug("read response text");
        // For error statuses HttpURLConnection throws IOException here; the error stream then
        // supplies the server's error body instead.
        contentStream = conn.getInputStream();
        if (log.isDebugEnabled())
          log.debug("read response text OK");
      }
      catch (IOException e)
      { // here we catch error messages from ELOam.
        contentStream = conn.getErrorStream();
      }
      if (contentStream != null)
      {
        try
        {
          // Reads byte by byte into the buffer, so the whole reply is held in memory.
          while ( (c = contentStream.read()) != -1)
          {
            bos.write(c);
          }

          resp = bos.toByteArray();
          if (log.isDebugEnabled())
          {
            String str = new String(resp, 0, resp.length, "UTF-8");
            log.debug(str);
          }
        }
        finally
        {
          if (contentStream != null)
          {
            contentStream.close();
          }
        }
      }

      // Any status other than 200 is an error, even though the body has been read.
      if (statusCode != HttpURLConnection.HTTP_OK)
      {

        if (resp != null)
        {
          String str;
          Object obj = null;
          try
          {
            str = new String(resp, 0, resp.length, "UTF-8");
            if (log.isDebugEnabled())
              log.debug("error=" + str);
            // The error body is parsed with AMSaxHandler so that a server error object's toString
            // becomes the exception text; a body that does not parse falls back to the localized
            // HTTP error text plus the status code.
            obj = SaxParser.parse(new AMSaxHandler(), cmd, resp);
            if (log.isDebugEnabled())
              log.debug("error message=" + obj);
          }
          catch (Exception ignored)
          { // web-server errors may, for ex., have html format!
            // may contain an exception info as plain HTML or raw text
            // which doesn't reflect valid ELO information
          }

          String msg = (obj != null) ? obj.toString() :
              res.getString("Error_HTTP_call") + " " + statusCode;
          throw new AMException(msg);
        }
        else // resp == null
        {
          throw new AMException("HTTP status " + statusCode);
        }
      }

    }
    catch (Exception ex)
    {
      // The exceptions thrown just above also land here. With throwEx false they are only logged,
      // and whatever was read, possibly the error body or null, is returned.
      if (throwEx)
      {
        if (log.isDebugEnabled()) log.debug("Exception", ex);
        AMException.expt(ex);
      }
      else
      {
        if (log.isInfoEnabled())
          log.info("send failed: " + ex);
      }
    }
    finally
    {
      if (conn != null) conn.disconnect();
      HttpConnMap.getInstance().remove(conn);
      if (log.isDebugEnabled())
        log.debug(")send");
    }
    return resp;
  }

  /**
   * Encodes special chars inside URL parameters
   * @param p String
   * @return String
   */
  protected String encodeUrlParam(String p)
  {
     // Null becomes an empty string, so a missing ticket is sent as ticket= with no value.
     if (p == null) return "";
     try
     {
        // Form encoding with ISO-8859-1: a space becomes + and an ampersand becomes %26.
        return URLEncoder.encode(p, "ISO-8859-1");
     }
     catch (UnsupportedEncodingException e)
     {
        // ISO-8859-1 is a charset every Java platform must support, so this fallback to the raw
        // value is not expected to run.
        return p;
     }
  }


  /**
   *
   * @param arcName String
   * @return DMInterface
   * @throws AMException
   */
  public DMInterface getDMForArchive(String arcName) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("getDMForArchive(");
    // A null list, which also covers a mistyped reply, ends the method with the message below.
    DocIxServer[] dms = getDocServerList();
    if (dms == null)
    {
      String msg = "No document managers configured, see AM configuration.";
      log.info(msg);
      throw new AMException(msg);
    }
    for (int i = 0; i < dms.length; i++)
    {
      if (dms[i] != null)
      {
        if (log.isDebugEnabled())
          log.debug(
              "dm: name=" + dms[i].name +
              " server=" + dms[i].server +
              " port=" + dms[i].port +
              " url=" + dms[i].url);
        // Archive names compare case-insensitively, and the first match wins.
        if (dms[i].name.equalsIgnoreCase(arcName))
        {
          // Always http, whatever protocol was detected for this client; this local params shadows
          // the field.
          DMClientParams params = new DMClientParams(
              "http",
              dms[i].server,
              dms[i].port,
              dms[i].url,
              null);
          if (log.isDebugEnabled())
            log.debug(")getDMForArchive");
          return new DMClientEnterprise(params);
        }
      }
    }
    String msg = "No document manager for archive="+arcName;
    log.info(msg);
    throw new AMException(msg);
  }

  public AMConfigFile[] listConfigFiles(String ticket, int userId, String dir) throws AMException
  {

    if (log.isDebugEnabled())
      log.debug("listConfigFiles(");

    AMConfigFile[] configFiles = null;
    ticket = encodeUrlParam(ticket);
    dir = encodeUrlParam(dir);

    try
    {
      // ---------------
      // cmd=readdir

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("readdir");
      // A non-negative userId selects a user's directory by type and sends the ticket; otherwise
      // dir names the directory and no ticket is sent.
      if (userId >= 0)
      {
        cmd.append('&').append("ticket=").append(ticket);
        cmd.append('&').append("userid=").append(userId);
        cmd.append('&').append("type=").append(dir);
      }
      else
      {
        cmd.append('&').append("dir=").append(dir);
      }

      String scmd = cmd.toString();

      byte[] s = httpget(scmd);

      if (log.isDebugEnabled())
        log.debug("buf avail=" + (s != null));

      if (s == null)
        throw new AMException("Missing response.");
      Object obj = SaxParser.parse(new AMSaxHandler(), scmd, s);
      if (obj == null)
        return null;
      if (! (obj instanceof XmlClassList))
        return null;
      XmlClass[] objs = ( (XmlClassList) obj).getObjs();
      configFiles = new AMConfigFile[objs.length];
      System.arraycopy(objs,0,configFiles,0,objs.length);

    }
    catch (Exception e)
    {
      log.info(e);
      // Every failure, including an AMException, is rewrapped with a Cannot list config files
      // message.
      throw new AMException("Cannot list config files, " + e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")listConfigFiles");
    }
    return configFiles;
  }


  public void readConfigFile(String ticket, int userId, String dir, String fname, boolean delete, HttpServletResponse resp) throws
      AMException
  {
    // Streams the file into the servlet response.
    internalReadConfigFile(ticket, userId, dir, fname, delete, null, resp);
  }

  public void readConfigFile(String ticket, int userId, String dir, String fname, boolean delete, OutputStream os) throws
      AMException
  {
    // Buffers the whole file in memory, then writes it to os.
    internalReadConfigFile(ticket, userId, dir, fname, delete, os, null);
  }

  /**
   *
   * @param os OutputStream
   * @param resp HttpServletResponse
   * @throws AMException
   */
  public void internalReadConfigFile(String ticket, int userId, String dir, String fname, boolean delete, OutputStream os, HttpServletResponse resp)
      throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("internalReadConfigFile(");

    StringBuilder cmd = new StringBuilder(100);
    ticket = encodeUrlParam(ticket);
    dir = encodeUrlParam(dir);

    try
    {
      // Names beginning with YYYY are sent raw; all other names are encoded with UnicodeToHex.
      if (! fname.startsWith("YYYY"))
        fname = UnicodeToHex.encode(fname);
    }
    catch (Exception e)
    {
      AMException xcpt = new AMException(e.toString() + " AMclient: readConfFile");
      throw xcpt;
    }

    cmd.append("cmd=").append("readfile")
        .append('&').append("file=").append(fname);

    if (userId >= 0)
    {
      cmd.append('&').append("ticket=").append(ticket);
      cmd.append('&').append("userid=").append(userId);
      cmd.append('&').append("type=").append(dir);
    }
    else
    {
      cmd.append('&').append("dir=").append(dir);
    }

    if (os != null)
    {
      // Null content type is fine for GET, which sets no header. internalSend buffers the whole
      // file before it is written out.
      byte[] fileBytes = send(cmd.toString(), "GET", null, null, true);
      try {
        os.write(fileBytes);
      } catch (IOException e) {
        log.info(e);
        throw new AMException("readConfigFile: Cannot write output stream, " + e);
      }
    }
    else if (resp != null)
    {
      // Streaming path without retry; headers of the server reply are copied into resp.
      internalReadFile(resp, cmd);
    }
    else
    {
      // Exactly one target is used, and os wins when both os and resp are given.
      throw new IllegalArgumentException("Either os or resp must be supplied");
    }

    if (log.isDebugEnabled())
      log.debug(")internalReadConfigFile");
  }

  /**
   *
   * @param dir String An existing directory within the ELO archive environment
   * @param fname String File name; names starting with 'YYYY' are sent unencoded
   * @param replace boolean Only used for templates and non-user directories
   * @param is InputStream
   * @throws AMException
   */
  public void writeConfigFile(String ticket, int userId, String dir, String fname, boolean replace, InputStream is)
      throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("writeConfigFile(");

    ticket = encodeUrlParam(ticket);
    dir = encodeUrlParam(dir);
    try
    {
      if (! fname.startsWith("YYYY"))
        fname = UnicodeToHex.encode(fname);
    }
    catch (Exception e)
    {
      AMException xcpt = new AMException(e.toString() + " AMclient: writeConfigFile");
      throw xcpt;
    }


    StringBuilder cmd = new StringBuilder(100);
    cmd.append("cmd=").append("writefile")
        .append('&').append("file=").append(fname);

    // Unlike reading and listing, the ticket is sent in both modes.
    cmd.append('&').append("ticket=").append(ticket);

    if (userId >= 0) // write to a user specific path with known dir name
    {
      cmd.append('&').append("userid=").append(userId);
      cmd.append('&').append("type=").append(dir);

      // Among user directories only the template type sends replace; postbox and checkout send
      // esw=0 instead, and any other type sends neither.
      if (dir.equalsIgnoreCase("template"))
      {
        cmd.append('&').append("replace=").append(replace);
      }
      else if (dir.equalsIgnoreCase("postbox") || dir.equalsIgnoreCase("checkout"))
      {
        // content protection
        cmd.append('&').append("esw=").append(0);
      }
    }
    else
    {
      // Non-user directories always send replace.
      cmd.append('&').append("dir=").append(dir);
      cmd.append('&').append("replace=").append(replace);
    }

    byte[] data = null;

    try
    {
      int avail = is.available();
      // One byte more than available keeps the buffer non-empty; a zero-length buffer would make
      // read return 0 and end the loop before any data was read.
      data = new byte[1 + avail]; // >=1
      int len = 0;
      ByteArrayOutputStream os = null;
      // available is only an estimate, so the loop keeps reading until read returns -1 and
      // collects everything in os.
      while ((len = is.read(data)) > 0)
      {
        if (os == null)
          os = new ByteArrayOutputStream();
        os.write(data, 0, len);
      }
      // os stays null only when the first read yields no data; data is then the allocated buffer
      // itself.
      if (os != null)
        data = os.toByteArray();
    }
    catch (IOException e)
    {
      log.info(e);
      throw new AMException("writeConfigFile: Cannot copy stream, " + e);
    }

    // The content is posted as application/octet-stream, and the reply is ignored.
    httppost(cmd.toString(), data, "application/octet-stream");

    if (log.isDebugEnabled())
      log.debug(")writeConfigFile");
  }


  public void deleteConfigFile(String ticket, int userId, String dir, String fname) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("deleteConfigFile(");

    ticket = encodeUrlParam(ticket);
    dir = encodeUrlParam(dir);
    try
    {
      // Every name is encoded here, without the YYYY exception that reading and writing use.
      fname = UnicodeToHex.encode(fname);
    }
    catch (Exception e)
    {
      AMException xcpt = new AMException(e.toString() + " AMclient: deleteConfigFile");
      throw xcpt;
    }

    // ---------------
    // cmd=deletefile

    StringBuilder cmd = new StringBuilder(100);
    cmd.append("cmd=").append("deletefile")
        .append('&').append("ticket=").append(ticket);
    // The file parameter is left out when the encoded name is empty.
    if (fname != null && fname.length() != 0)
    {
      cmd.append('&').append("file=").append(fname);
    }
    if (userId >= 0)
    {
      cmd.append('&').append("userid=").append(userId);
      cmd.append('&').append("type=").append(dir);
    }
    else
    {
      cmd.append('&').append("dir=").append(dir);
    }

    // The reply is ignored; failures reach the caller through httpget.
    httpget(cmd.toString());

    if (log.isDebugEnabled())
      log.debug(")deleteConfigFile");
  }


//============================================================================
//Version check with AMclient version information
//============================================================================
  public AMVersion getVersion() throws AMException
  {
    // Cached after the first successful call for the life of this instance.
    if (amVersion != null)
    {
      return amVersion;
    }
    AMVersion ver = new AMVersion();

    // Outside the try, so an AMException from the request propagates unchanged.
    byte[] bufVers = httpget("cmd=version");

    SAXBuilder builder = new SAXBuilder(false); // false := no validation
    // External general and parameter entities are switched off, so the parser does not load
    // outside content named in the reply.
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

    try
    {
      ByteArrayInputStream bis = new ByteArrayInputStream(bufVers);
      Document doc = builder.build(bis);
      Element root = doc.getRootElement();

      Element elmVersion = root.getChild("version");
      Element elmProduct = root.getChild("product");
      Element elmServertime = root.getChild("servertime");

      // Expects version, product and servertime children carrying major, minor, build and value
      // attributes; if one is missing, the dereference throws.
      ver.major = elmVersion.getAttribute("major").getIntValue();
      ver.minor = elmVersion.getAttribute("minor").getIntValue();
      ver.build = elmVersion.getAttribute("build").getIntValue();

      ver.product = elmProduct.getAttribute("value").getValue();

      // servertime is in seconds; multiplying by 1000 gives the milliseconds Date expects, and the
      // result is formatted in the JVM's default time zone.
      long time = elmServertime.getAttribute("value").getLongValue(); // seconds
      Date dt = new Date(time * 1000);
      ver.serverTimeISO = ISODate.parseDate(dt, TimeZone.getDefault());
    }
    catch (IOException ex)
    {
      throw new AMException(ex);
    }
    catch (JDOMException ex)
    {
      throw new AMException(ex);
    }
    amVersion = ver;
    return amVersion;
  }


//============================================================================
//API calls: Server status
//============================================================================
  /**
   * Tells the server status
   * @param htmlNotText boolean returns HTML format if true, text format otherwise
   * @throws AMException May return an empty string
   * or doesn't throw an exception if an error occurs when throwEx == false!
   */
  public String getStatus (boolean htmlNotText, boolean throwEx) throws AMException
  {
    if (log.isDebugEnabled())
      log.debug("getStatus(");
    // Starts empty and stays empty when throwEx is false and the request fails, because
    // httpgetString maps a null reply to an empty string.
    String status = "";

    try
    {
      // ---------------
      //  cmd=status&mode=html
      //   returns the server status (here real HTML content)
      //        &mode=txt
      //   returns the server status (in plain text format

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("status")
      .append('&').append("mode=").append(htmlNotText ? "html" : "txt");
      String scmd = cmd.toString();

      status = httpgetString(scmd, throwEx);

      if (log.isDebugEnabled())
        log.debug("buf avail="+(status != null && status.length() != 0));
      if (status == null)
        throw new AMException("Missing response.");

    }
    catch (Exception e)
    {
      // Logged at error level, unlike the other calls, which log failures at info level.
      log.error(e);
      AMException.expt(e);
    }
    finally
    {
      if (log.isDebugEnabled())
        log.debug(")getStatus");
    }
    return status;
  }


//============================================================================
//API calls: Basic administration functionality
//============================================================================
  /**
   * @param mode int =-1: status only, 0: stop, 1: start
   * returns the AM admin mode (start/stop mode) before the change
   * @return 0 on stop mode, 1 on working mode, -1 on error
   * @throws throws an AMException
   */
  public int adminMode(String ticket, int mode) throws AMException
  {
    // The previous mode is always queried first and returned; the change, if any, is sent
    // afterwards and its reply ignored. Example: with the server on, adminMode(t, 0) returns 1 and
    // then switches it off.
    int ret = internalAdminMode(ticket, -1); // base: get
    // Any mode other than -1 triggers a second request; values other than 0 and 1 simply send
    // status again.
    if (mode != -1)
      internalAdminMode(ticket, mode);       // base: set
    return ret;
  }


  /**
   * internal "adminmode" implementation
   * The different modes are handled by internal base functions
   * to emphasize (at the API level) the different actions
   * @param ticket - internal session ticket
   * @param mode int =0: stop, 1: start, else: status
   * @return 0 on stop mode, 1 on working mode, -1 on error
   * @throws throws an AMException
   */
  private int internalAdminMode(String ticket, int mode) throws AMException
  {
    if (log.isDebugEnabled())
    {
      log.debug("adminMode("+mode);
    }

    int ret = -1;
    String smode="";
    // 0 maps to off, 1 to on, and anything else to status.
    switch (mode)
    {
    case 0: smode = "off"; break;
    case 1: smode = "on";  break;
    default
    : smode = "status"; break;
    }
    ticket = this.encodeUrlParam(ticket);
    try
    {
      // ---------------
      //  cmd=adminmode&ticket=<ticket>&mode=off|on|status
      //   returns the server admin status (status of on/off)

      StringBuilder cmd = new StringBuilder(100);
      cmd.append("cmd=").append("adminmode")
         .append( '&');
      cmd.append("ticket=").append(ticket).append( '&');
      cmd.append("mode=").append(smode);
      String scmd = cmd.toString();

      final byte[] s = this.httpget(scmd);

      if (log.isDebugEnabled())
        log.debug("buf avail="+(s != null));
      if (s == null)
        throw new AMException("Missing response.");

      // the response contains "true" or "false"
      final String resp = new String(s, "UTF-8");

      // true is checked first, so a reply containing both words yields 1, and a reply with neither
      // word yields -1.
      if (resp.indexOf("true")  >= 0) ret = 1;
      else
      if (resp.indexOf("false") >= 0) ret = 0;
      else ret = -1;

    }
    catch (final Exception e)
    {
      log.info("ticket=" + ticket + ", " + e);
      AMException.expt(e);
    }

    if (log.isDebugEnabled())
      log.debug(")adminMode="+ret);
    return ret;
  }


  /**
   * Volatile, so a value set through testAdapter on one thread is seen by requests on other
   * threads; 0 disables the simulated hang.
   */
  private volatile long hangForMillis; // millis the AM should hang for


  /**
   * Test entry point to reach the AM
   * @return String
   * @param fnct String test fnct (currently only "simulate-am-hangs")
   */
  public String testAdapter(String fnct, String[] params) throws
      AMException
  {
    // Only simulate-am-hangs is recognized, and other names do nothing. Example: params {"3000"}
    // make each later request sleep 3000 ms and then fail; {"0"} or no params turn the hang off. A
    // non-numeric value throws NumberFormatException.
    if (fnct != null && fnct.equals("simulate-am-hangs"))
    {
      // first param: millis to hang for
      final String hangUntilMillis = (params != null && params.length != 0) ? params[0] : "0";
      this.hangForMillis = Long.parseLong(hangUntilMillis);
    }
    // Always returns an empty string.
    return "";
  }

  /**
   * Simulates a hanging ELOam if a hang time has been set via testAdapter
   * @throws InterruptedException
   */
  private void maybeSimulateELOamHangs() throws InterruptedException, AMException
  {
    // Read once into a local so that one request uses one consistent value.
    final long sleepMillis = this.hangForMillis;
    if (sleepMillis != 0)
    {
      try
      {
        // Thrown and caught at once; its text is logged as a warning before the sleep.
        throw new IllegalStateException("sleep millis=" + sleepMillis);
      }
      catch (Exception e)
      {
        log.warn(e.toString());
        Thread.sleep(sleepMillis);
        log.warn("Left sleep state, throw AMException");
        // After the sleep the request always fails, so while a hang is set no request through
        // internalSend reaches the server.
        throw new AMException("simulate-am-hangs timeout");
      }

    }
  }

  /**
   * Source of the random retry delay used in send.
   */
  private Random rand = new Random();


} // AMClientEnterprise
