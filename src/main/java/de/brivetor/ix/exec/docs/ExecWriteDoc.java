/*
 * Handles the writedoc upload request. writeDoc reads the request parameters and keeps a
 * placeholder method registered in currentMethods while it runs. It then takes one of two paths,
 * depending on the mode. Preview, fulltext and deferred-version uploads are stored as a temporary
 * file, and its path is written back as plain text, as JSON, or as a response built by a server
 * event. Other uploads are streamed through DMStream into the DM, optionally with a session
 * encryption key, and the resulting DocInfo is returned as XML. init must run before multipart
 * uploads, because it creates the disk item factory they are parsed with.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.DMStream;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.HttpRequestInfo;
import de.brivetor.ix.client.HttpResponseInfo;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.strm.IxCurrentMethods;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.utils.GUID;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.sec.EloTwofishStream;
import de.brivetor.utils.text.UnicodeToHex;
import de.brivetor.utils.xml.XmlOut;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the writedoc servlet interface. The uploaded data is
 * either stored as a temporary file or written to the DM.
 */
public class ExecWriteDoc extends ExecDocBase
{
  private static Log log = LogFactory.getLog(ExecWriteDoc.class);

  /**
   * Upper bound in bytes for a whole multipart request, about 2 GB. parseRequest rejects anything
   * larger.
   */
  private static final long MAX_UPLOAD_SIZE = 2000000000L;

  /**
   * Created in init and null until then. Only the multipart branch of getInputStreamFromRequest
   * uses it.
   */
  private DiskFileItemFactory factory;

  public ExecWriteDoc()
  {
  }


  /**
   * Stream a document to the doc manager.
   * 
   */
  public void writeDoc(ExecContext ec, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, IxCurrentMethods currentMethods) throws RemoteException, IXException
  {
    if(log.isDebugEnabled()) log.debug("writeDoc(");

    // Each parameter is null when absent. id, path and owner stay strings here and are parsed only
    // in internalUploadDoc.
    String ticket = httpServletRequest.getParameter("ticket");
    String modeStr = httpServletRequest.getParameter("mode"); 
    String sDocId  = httpServletRequest.getParameter("id"); 
    String docGuid = httpServletRequest.getParameter("docguid"); 
    String sPathId = httpServletRequest.getParameter("path"); 
    String sOwnerId = httpServletRequest.getParameter("owner"); 
    String ext = httpServletRequest.getParameter("ext");
    try 
    {
      // A failure in decoding ext is passed to throwAs before the placeholder method is added to
      // currentMethods.
      ext = UnicodeToHex.decode(ext);
    }
    catch (Exception e)
    {
      IXException.throwAs(ec, e);
    }
    String createDate = httpServletRequest.getParameter("createdate");
    String lastUpdate = httpServletRequest.getParameter("lastupdate");
    String lastAccess = httpServletRequest.getParameter("lastaccess");
    String sRetJson = httpServletRequest.getParameter("retjson");
    // Only the exact string "true" sets these flags. Any other value, or a missing parameter,
    // gives false.
    boolean isRetJson = sRetJson!=null && sRetJson.equals("true");

    String sCrypt = httpServletRequest.getParameter("crypt");
    boolean isCrypt = sCrypt!=null && sCrypt.equals("true");

    String sEncryptionSet = httpServletRequest.getParameter("yset");
    if(log.isDebugEnabled()) log.debug("yset="+sEncryptionSet);

    EReadDocMode mode = readDocModeFromString(modeStr, true);

    int encrSet = 0;
    byte[] encrPwd = null;


    // The placeholder is removed again in the finally block, whatever the outcome.
    IxDataStreamMethodIXServicePortIFWriteDoc manageMethod = new IxDataStreamMethodIXServicePortIFWriteDoc(ec.ci, sDocId, sEncryptionSet, mode);
    currentMethods.add(manageMethod);
    try
    {
      boolean doUpload = true;
      DMClient dm = ec.getDM();

      // These four modes never go to the DM. The upload is kept as a temporary file and doUpload
      // is cleared. The encryption branch below still runs for them.
      if((mode == EReadDocMode.PREVIEW) || (mode == EReadDocMode.FULLTEXT_CONTENT) || (mode == EReadDocMode.FULLTEXT_CONTENT_DM) || (mode == EReadDocMode.VERSION_DEFERRED))
      {
        if(log.isDebugEnabled()) log.debug("write preview or ft");

        // With crypt=true the exception is only created and logged, not thrown, so the upload
        // continues unencrypted.
        if(isCrypt)
        {
          IXException ixe = IXException.createInvalidParam(ec, "Encrypted previews are not supported, crypt must be false", "");
          log.warn("", ixe);
        }

        internalStoreUploadDoc(ec, docGuid, mode, ext, isRetJson, httpServletRequest, httpServletResponse);

        doUpload = false;
      }	

      // fulltext not encrypted anymore
      if(mode != null && mode.equals("ft"))
      {
        if(log.isDebugEnabled()) log.debug("write fulltext");        
      }
      else
      {
        // A key is looked up only when crypt is true and yset is present. yset "0" leaves encrSet
        // at 0, which means no encryption. A non-numeric yset throws NumberFormatException, which
        // ends up in the Throwable catch.
        if(isCrypt && (sEncryptionSet != null))
        {
          if(log.isDebugEnabled()) log.debug("encrypt");
          encrSet = Integer.parseInt(sEncryptionSet);
          if(log.isDebugEnabled()) log.debug("encrSet="+encrSet);

          if(encrSet != 0)
          {
            // The session must hold a key for the requested set. If it does not, the request fails
            // with an invalid-key error before any body bytes are read.
            encrPwd = ec.getSession().getEncrKeys().getInternalKey(encrSet);
            if(log.isDebugEnabled()) log.debug("encrPwd="+(encrPwd!=null));
            if(encrPwd == null)
            {
              IXException ixe = IXException.createInvalidCryptKey(ec, Integer.toString(encrSet), null);
              ixe.dump();
              throw ixe;
            }
          }
        }
      }

      if(doUpload)
      {
        if(log.isDebugEnabled()) log.debug("upload to DM");

        // This error is raised only when all five parameters are missing. If only some are null,
        // Integer.parseInt in internalUploadDoc throws NumberFormatException instead.
        if(sDocId==null && docGuid==null && sPathId==null && sOwnerId==null && ext==null)
        {
          Object[] args = {"Missing parameters for request writedoc (id, docguid, path, owner, ext)"};
          IXException ixe = IXException.createInvalidParam(ec, 2000, args, null);
          ixe.dump();
          throw ixe;
        }

        internalUploadDoc(ec, httpServletRequest, encrSet, encrPwd, httpServletResponse, dm, ticket, sDocId, docGuid, sPathId, sOwnerId, ext, createDate, lastUpdate, lastAccess);
      }

    }
    catch (Throwable ex)
    {
      // Errors are stored in the context rather than rethrown, so writeDoc returns normally even
      // after a failure.
      ec.setThrowException(ex);
    }
    finally
    {

      // Logging happens in finally so that failed calls are recorded with their parameters too.
      if(ec.logFnct != null)
        ec.logFnct.setCall("writeDoc").
                add("id", sDocId).
                add("mode", mode).
                add("docguid", docGuid).
                add("path", sPathId).
                add("ext", ext).
                add("owner", sOwnerId);
      ec.done();
      currentMethods.remove(manageMethod);
    }

    if(log.isDebugEnabled()) log.debug(")writeDoc");
  }


  private void internalUploadDoc(ExecContext ec, HttpServletRequest httpServletRequest, int encrSet, byte[] encrPwd, HttpServletResponse httpServletResponse, DMClient dm, String ticket, String sDocId, String docGuid, String sPathId, String sOwnerId, String extension, String createDate, String lastUpdate, String lastAccess) throws IOException, DMException, IXException, InterruptedException, IXException, NumberFormatException, IXException, InvalidKeyException
  {
    // id, path and owner must be decimal integers. docGuid is passed on as it is and may be null.
    int id = Integer.parseInt(sDocId);
    if(log.isDebugEnabled()) log.debug("id="+id);
    int path = Integer.parseInt(sPathId);
    if(log.isDebugEnabled()) log.debug("path="+path);
    int owner = Integer.parseInt(sOwnerId);
    if(log.isDebugEnabled()) log.debug("owner="+owner);

    if(log.isDebugEnabled()) log.debug("dm.writeDocument...");
    // DMStream reads the request body. It is given the set and key, which are non-zero and
    // non-null only when encryption was requested.
    DMStream strm = new DMStream(httpServletRequest, encrSet, encrPwd, extension);
    // Encrypted documents are stored with the extension "ETF" in place of the client's extension.
    DocInfo docInfo = dm.writeDocument( ticket, id, docGuid, path, owner, encrSet != 0 ? "ETF" : extension, createDate, lastUpdate, lastAccess, strm);

    if(docInfo == null)
    {
      log.info("Failed to write document.");
      IXException ixe = IXException.createInternal(ec, 9000, null, null);
      ixe.dump();
      throw ixe;
    }

    // For encrypted writes, the returned size and extension are replaced with the request's
    // content length and the client's extension. getContentLength gives -1 when the length is
    // unknown.
    if(encrSet != 0)
    {
      docInfo.size = httpServletRequest.getContentLength();
      docInfo.ext = extension;
    }

    if(log.isDebugEnabled()) log.debug("dm.writeDocument OK, docInfo.id="+docInfo.id);

    // The XML is built in memory first, so Content-Length can be set before the body is written.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
    XmlOut xout = new XmlOut(bos);
    xout.write("doc", docInfo);
    httpServletResponse.setContentLength(bos.size());
    httpServletResponse.getOutputStream().write(bos.toByteArray());

    String dmver = dm.getVersion(ec.ci.getTicket()).toString();
    // Versions are compared as strings. For example, "5.00.050" sorts before "6.00.100" and takes
    // this branch, while "6.00.100" itself does not.
    if(dmver.compareTo("6.00.100") < 0)
    {
      // Only uploads with an encryption header get their original extension, size and set stored.
      // A leading dot is stripped, so ".pdf" is stored as "pdf".
      EloTwofishStream.Header hdr = strm.getEncrHeader();
      if(hdr != null)
      {
        DB db = ec.getDB("EncrHdr");
        String origExt = hdr.ext;
        if(origExt.startsWith(".")) origExt = origExt.substring(1);
        DBWhere cmd = new DBWhere(db);
        cmd.add("update elodmdocs set extorig=?", new WString("elodmdocs", "extorig", origExt));
        cmd.add(", docsizeorig=?", hdr.length);
        cmd.add(", cryptno=?", hdr.encryptionSet); 
        cmd.add(" where docid=?", docInfo.id);
        try
        {
          db.execute(cmd);
        }
        catch (SQLException e)
        {
          // The document is already written and the response already sent, so an SQL failure here
          // is only logged.
          log.warn("Cannot write encryption information into elodmdocs", e);
        }
      }
    }
  }


  /**
   * Initialize writedoc context.
   */
  public void init() throws IOException
  {
    if(log.isDebugEnabled()) log.debug("init(");

    factory = new DiskFileItemFactory();
    // Items up to 1000000 bytes are kept in memory; larger ones are spilled into the repository
    // directory.
    int sizeThreshold = 1000000;
    factory.setSizeThreshold( sizeThreshold );

    File repos = new File(getTempDir(), "commons-fileupload");
    if(log.isDebugEnabled()) log.debug("temp dir="+repos);
    // mkdirs returns false when the directory already exists, so the exists() test keeps that case
    // from failing.
    if( !repos.mkdirs() && !repos.exists() )
      throw new IOException("Cannot create temporary directory="+repos);

    factory.setRepository( repos );
    if(log.isDebugEnabled()) log.debug(")init");
  }


  public void done()
  {

  }  

  /**
   * Convert servlet request to request info.
   */
  private HttpRequestInfo makeRequestInfoFromServletRequest(HttpServletRequest httpServletRequest)
  {
    HttpRequestInfo requestInfo = new HttpRequestInfo();

    requestInfo.setRequestURI(httpServletRequest.getRequestURI());
    requestInfo.setRequestURL(httpServletRequest.getRequestURL().toString());

    ArrayList<KeyValue> params = new ArrayList<KeyValue>(); 
    // Only the first value of each parameter is copied, so repeated parameters lose their later
    // values.
    for (Map.Entry<String,String[]> param : httpServletRequest.getParameterMap().entrySet())
    {
      KeyValue kv = new KeyValue();
      kv.setKey(param.getKey());
      kv.setValue(param.getValue()[0]);
      params.add(kv);
    }

    requestInfo.setRequestParams(params.toArray(new KeyValue[params.size()]));

    ArrayList<KeyValue> cookies = new ArrayList<KeyValue>(); 
    // getCookies() returns null if the request has no cookies
    Cookie[] requestCookies = httpServletRequest.getCookies();
    if (requestCookies != null)
    {
      for (Cookie cookie : requestCookies)
      {
        KeyValue kv = new KeyValue();
        kv.setKey(cookie.getName());
        kv.setValue(cookie.getValue());
        cookies.add(kv);
      }
    }

    requestInfo.setCookies(cookies.toArray(new KeyValue[cookies.size()]));


    ArrayList<KeyValue> headers = new ArrayList<KeyValue>(); 
    for (Enumeration<String> headerNames = httpServletRequest.getHeaderNames(); headerNames.hasMoreElements(); )
    {
      String headerName = headerNames.nextElement();
      KeyValue kv = new KeyValue();
      kv.setKey(headerName);
      // getHeader returns only the first value of a header that was sent more than once.
      kv.setValue(httpServletRequest.getHeader(headerName));
      headers.add(kv);
    }

    requestInfo.setHeaders(headers.toArray(new KeyValue[headers.size()]));

    return requestInfo;

  }


  private void makeServletResponseFromResponseInfo(HttpResponseInfo responseInfo, HttpServletResponse httpServletResponse) throws IOException
  {
    httpServletResponse.setContentType(responseInfo.getContentType());
    // The body goes through getWriter, which fails if getOutputStream was already used on this
    // response.
    httpServletResponse.getWriter().print(responseInfo.getResponseString());
  }


  /**
   * Stores an upload in a temporary directory and writes the path of the
   * temporary file to the response, as JSON object if requested.
   * Returns the temporary file.
   */
  private File internalStoreUploadDoc(ExecContext ec, String docGuid, EReadDocMode mode, String ext, boolean isRetJson, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception
  {
    if(log.isDebugEnabled()) log.debug("internalStoreUploadDoc(docGuid="+docGuid+", isRetJson="+isRetJson);
    // A missing guid is replaced with a new GUID, and a missing ext with "tmp". Both become part
    // of the temporary file name.
    if(docGuid == null || docGuid.length() == 0)
      docGuid = GUID.create();
    if(ext == null || ext.length() == 0)
      ext = "tmp";

    DocVersion dv = new DocVersion();
    dv.setGuid(docGuid);
    dv.setExt(ext);
    // Besides writing the file, this fills dv with extension, size and paths. For multipart
    // uploads it also sets the client file name as the comment that the event below receives.
    File uploadFile = getInputStreamFromRequest(ec, docGuid, mode, dv, httpServletRequest);
    if(log.isDebugEnabled()) log.debug("uploadFile="+uploadFile);

    String tempFileStr = uploadFile.getAbsolutePath();
    if(isRetJson)
    {
      try
      {
        IXServerEventsContext eec = ec.getServerEventContext();
        // If an onFileUploadBuildResponse event exists, it builds the whole response. Otherwise a
        // JSON object with uploadResult and success is sent.
        if(ec.getServerEvents().hasMethod(eec, "onFileUploadBuildResponse"))
        {
          if(log.isDebugEnabled()) log.debug("fire event onFileUploadBuildResponse");


          HttpRequestInfo requestInfo = makeRequestInfoFromServletRequest(httpServletRequest);
          if(log.isDebugEnabled()) log.debug("requestInfo="+requestInfo);

          HttpResponseInfo responseInfo = new HttpResponseInfo();

          ec.getServerEvents().onFileUploadBuildResponse(eec, dv, dv.getComment(), requestInfo, responseInfo);

          if(log.isDebugEnabled()) log.debug("returned from event, responseInfo="+responseInfo);

          makeServletResponseFromResponseInfo(responseInfo, httpServletResponse);
        }
        else
        {
          if(log.isDebugEnabled()) log.debug("assume valums file uploader");

          JSONObject jsObj = new JSONObject();
          jsObj.put("uploadResult", tempFileStr);
          jsObj.put("success", true);
          // The JSON goes out as text/html. The ACCEPT header is read but only logged.
          httpServletResponse.setContentType("text/html");
          String acceptHeader = httpServletRequest.getHeader("ACCEPT");
          if(log.isDebugEnabled()) log.debug("ACCEPT header="+acceptHeader);
          jsObj.write(httpServletResponse.getWriter());
        }
      }
      catch(JSONException ex)
      {
        // JSONException is wrapped so that only IOException reaches the caller.
        throw new IOException(ex);
      }
    }
    else
    {
      httpServletResponse.setContentType("text/plain");
      httpServletResponse.setContentLength(tempFileStr.length());
      // Without JSON, the body is just the absolute path of the temporary file.
      httpServletResponse.getOutputStream().print(tempFileStr);
    }

    if(log.isDebugEnabled()) log.debug(")internalStoreUploadDoc");
    return uploadFile;
 }


  /**
   * Writes the uploaded data into a temporary file and returns this file.
   * Handles file uploads transmitted by multipart form as well as
   * binary uploads in the request body.
   */
  private File getInputStreamFromRequest(ExecContext ec, String docGuid, EReadDocMode mode, DocVersion dv, HttpServletRequest httpServletRequest) throws Exception
  {
    if(log.isDebugEnabled()) log.debug("getInputStreamFromRequest(");

    File uploadFile = null;

    String ext = dv.getExt();

    // Multipart form upload or raw request body
    boolean isMultipart = ServletFileUpload.isMultipartContent(httpServletRequest);
    if(log.isDebugEnabled()) log.debug("isMultipart="+isMultipart);
    // In a multipart request, the first item that is not a form field is saved and the loop stops
    // there. Any further file items are ignored.
    if( isMultipart )
    {
      if(log.isDebugEnabled()) log.debug("create ServletFileUpload");        
      ServletFileUpload upload = new ServletFileUpload( factory );
      upload.setSizeMax( MAX_UPLOAD_SIZE );

      if(log.isDebugEnabled()) log.debug("parse request");
      boolean succ = false;
      List items = upload.parseRequest( httpServletRequest );
      for(Object item : items) 
      {
        FileItem fitem = (FileItem) item;
        if(log.isDebugEnabled()) log.debug("fitem="+fitem);
        if( fitem.isFormField() )
        {
          // this is a normal form item          
          if(log.isDebugEnabled()) log.debug("skip form item="+fitem.getName());
        }
        else
        {
          String fname = fitem.getName();
          
          // The extension is taken only from a dot after the last / or \. For example,
          // "C:\dir.x\report.pdf" gives "pdf", while "dir.x\report" keeps the ext that was passed
          // in.
          int sepIndex = Math.max(fname.lastIndexOf('/'), fname.lastIndexOf('\\'));
          int dotIndex = fname.lastIndexOf(".");
          if(dotIndex >= 0 && dotIndex > sepIndex)
          {
            ext = fname.substring(dotIndex+1);
            dv.setComment(fitem.getName());
          }

          // The check runs after the extension is taken from the client's file name, so a
          // separator arriving that way is refused as well.
          checkTempFileNameParts(ec, docGuid, ext);
          uploadFile = makeTempUploadFile(ec, docGuid, mode, ext);

          if(log.isDebugEnabled()) log.debug("uploadFile="+uploadFile);
          // this is a file
          if(log.isDebugEnabled()) log.debug("write or rename file item");
          // The item is written to the file named from guid, mode and ext. For items already on
          // disk, FileItem.write may rename the file instead of copying it.
          fitem.write(uploadFile);
          
          if(log.isDebugEnabled()) log.debug("found file");
          succ = true;
          break;
        }
      }

      // A multipart request that carries only form fields fails with an invalid-parameter error.
      if(!succ)
      {
        IXException ixe = IXException.createInvalidParam(ec, "Missing file item in multipart/form-data", "");
        if(log.isDebugEnabled()) log.debug("No file item found", ixe);
        throw ixe;
      }
    }
    else
    {
      if(log.isDebugEnabled()) log.debug("copy input stream to temp file");
      checkTempFileNameParts(ec, docGuid, ext);
      uploadFile = makeTempUploadFile(ec, docGuid, mode, ext);
      
      // read stream directly 
      InputStream is = httpServletRequest.getInputStream();

     FileOutputStream fos = null;
     try
      {
        if(log.isDebugEnabled()) log.debug("uploadFile="+uploadFile);
        fos = new FileOutputStream(uploadFile);

        byte[] buf = new byte[4096];
        int len = 0;
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
        while( (len=is.read(buf, 0, buf.length)) > 0 )
        {
          fos.write( buf, 0, len );
        }
        if(log.isDebugEnabled()) log.debug("copy input stream to temp file OK");
      }
      catch (Exception e)
      {
        // Copy errors go to throwAs. The finally block closes the file in either case, and errors
        // while closing are only logged.
        IXException.throwAs(ec, e);
      }
      finally
      {
        if( fos != null )
          try
          {
            fos.close();
          }
        catch (Exception e)
        {
          log.debug(e);
        }
      }
    }

    // The extension, which may have changed, plus the final size and absolute path are stored back
    // in dv. Physical path and upload result get the same value.
    dv.setExt(ext);
    dv.setSize(uploadFile.length());
    dv.setPhysPath(uploadFile.getAbsolutePath());
    dv.setUploadResult(uploadFile.getAbsolutePath());

    if(log.isDebugEnabled()) log.debug(")getInputStreamFromRequest");
    return uploadFile;
  }

  /**
   * Ensures that the parts of the temporary file name contain no directory separators.
   */
  private void checkTempFileNameParts(ExecContext ec, String docGuid, String ext) throws IXException
  {
    // The request is refused if either part contains /, \ or the platform separator.
    if(containsPathSeparator(docGuid) || containsPathSeparator(ext))
    {
      IXException ixe = IXException.createInvalidParam(ec, "Invalid docguid or ext", "");
      throw ixe;
    }
  }

  private static boolean containsPathSeparator(String s)
  {
    // A null string counts as having no separator.
    return s != null && (s.indexOf('/') >= 0 || s.indexOf('\\') >= 0 || s.indexOf(File.separatorChar) >= 0);
  }

  /**
   * Placeholder kept in currentMethods during writeDoc. It only carries the client, doc id, set
   * string and mode. execute, read and write do nothing, and the create methods return null.
   */
  private class IxDataStreamMethodIXServicePortIFWriteDoc implements IxDataStream.Method
  {
    public ClientInfo ci;
    public String docId;
    public String encrSet;
    public EReadDocMode mode;

    public void execute(Object targetInterface)
    {
    }

    public String getInterfaceName()
    {
      return "IXServicePortIF";
    }

    public boolean isAsync()
    {
      return false;
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
      return null;
    }

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
      return null;
    }

    public void read(IxDataStream.Input is, Object nullRef) throws IOException
    {
    }

    public void write(IxDataStream.Output os, Object nullRef) throws IOException
    {
    }

    IxDataStreamMethodIXServicePortIFWriteDoc(ClientInfo ci, String docId, String encrSet, EReadDocMode mode)
    {
      this.ci = ci;
      this.docId = docId;
      this.encrSet = encrSet;
      this.mode = mode;
    }
  }
}
