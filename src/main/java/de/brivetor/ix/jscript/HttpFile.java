package de.brivetor.ix.jscript;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A file that uses HTTP (GET/POST) for input and output
 */

public class HttpFile extends FileBase
{
  /**
   * The URL is only parsed when a stream is opened, so a malformed one fails there rather than in
   * this constructor.
   */
  public HttpFile( String url )
     throws MalformedURLException
  {
    this.url = url;
  }
  
  public HttpFile( String url, String contentType )
    throws MalformedURLException
  {
    this.url = url;
    this.contentType = contentType;
  }

  public HttpFile( String url, String contentType, String contentEncoding )
    throws MalformedURLException
  {
    this.url = url;
    this.contentType = contentType;
    // Sets charset directly, without reading it out of contentType as setContentType does.
    this.charset = contentEncoding;
  }

  ContentInputStream getInputStream()
     throws IOException
  {
    URL neturl = new URL(this.url);
    if( log.isDebugEnabled() )
      log.debug("openConnection, neturl="+neturl);
    HttpURLConnection conn = (HttpURLConnection)neturl.openConnection();
    conn.setDoInput(true);
    conn.setRequestMethod("GET");
    int responseCode = conn.getResponseCode();
    if( log.isDebugEnabled() )
      log.debug("response code="+responseCode);
    // Any status other than 200, including other 2xx codes and redirects that were not followed,
    // is reported as an IOException carrying the status message.
    if( responseCode != HttpURLConnection.HTTP_OK )
      throw new IOException(conn.getResponseMessage());
    return new MyContentInputStream(conn);
  }
  
  ContentOutputStream getOutputStream()
     throws IOException
  {
    URL neturl = new URL(this.url);
    if( log.isDebugEnabled() )
      log.debug("openConnection, neturl="+neturl);
    HttpURLConnection conn = (HttpURLConnection)neturl.openConnection();
    conn.setDoOutput(true);
    conn.setRequestMethod("POST");
    return new MyContentOutputStream( conn );
  }
  
  /**
   * upload file
   * @param fileName name of file to post
   * @return response from server
   */
  public Object upload( String fileName )
  throws IOException
  {
    if( log.isDebugEnabled() )
      log.debug("upload("+fileName);
    DiscFile srcFile = new DiscFile(fileName);
    // Copies the local file into this HTTP file, which POSTs it; the returned object is whatever
    // the copy reports as the server response.
    Object response = srcFile.copyAllBytes(this);
    if( log.isDebugEnabled() )
      log.debug(")upload="+response);
    return response;
  }

  /**
   * download file
   * @param fileName name of the destination file
   * @return name of the destination file
   */
  public String download( String fileName )
  throws IOException
  {
    if( log.isDebugEnabled() )
      log.debug("download("+fileName);
    DiscFile destFile = new DiscFile(fileName);
    this.copyAllBytes(destFile);
    if( log.isDebugEnabled() )
      log.debug(")download");
    return destFile.getName();      
  }

  /**
   * download into a file with an empty name
   * @return name of the destination file
   */
  public String download()
  throws IOException
  {
    // The empty name is passed to DiscFile as is; the name actually used is read back from the
    // destination file and returned.
    return download("");      
  }

  public String toString(){
    return this.url;
  }
  public String getContentType(){
    return contentType;
  }
  public void setContentType( String contentType ){
    this.contentType = contentType;
    // Keeps charset consistent with the type; a type without "charset=" resets charset to an empty
    // string.
    this.charset = getCharsetFromContentType(contentType);
  }
  
  public String getUrl(){
    return this.url;
  }
  public void setUrl( String url ){
    this.url = url;
  }
  
//****************** private stuff ***********************************

  private String contentType = "application/octet-stream";
  private String url;
  
  private static Log log = LogFactory.getLog(HttpFile.class);

  private class MyContentOutputStream extends ContentOutputStream 
  {
    Log log = LogFactory.getLog(MyContentOutputStream.class);
    /**
     * Constructor
     */
    MyContentOutputStream(HttpURLConnection conn)
      throws IOException 
    {
      // No stream is passed to the base class; both write methods go straight to the connection's
      // stream instead.
      super(null);
      this.conn = conn;
    }
    
    /**
     * Specify how many bytes will be written to this stream.
     * This method has to be called before any other data is written to the stream.
     * @param contentLength number of bytes in stream.
     */
    public void setContentLength( long contentLength )
    {
      super.setContentLength(contentLength);
      this.conn.setRequestProperty("Content-Length", Long.toString(contentLength));
    }

    /**
     * Specify the content type of the document.
     * This method has to be called before any data is written to the stream.
     * @param contentType type as MIME type.
     */
    public void setContentType( String contentType )
    {
      if( log.isDebugEnabled() )
        log.debug("setContentType("+contentType);
      super.setContentType(contentType);
      // A null or empty type still sends a Content-Type header, using the octet-stream default.
      if( contentType != null && contentType.length()!=0 ){
        this.conn.setRequestProperty("Content-Type", contentType);
        String s = HttpFile.getCharsetFromContentType(contentType);
        if( log.isDebugEnabled() )
          log.debug("charset="+s);
        // A charset found in the type also sets the content encoding, so the stream's encoding follows
        // the declared type.
        if( s!=null && s.length()!=0 )
          setContentEncoding(s);
      }
      else
        this.conn.setRequestProperty("Content-Type", DEFAULT_CONTENT_TYPE);
      if( log.isDebugEnabled() )
        log.debug(")setContentType");
    }
    /**
     * Specify the content encoding of the document.
     * This method has to be called before any data is written to the stream.
     * @param contentEncoding encoding to use, such as "UTF-8"
     */
    public void setContentEncoding( String contentEncoding )
    {
      super.setContentEncoding(contentEncoding);
      // The charset belongs in Content-Type; Content-Encoding names a compression coding.
      String type = this.conn.getRequestProperty("Content-Type");
      if( contentEncoding != null && contentEncoding.length()!=0
          && type != null && HttpFile.getCharsetFromContentType(type).length()==0 )
        this.conn.setRequestProperty("Content-Type", type+"; charset="+contentEncoding);
    }
    public void write( int v ) 
    throws IOException
    {
      // The connection's output stream is opened lazily on the first write, so header setters
      // called before writing still reach the request.
      if( os == null )
        os = this.conn.getOutputStream();
      os.write(v);
    }

    public void write( byte[] b, int p, int n ) 
    throws IOException
    {
      if( os == null )
        os = this.conn.getOutputStream();
      os.write(b,p,n);
    }
    
    public  byte[]  getResultBytes()
    throws IOException
    {
      if( log.isDebugEnabled() )
        log.debug("getResultBytes(");
      byte[] ret = null;
      InputStream is = null;
      try{
        // Asking for the response code sends the request, so every header setter must run before
        // this and before the first write.
        int responseCode = conn.getResponseCode();
        if( log.isDebugEnabled() )
          log.debug("response code="+responseCode);
        if( responseCode != HttpURLConnection.HTTP_OK )
          throw new IOException(conn.getResponseMessage());
        if( log.isDebugEnabled() )
          log.debug("getInputStream");
        is = conn.getInputStream();
        int contentLength = conn.getContentLength();
        if( log.isDebugEnabled() )
          log.debug("read response bytes, length="+contentLength);
        // A positive Content-Length allows one exact-size array; the loop stops when it is full or
        // at end of stream, so a short body leaves the tail zero-filled rather than failing.
        if( contentLength > 0 ){
          ret = new byte[contentLength];
          // a single read may return fewer bytes than available
          int off = 0;
          int n;
          while( off < contentLength && (n = is.read(ret, off, contentLength-off)) >= 0 )
            off += n;
        }
        else
        {
          if( log.isDebugEnabled() )
            log.debug("read loop...");
          // Content-Length is -1 (unknown) or 0 here, so the body is collected in chunks until
          // read returns -1.
          MyByteStream os = new MyByteStream(contentLength);
          byte[] buf = new byte[ 4000 ];
          int len = 0;
          while( (len = is.read(buf)) >= 0 )
            os.write(buf,0,len);
          os.flush();
          ret = os.toByteArray();
          if( log.isDebugEnabled() )
            log.debug("read loop OK, length="+os.size());
        }
      }
      finally{
        if( is != null )
          try{ is.close(); } catch( Exception ignored ){}
      }
      if( log.isDebugEnabled() )
        log.debug(")getResponseBytes");
      return ret;
    }
    
    public  String  getResultText()
    throws IOException
    {
      if( log.isDebugEnabled() )
        log.debug("getResultText(");
      String ret = null;
      InputStream is = null;
      InputStreamReader rd = null;
      try{
        int responseCode = conn.getResponseCode();
        if( log.isDebugEnabled() )
          log.debug("response code="+responseCode);
        if( responseCode != HttpURLConnection.HTTP_OK )
          throw new IOException(conn.getResponseMessage());
        is = conn.getInputStream();
        int contentLength = conn.getContentLength();
        if( log.isDebugEnabled() )
          log.debug("read response bytes, length="+contentLength);
        String contentEncoding = conn.getContentEncoding();
        if( log.isDebugEnabled() )
          log.debug("contentEncoding="+contentEncoding);
        // Content-Encoding is often absent, so the charset parameter of Content-Type is tried
        // next; if both are empty the reader uses the platform default charset.
        if( contentEncoding == null || contentEncoding.length()==0 ){
          String contentType = conn.getContentType();
          if( log.isDebugEnabled() )
            log.debug("contentType="+contentType);
          contentEncoding = HttpFile.getCharsetFromContentType(contentType);
        }
        if( contentEncoding != null && contentEncoding.length()!=0 ){
          if( log.isDebugEnabled() )
            log.debug("try create Reader for charset="+contentEncoding);
          rd = new InputStreamReader(is,contentEncoding);
        }
        else {
          rd = new InputStreamReader(is);
        }
        if( log.isDebugEnabled() )
          log.debug("read loop ...");
        // With contentLength -1 this gives an initial capacity of 0, which StringBuilder accepts;
        // the builder grows as needed.
        StringBuilder sbuf = new StringBuilder(contentLength/2);
        // Buffer is capped at 2000 chars; with unknown length (-1) it falls back to 2000 so the
        // array size is never negative.
        char[] buf = new char[contentLength > 0 ? Math.min(contentLength,2000) : 2000];
        int len = 0;
        while( (len = rd.read(buf)) >= 0 )
          sbuf.append(buf,0,len);
        if( log.isDebugEnabled() )
          log.debug("read loop OK, #chars="+sbuf.length());
        ret = sbuf.toString();
      }
      finally {
        if( is != null )
          is.close();
      }
      if( log.isDebugEnabled() )
        log.debug(")getResultText");
      return ret;
    }
    
//********* private stuff ************************
  
    private HttpURLConnection conn;
  }

  private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

  /**
   * Returns everything after "charset=" upper-cased, or an empty string (never null) when there is
   * none. Example: "text/plain; charset=utf-8" gives "UTF-8". Any parameters following the charset
   * stay in the result.
   */
  private static String getCharsetFromContentType( String contentType )
  {
    String encoding = "";
    if( contentType != null ){
      int p = contentType.indexOf("charset=");
      if( p >= 0 ){
        encoding = contentType.substring(p+"charset=".length());
        encoding = encoding.toUpperCase();
      }
    }
    return encoding;
  }
  
  private class MyContentInputStream extends ContentInputStream
  {
    Log log = LogFactory.getLog(MyContentInputStream.class);

    MyContentInputStream( HttpURLConnection conn )
     throws IOException
    {
      // Opening the input stream here sends the GET request; the status has already been checked
      // by the caller.
      super(conn.getInputStream());
      this.conn = conn;
    }

    /**
     * Get length of the stream.
     * @return length of the stream in bytes, or -1 if the length of the stream is not known.
     */
    public long getContentLength(){
      return conn.getContentLength();
    }
    /**
     * get MIME type of the stream
     * @return MIME type of the stream, or null if not known
     */
    public String getContentType()
    {
      return conn.getContentType();
    }

    /**
     * Get character encoding of the stream.
     * Falls back to the charset given in the content type.
     * @return character encoding of the stream
     */
    public String getContentEncoding(){
      if( log.isDebugEnabled() )
        log.debug("getContentEncoding(");
      String charset = conn.getContentEncoding();
      if( log.isDebugEnabled() )
        log.debug("conn.encoding="+charset);
      if( charset == null || charset.length()==0 ){
        if( log.isDebugEnabled() )
          log.debug("conn.contentType="+conn.getContentType());
        charset = HttpFile.getCharsetFromContentType(conn.getContentType());
      }
      if( log.isDebugEnabled() )
        log.debug(")getContentEncoding="+charset);
      return charset;
    }

    /**
     * Stream length cannot be changed.
     * @param v the length requested
     */
    public void setContentLength( long v ){
      // The stream mirrors the received response, so its metadata is read-only.
      throw new UnsupportedOperationException("setContentLength unsupported");
    }

    /**
     * Stream MIME type cannot be changed.
     * @param v MIME type to use
     */
    public void setContentType( String v ){
      throw new UnsupportedOperationException("setContentType unsupported");
    }
    /**
     * Stream encoding cannot be changed.
     * @param v the encoding to use
     */
    public void setContentEncoding( String v ){
      throw new UnsupportedOperationException("setContentEncoding unsupported");
    }
    
    //***** private stuff *******************
    
    HttpURLConnection conn;
    
  }
}
