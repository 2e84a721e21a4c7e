/*
 * Transfers documents to and from an HTTP server through a shared, replaceable HttpClient.
 * Downloads issue a GET and stream the body into a sink, and uploads POST a file or stream and
 * return the response body as text. The holder set by init or createInstance must be in place
 * before any transfer. When executing a request throws, the transfer asks the holder to reload its
 * client, so the next call uses a fresh one. Failures reach callers as RemoteException, and a
 * download into a file deletes that file when it fails.
 */
package de.brivetor.utils.net;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;

public class UpDownload{
	/**
	 * Null until init is called; each transfer reads the client from it anew, so a reload takes
	 * effect on the next call.
	 */
	protected HttpClientHolderM	httpClientH;

	/**
	 * Prefix for upload content types; the two-argument upload appends the file extension, so
	 * report.pdf is sent as application/elodm-pdf.
	 */
	public static final String CONTENT_TYPE_ELODM = "application/elodm-";

	/**
	 * @param httpClientH Caller must already have created and initialized the HttpClient.
	 */
	public void init(HttpClientHolderM httpClientH){
		this.httpClientH = httpClientH;
	}
	/** Creates a new instance of this class with a new HttpClientM. */
	public static UpDownload createInstance(){
		UpDownload upd = new UpDownload();
		upd.init(new HttpClientHolderM(new HttpClientM()));
		return upd;
	}
	
    public void download(String docurl, File localFile) throws RemoteException{
    	// Offset 0 with length -1 adds no query parameters and so requests the whole document.
    	download(docurl,0,-1,localFile);
    }
	
	/**
	 * Sink that opens a FileOutputStream on the target file at the first getOutputStream call and
	 * reuses it afterwards; it ignores length and type. close swallows IO errors so it can run in
	 * cleanup paths.
	 */
	static class FileContentStream implements ContentStreamBase{
		OutputStream os;
		File file;
		FileContentStream(File file){
			this.file = file;
		}
		public OutputStream getOutputStream() throws IOException{
			if (os == null){
				os = new FileOutputStream(file);
			}
			return os;
		}
		public void setContentLength(int contentLength) throws IOException{
		}		
		public void setContentType(String contentType) throws IOException{
		}		
		public void close(){
			try {
				if (os != null){
					os.close();
				}
			} catch(IOException x){
			}
		}
	}
	
	/**
	 * getOutputStream is called before the request is sent; setContentType and setContentLength
	 * follow before any body bytes are written.
	 */
	public interface ContentStreamBase{
		OutputStream getOutputStream() throws IOException;
		void setContentLength(int contentLength) throws IOException;
		void setContentType(String contentType) throws IOException;
	}
	
    /**
     * Copies the GET body into the sink's stream but does not close that stream, which stays with
     * the caller. Offset and length are appended with '&', so docurl is expected to already carry
     * a query.
     */
    public void download(String docurl, long offset, long length, ContentStreamBase cstrm) throws RemoteException{
    	GetMethod httpget = null;      
    	InputStream is = null;
    	try{
            OutputStream os = cstrm.getOutputStream();

            // Example: offset 100 with length -1 becomes length Long.MAX_VALUE, so the URL gains
            // &offset=100&length=9223372036854775807; offset 0 with length -1 stays unbounded and
            // adds nothing.
            if ((length < 0) && (offset > 0)){
	        	length = Long.MAX_VALUE;	// read up to the end when only an offset is given
            }
            if (length > 0){
            	docurl += "&offset="+offset+"&length="+length;
            }
	        httpget = new GetMethod(docurl);
	        int statusCode = -1;
	        try{
	        	statusCode = httpClientH.getHttpClient().executeMethod(httpget);
	        } catch (Exception ex){
	        	// The holder swaps in a new client before the exception is rethrown; the outer
	        	// handler then wraps it as a RemoteException.
	        	httpClientH.reload();
	        	throw ex;
	        }
	        // Only 200 is accepted; any other status, including redirects or partial content,
	        // fails the download.
	        if (statusCode != HttpStatus.SC_OK) {
	            throw new RemoteException("HTTP Response Code "+statusCode);
	        }	        
			Header header;
	        header = httpget.getResponseHeader("Content-Type");	// Get MIME type of doc
	        String contentType = (header != null) ? header.getValue() : "application/octet-stream";
	        cstrm.setContentType(contentType);
	        header = httpget.getResponseHeader("Content-Length");	// Get content length of doc        
	        // A missing Content-Length header is reported as zero, but the body is still copied,
	        // so a server sending chunked responses without a length yields the full stream.
	        int contentLength = (header != null) ? Integer.parseInt(header.getValue()) : 0;
	        cstrm.setContentLength(contentLength);
	        // When the header is present, a declared length of zero skips the copy; when it is
	        // absent, the body is read to end of stream.
	        if (contentLength > 0 || header == null){
		        is = httpget.getResponseBodyAsStream();
		        byte [] buf = new byte[4096];
		        int bytesRead = 0;
		        // Copies in 4 KB chunks until read returns -1; the byte count is never checked
		        // against Content-Length.
		        while((bytesRead = is.read(buf)) > 0){
	        	    os.write(buf,0,bytesRead);
	            }
  	        }
	    } catch (RemoteException x){	// Just go ahead
	    	throw x;
	    } catch (Throwable tx){
	    	throw new RemoteException("Download failed. ",tx);
		} finally {
			// Closes the body stream and returns the connection to the pool whatever the outcome.
			if (is != null){
				try {
					is.close();
				} catch(IOException x){}
			}
  	        if (httpget != null){
			    httpget.releaseConnection();
  	        }
	    }	
    }
	
    /**
     * A length of zero creates an empty file without contacting the server; createNewFile leaves
     * an existing file untouched. On a RemoteException the file stream is closed and the file
     * deleted before rethrowing.
     */
    public void download(String docurl, long offset, long length, File localFile) throws RemoteException{
		FileContentStream cstrm = null;
		try {
			if (length != 0){ // Skip if no data is to read!
				cstrm = new FileContentStream(localFile);
				download(docurl, offset, length, cstrm);
			} else {
				try{
					localFile.createNewFile();
				} catch(IOException cx){
					throw new RemoteException("Cannot create local file.",cx);
				}
			}
		} catch (RemoteException x) {
			if (cstrm != null){
				cstrm.close();
			}
			if (localFile.exists()) {
				localFile.delete();
			}
			throw x;
		} finally {
			if (cstrm != null) {
				cstrm.close();
			}
		}
	}
    
    /**
     * Returns the text after the last dot, or bin when there is none: b.pdf gives pdf, README
     * gives bin, and archive. gives an empty string.
     */
    public static String getFileExt(String fileName){
      int pos = fileName.lastIndexOf(".");
      if (pos < 0){
        return "bin";
      }
      String ext = fileName.substring(pos+1);
      return ext;
    }

	public String upload(String docurl, File localFile) throws RemoteException{
	    String contentType = CONTENT_TYPE_ELODM + getFileExt(localFile.getAbsolutePath());
	    return upload(docurl, localFile, contentType);
	}
	
    /**
     * Streams the file as the request body with its size cast to int; the file stream is closed
     * here once the POST finishes or fails.
     */
    public String upload(String docurl, File localFile, String contentType) throws RemoteException{
    	if (docurl == null){
    		throw new RemoteException("missing document url");
    	}
    	if (localFile == null){
    		throw new RemoteException("missing file");
    	}
    	if (contentType == null){
    		throw new RemoteException("missing content type");
    	}
    	InputStream is = null;
    	try {
    		is = new BufferedInputStream(new FileInputStream(localFile));
    		return upload(docurl,is,(int)localFile.length(),contentType);
    	} catch (RemoteException x){
    		throw x;
   	    } catch (IOException x){
	    	throw new RemoteException("Upload failed. ",x);
	    } finally {
	    	 if (is != null){
	    		 try {
	    			 is.close();
	    		 } catch(IOException x){}
	    	 }
	    }
	}


    /**
     * Null arguments fail before any connection is made. The stream is not closed here, and the
     * response body is returned as a string.
     */
    public String upload(String docurl, InputStream is, int contentLength, String contentType) throws RemoteException{

    	if (docurl == null){
    		throw new RemoteException("missing document url");
    	}
    	if (is == null){
    		throw new RemoteException("missing is");
    	}
    	if (contentType == null){
    		throw new RemoteException("missing content type");
    	}

    	PostMethod httppost = new PostMethod(docurl);      

	    try{
	    	    		
	    	RequestEntity entity = new InputStreamRequestEntity(is,contentLength,contentType);
			httppost.setRequestEntity(entity);
			httppost.setRequestHeader("Content-Type", contentType);

			int statusCode = -1;
	        try{
	        	statusCode = httpClientH.getHttpClient().executeMethod(httppost);
	        } catch (Exception ex){
	        	// Same recovery as in download: the holder gets a fresh client, and the error is
	        	// then wrapped as a RemoteException.
	        	httpClientH.reload();
	        	throw ex;
	        }
	        if (statusCode != HttpStatus.SC_OK) {
	            throw new RemoteException("HTTP Response Code "+statusCode);
	        }	

	        String sret = "";
	        sret = httppost.getResponseBodyAsString();
	    	
	    	return sret;
	    	
	    } catch (RemoteException x){	// Just go ahead
	    	throw x;
	    } catch (Throwable x){
	    	throw new RemoteException("Upload failed. ",x);
		} finally {
		    // Runs after getResponseBodyAsString has buffered the whole response, so the returned
		    // string is complete.
		    httppost.releaseConnection();
	    }
    }
    
}
