/*
 * Exposes the wrapper's document operations to web-service callers, who pass file names instead of
 * File objects. Files first arrive through upload, which writes them into the configured upload
 * directory under a fresh GUID name. storeDocument and storeDocumentVersion then resolve those
 * names inside that directory, hand the files to the base class and delete them afterwards.
 * Preview files are registered under a preview GUID in a map that getPreviewURL and getPreviewFile
 * share, and the caller receives a URL carrying that GUID.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.GUID;

import eu.fenvatia.net.soap.SOAPCallCookie;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Generic WebService port class that implements the features of ELOIXWrapper
 *
 *
 */
public class ELOIXWrapperWSPort extends ELOIXWrapper implements ELOIXInterface {
	
	/**
	 * Maps preview GUID to File and is filled by getPreviewURL; m_previewTimes records when each
	 * GUID was registered.
	 */
	private HashMap m_previewFiles = new HashMap();
	private HashMap m_previewTimes = new HashMap();
	private Object m_previewSync = new Object();
	private URL m_baseURL = null;

	public ELOIXWrapperWSPort(ELOIXConfig ixConfig) throws Exception {
		super(ixConfig);
	}
	
	/**
	 * Rejects any name whose canonical path leaves the upload directory, so "../other.txt" throws
	 * an IOException. The separator is appended so that a sibling directory sharing the prefix,
	 * such as "upload2" next to "upload", fails the check.
	 */
	private File resolveUploadFile(String fileName) throws IOException {
		File file = new File(m_ixConfig.getUploadDir(), fileName);
		String basePath = new File(m_ixConfig.getUploadDir(), ".").getCanonicalPath();
		if(!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		if(!file.getCanonicalPath().startsWith(basePath)) {
			throw new IOException("File '" + fileName + "' is not located in the upload directory");
		}
		return file;
	}
	
	private void deleteFile(File file) {
		try {
			if(file.exists()) {
				file.delete();
			}
		}
		catch(Exception e) {
			
		}
	}
	
	public String getAPIVersion() {
		return "20.07.002.20230607";
	}
	
	public File getPreviewFile(String guidPreview) {
		return (File)m_previewFiles.get(guidPreview);
	}
	
	/**
	 * Reuses the GUID of an already registered file with the same name, compared
	 * case-insensitively, and registers a new GUID otherwise. The search and insert run under
	 * m_previewSync, so concurrent calls for one file get one GUID. The URL resolves relative to
	 * the request URL, so ".../ws/ix" yields ".../ws/preview?guidpreview=<guid>".
	 */
	public String getPreviewURL(SOAPCallCookie callCookie, String guidObject, String format) throws Exception {
		File previewFile = getPreviewFile(guidObject, format);
		String ret = "";
		synchronized(m_previewSync) {
			Set keySet = m_previewFiles.keySet();
			Iterator it = keySet.iterator();
			while(it.hasNext()) {
				String guidPreview = (String)it.next();
				File file = (File)m_previewFiles.get(guidPreview);
				if(previewFile.getName().compareToIgnoreCase(file.getName()) == 0) {
					ret = guidPreview;
					break;
				}
			}
			if(ret.length() == 0) {
				ret = GUID.create();
				m_previewFiles.put(ret, previewFile);
				m_previewTimes.put(ret, new Date());
			}
		}
		URL baseURL = new URL(callCookie.getRequest().getRequestURL().toString());
		URL requestURL = new URL(baseURL, "preview?guidpreview=" + ret);
		ret = requestURL.toString();
		return ret;
	}
	
	public void setBaseURL(URL baseURL) {
		m_baseURL = baseURL;
	}
	
	public String storeDocument(String docFile, String sigFile, String shortName, String memoText, String iDate, String xDate, String keywordingFormName, String[] keywordingFormIndexes, String[] keywordingFormValues, String parentGuid, String aclItems) throws Exception {
		String ret = "";
		// Both names must be non-null; an empty string means no file of that kind.
		if(docFile.compareTo("") == 0) {
			docFile = null;
		}
		if(sigFile.compareTo("") == 0) {
			sigFile = null;
		}
		File uploadedDoc = (docFile != null) ? resolveUploadFile(docFile) : null;
		File uploadedSig = (sigFile != null) ? resolveUploadFile(sigFile) : null;
		ret = super.storeDocument(uploadedDoc,  uploadedSig, shortName, memoText, iDate, xDate, keywordingFormName, keywordingFormIndexes, keywordingFormValues, parentGuid, aclItems);
		// Uploaded files are removed only once the base call has returned; when it throws they
		// stay in the upload directory.
		if(ret != "") {
			if(uploadedDoc != null) {
				deleteFile(uploadedDoc);
			}
			if(uploadedSig != null) {
				deleteFile(uploadedSig);
			}
		}
		return ret;
	}
	
	public void storeDocumentVersion(String guidObject, String docFile, String sigFile, String version, String comment) throws Exception {
		String ret = "";
		if(docFile.compareTo("") == 0) {
			docFile = null;
		}
		if(sigFile.compareTo("") == 0) {
			sigFile = null;
		}
		File uploadedDoc = (docFile != null) ? resolveUploadFile(docFile) : null;
		File uploadedSig = (sigFile != null) ? resolveUploadFile(sigFile) : null;
		super.storeDocumentVersion(guidObject, uploadedDoc, uploadedSig, version, comment);
		if(uploadedDoc != null) {
			deleteFile(uploadedDoc);
		}
		if(uploadedSig != null) {
			deleteFile(uploadedSig);
		}
	}
	
	public String upload(byte[] fileData, String fileName) throws IOException {
		ByteArrayInputStream byteStream = new ByteArrayInputStream(fileData);
		String ret = null;
		ret = upload(byteStream, fileName);
		byteStream.close();
		return ret;
	}
	
	/**
	 * The stored name is a fresh GUID plus the original extension, e.g. "report.pdf" becomes
	 * "<guid>.pdf"; a name without a dot is stored as the bare GUID.
	 */
	public String upload(InputStream inputStream, String fileName) throws IOException {
		String ret = null;
		fileName = GUID.create() + ((fileName.lastIndexOf(".") >= 0) ? fileName.substring(fileName.lastIndexOf(".")) : "");
		FileOutputStream fos = new FileOutputStream(resolveUploadFile(fileName));
		
		// Copies in chunks of up to 255 bytes until read returns 0 or -1; the input stream is left
		// open for the caller.
		while(true) {
			byte[] buffer = new byte[255];
			int bytesRead = inputStream.read(buffer, 0, buffer.length);
			if(bytesRead > 0) {
				fos.write(buffer, 0, bytesRead);
				fos.flush();
			}
			else {
				break;
			}
		}
		fos.close();
		ret = fileName;
		return ret;
	}
}
