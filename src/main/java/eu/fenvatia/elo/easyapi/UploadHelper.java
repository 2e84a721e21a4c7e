package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.net.UpDownload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Upload-helper used to prepare uploads for the server 
 */
public class UploadHelper
{	
	/**
	 * The logging instance for the UploadHelper class
	 */
	protected static Logger log = LoggerFactory.getLogger(UploadHelper.class);
	
	/**
	 * Upload a file to the server. The download url will be returned
	 * @param url The upload URL of the ELO Business Solution Server
	 * @param docFile The file to upload
	 * @return The download url on the ELO Business Solution Server
	 * @throws RemoteException If an error occurs on the server-side
	 */
	public static String upload(String url, File docFile) throws RemoteException
	{
    // The part after "application/elodm-" is the file extension taken from the name, so a file
    // without an extension gives a type that ends in the dash.
    String contentType = "application/elodm-" + UpDownload.getFileExt(docFile.getName());
    
    // stream of the document to upload
    FileInputStream fis = null;
	  
    // prepare upload
	  try
	  {
      // The stream is opened inside the try so that a missing or unreadable file is also reported
      // as a RemoteException.
      fis = new FileInputStream(docFile);
      
      // perform the final upload
      return upload(url, fis, docFile.length(), contentType);
	  }
	  catch (Exception ex)
	  {
      if(log.isErrorEnabled())
        log.error("Error while uploading file: ", ex);
       
	    // Every failure, including a non-200 status from the stream overload, reaches the caller
	    // as a RemoteException that keeps only the message, not the cause.
	    throw new RemoteException(ex.getMessage());
	  }
		finally
		{
			if (fis != null)
			{
				// A failure while closing is ignored so that it cannot hide the result or the
				// exception of the upload itself.
				try { fis.close(); } catch (IOException e) { /* Do nothing */ }
			}
		}
	}
	
	/**
   * Upload an InputStream (or File) to the server. The download url will be returned
   * @param url The upload URL of the ELO Business Solution Server
   * @param is The stream to send to the server
   * @param contentLength The length of the content
   * @param contentType The mime-type of the upload (application/elodm-params). The "params" need to be taken from the TXT file of the elo-mime-types.
   * @return The download url on the ELO Business Solution Server
   * @throws RemoteException If an error occurs on the server-side
   */
  public static String upload1(String url, InputStream is, long contentLength, String contentType) throws RemoteException
  {
    UpDownload ud = UpDownload.createInstance();
    
    // Unlike upload, this variant hands the transfer to UpDownload instead of posting through
    // HttpClient.
    return ud.upload(url, is, contentLength, contentType);
  }
  
  /**
	 * Upload an InputStream (or File) to the server. The download url will be returned
	 * @param url The upload URL of the ELO Business Solution Server
	 * @param is The stream to send to the server
	 * @param contentLength The length of the content
	 * @param contentType The mime-type of the upload (application/elodm-params). The "params" need to be taken from the TXT file of the elo-mime-types.
	 * @return The download url on the ELO Business Solution Server
	 * @throws RemoteException If an error occurs on the server-side
	 */
	@SuppressWarnings("deprecation")
  public static String upload(String url, InputStream is, long contentLength, String contentType) throws RemoteException
	{
    HttpClient httpclient = new DefaultHttpClient();
		try
		{
      
      // body
      HttpPost httpPost = new HttpPost(url);
      // The content type names the document format for the server and has to follow the
      // application/elodm- form.
      httpPost.setHeader("Content-Type", contentType);
      // The declared length is sent as given, so it must match the bytes the stream really
      // delivers.
      httpPost.setEntity(new InputStreamEntity(is, contentLength));

      // perform the upload
      HttpResponse response = httpclient.execute(httpPost);
      HttpEntity resEntity = response.getEntity();

      // get the status (only 200 is good to know)
      int statusCode = response.getStatusLine().getStatusCode();
      // Any status other than 200, including other 2xx codes, counts as a failed upload.
      if (statusCode != 200)
        throw new Exception("Error uploading file with status code " + statusCode);
      
      // get the result and set it
      if (resEntity == null)
        throw new Exception("Error getting upload response status");

      // The whole response body is returned unchanged as the download URL.
      String ret = EntityUtils.toString(resEntity);

      // return the value
      return ret;
		}
		catch (Exception ex)
		{
		  throw new RemoteException(ex.getMessage());
		}
		finally
		{
		  httpclient.getConnectionManager().shutdown();
		}
	}
}
