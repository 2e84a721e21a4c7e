/*
 * Posts document content over HTTP and returns the server's response body as text. The File
 * overload opens a stream, derives the content type from the file extension and delegates to the
 * stream overload. That overload uses a fresh Apache HttpClient per call. Every failure surfaces
 * as RemoteException carrying only the message.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.IXClient;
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

public class UploadHelper
{
	protected static Logger log = LoggerFactory.getLogger(UploadHelper.class);
	
	public static String getContentType(String fileName)
	{
	    // For example, "scan.pdf" gives "application/elodm-" followed by the extension that
	    // IXClient.getFileExt returns.
	    String contentType = "application/elodm-" + IXClient.getFileExt(fileName);
	    return contentType;
	}

	public static String upload(String url, File docFile) throws RemoteException
	{
		String contentType = getContentType(docFile.getName());
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(docFile);
			// The file length becomes the request's content length.
			return UploadHelper.upload(url, fis, docFile.length(), contentType);
		}
		catch (Exception ex)
		{
			if (log.isErrorEnabled())
				log.error("Error while uploading file: ", ex);
			// Any failure, including a missing file, is logged with its stack trace and then
			// rethrown as a RemoteException with the message only. The stream is still closed in
			// finally, and errors on close are ignored.
			throw new RemoteException(ex.getMessage());
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	public static String upload1(String url, InputStream is, long contentLength, String contentType) throws RemoteException
	{
		// Delegates to the UpDownload utility instead of the local HttpClient code.
		UpDownload ud = UpDownload.createInstance();
		return ud.upload(url, is, contentLength, contentType);
	}
	
	public static String upload(String url, InputStream is, long contentLength, String contentType) throws RemoteException
	{
		// A new client is created per call and shut down afterwards.
		HttpClient httpclient = new DefaultHttpClient();
		try
		{
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-Type", contentType);
			httpPost.setEntity(new InputStreamEntity(is, contentLength));
			HttpResponse response = httpclient.execute(httpPost);
			HttpEntity resEntity = response.getEntity();
			// Only exactly 200 counts as success; any other status, other 2xx codes included,
			// raises an error.
			int statusCode = response.getStatusLine().getStatusCode();
			// Wenn Upload erfolgreich war, liefert der Server HTTP Statuscode 200.
			if (statusCode != 200)
			{
				throw new Exception("Error uploading file with status code " + statusCode);
			}
			// Die Antwortnachricht enthaelt den Antwort-String des Servers
			if (resEntity == null)
			{
				throw new Exception("Error getting upload response status");
			}
			// The whole response body is read into a string, which is the return value.
			String ret = EntityUtils.toString(resEntity);
			return ret;
		}
		catch (Exception ex)
		{
			throw new RemoteException(ex.getMessage());
		}
		finally
		{
			// Runs on success and failure alike, releasing the per-call client's connections.
			httpclient.getConnectionManager().shutdown();
		}
	}
	
}
