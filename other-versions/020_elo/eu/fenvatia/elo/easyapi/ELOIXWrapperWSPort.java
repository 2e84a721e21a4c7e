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

public class ELOIXWrapperWSPort extends ELOIXWrapper
	implements ELOIXInterface
{
	private HashMap m_previewFiles = new HashMap();
	private HashMap m_previewTimes = new HashMap();
	private Object m_previewSync = new Object();
	private URL m_baseURL = null;
	
	public ELOIXWrapperWSPort(ELOIXConfig ixConfig) throws Exception {
		super(ixConfig);
	}
	
	/**
	 * Deletes the given File if it exists
	 * Exceptions will be ignored
	 * 
	 * @param fil
	 */
	private void deleteFile(File fil){
		try{
			if (fil.exists()){
				fil.delete();
			}
		} catch (Exception ex){
			
		}
	}

	
	/**
	 * Returns the file with the given name inside the upload directory.
	 * The name must be a plain file name without any directory parts.
	 * 
	 * @param fileName
	 */
	private File getUploadFile(String fileName) throws IOException {
		if (fileName.equals(".") || fileName.equals("..") || !new File(fileName).getName().equals(fileName)) {
			throw new IOException("Invalid upload file name: " + fileName);
		}
		return new File(this.m_ixConfig.getUploadDir(), fileName);
	}
	
	public String getAPIVersion(){
		return "20.07.002.20230607";
	}

	public File getPreviewFile(String guidPreview)
	{
		File ret=(File)m_previewFiles.get(guidPreview);
		return ret;
	}
	
	public String getPreviewURL(SOAPCallCookie callCookie, String guidObject, String format) throws Exception{
		//create Preview file via base class
		File previewFile=getPreviewFile(guidObject, format);
		
		//check if the preview file is already in the list
		//by comparing file names
		String ret="";		
		synchronized (m_previewSync){
			Set keySet = m_previewFiles.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()){
				String guidPreview = (String)it.next();
				
				//if filename comparison is equal, use 
				//already created guid
				File file=(File)m_previewFiles.get(guidPreview);
				if (previewFile.getName().compareToIgnoreCase(file.getName())==0){
					ret=guidPreview;
					break;
				}
			}
			
			if (ret.length()==0){
				//if we didnt find a previewFile with same name, create new one
				//add preview file to the hashmap and store the actual timestamp
				ret=GUID.create();
				m_previewFiles.put(ret, previewFile);
				m_previewTimes.put(ret, new Date());
			}
			
		}		
		URL requestURL = new URL(callCookie.getRequest().getRequestURL().toString());
		URL baseURL = new URL(requestURL, "preview?guidpreview=" + ret);
		ret = baseURL.toString();
		return ret;
	}
	
		
	public void setBaseURL(URL baseURL){
		m_baseURL=baseURL;
	}

	public String storeDocument(String docFile, 
						      String sigFile, 
							  String shortName, 
							  String memoText,
							  String iDate, 
							  String xDate,
							  String keywordingFormName, 
							  String[] keywordingFormIndexes, 
							  String[] keywordingFormValues, 
							  String parentGuid,
							  String aclItems) throws Exception
	{		
		String ret = "";

		// Convert all empty Strings to real NULL values, before passing them through
		if (docFile.compareTo("") == 0) docFile = null;
		if (sigFile.compareTo("") == 0) sigFile = null;
		
		File docFile2 = (docFile != null ? getUploadFile(docFile) : null);
		File sigFile2 = (sigFile != null ? getUploadFile(sigFile) : null);

		ret = super.storeDocument(docFile2, sigFile2, shortName, memoText, iDate, xDate, keywordingFormName, keywordingFormIndexes, keywordingFormValues, parentGuid, aclItems);
		if(ret != "") {
			if (docFile2 != null) this.deleteFile(docFile2);
			if (sigFile2 != null) this.deleteFile(sigFile2);
		}
		
		return ret;
	}

	public void storeDocumentVersion(String guidObject, String docFile, String sigFile, String version, String comment) throws Exception
	{		
		String ret = "";

		// Convert all empty Strings to real NULL values, before passing them through
		if (docFile.compareTo("") == 0) docFile = null;
		if (sigFile.compareTo("") == 0) sigFile = null;
				
		File docFile2 = (docFile != null ? getUploadFile(docFile) : null);
		File sigFile2 = (sigFile != null ? getUploadFile(sigFile) : null);
		super.storeDocumentVersion(guidObject, docFile2, sigFile2, version, comment);
		if (docFile2 != null) deleteFile(docFile2);
		if (sigFile2 != null) deleteFile(sigFile2);
	}
	
	public String upload(byte[] fileData, String fileName) throws IOException{
		ByteArrayInputStream bis=new ByteArrayInputStream(fileData);		
		String ret=null;
		
		ret=upload(bis, fileName);
		bis.close();
		
		return ret;
	}
	
	public String upload(InputStream sis, String fileName) throws IOException {
		String ret=null;
		
		//change filename to guid
		fileName = GUID.create()+(fileName.lastIndexOf(".")>=0 ? fileName.substring(fileName.lastIndexOf(".")) : "");
		FileOutputStream fos = new FileOutputStream(new File(this.m_ixConfig.getUploadDir(), fileName));
		while(true){
			byte[] buffer = new byte[255];			
			int bytesRead=sis.read(buffer, 0, buffer.length);
			if (bytesRead>0){
				fos.write(buffer, 0, bytesRead);
				fos.flush();
			} else break;
		}
		fos.close();		
		ret=fileName;
		
		return ret;
	}
}
