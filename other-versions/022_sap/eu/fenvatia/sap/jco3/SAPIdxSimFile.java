/*
 * Builds, stores and reloads a simulation record: a set of request parameters kept as an XML
 * properties file, with a companion ".data" file for the content. fromRequest captures the
 * parameters, and saveToDir writes them to "<uuid>.xml". fromFile reloads a saved record and
 * derives the data file from its name. isSameRequest matches an incoming request against the
 * stored parameters. getDataFile relies on simFile already being set by fromFile or saveToDir.
 */
package eu.fenvatia.sap.jco3;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

/**
 * Hält Informationen über eine Simulationsdatei
 *
 */
public class SAPIdxSimFile {
	
	private Properties properties = new Properties();
	private File dataFile = null;
	private File simFile = null;
	/**
	 * Names both files for new records; a record loaded by fromFile takes its data file from the
	 * loaded name instead.
	 */
	private UUID uuid = UUID.randomUUID();
	
	/**
	 * Constructor from request. Use this for a dummy sim file to store
	 * @param request
	 */
	public static SAPIdxSimFile fromRequest(HttpServletRequest request) {
		SAPIdxSimFile ret = new SAPIdxSimFile();
		for (Map.Entry<String,String[]> entry : request.getParameterMap().entrySet()) {
		    String keyName = entry.getKey();
		    String[] vals = entry.getValue();
		    // Matched ignoring case, so sap_index is never stored and never compared by
		    // isSameRequest.
		    if(keyName.equalsIgnoreCase("sap_index")) continue;
		    // Only the first value of a multi-valued parameter is kept, and parameters without
		    // values are dropped.
		    if(vals.length > 0)
		    	ret.properties.put(keyName, vals[0]);
		}	
		
		return ret;
	}
	/**
	 * Constructor from file. Use this for existing simulation files
	 * @param file
	 * @throws IOException 
	 */
	public static SAPIdxSimFile fromFile(File file) throws IOException {
		SAPIdxSimFile ret = new SAPIdxSimFile();
		FileInputStream is = null;
		try {
			is =new FileInputStream(file);
			ret.properties.loadFromXML(is);
			ret.simFile = file;
			// The ".xml" match ignores case, so "abc.XML" becomes "abc.data".
			ret.dataFile = new File(file.getParentFile(), file.getName().replaceAll("(?i)\\.xml", ".data"));
		}
		finally {
			if(is != null)
				is.close();
		}
		
		return ret;
	}
		
	public boolean isSameRequest(HttpServletRequest request) {
		boolean ret = true;
		// Every stored property must appear in the request with an equal value, ignoring case, and
		// extra request parameters are ignored. With no stored properties the result is true.
		for(Map.Entry<Object,Object> entry : properties.entrySet()) {
			String paraName = entry.getKey().toString();
			String paraValue = request.getParameter(paraName);
			if(paraValue != null) {
				if(!paraValue.equalsIgnoreCase(entry.getValue().toString()))
					ret = false;
			}
			else {
				ret = false;
			}
			if(!ret)
				break;
		}
		return ret;	
	}
	
	/**
	 * Liefert das DataFile. Die Datei muss nicht unbedingt exisitieren!
	 * @return
	 */
	public File getDataFile() {
		if(dataFile == null)
			dataFile = new File(simFile.getParentFile(), uuid.toString() + ".data");
		
		return dataFile;
	}
	
	public void saveToDir(File dir) throws IOException {
		if(!dir.isDirectory())
			dir.mkdirs();
		
		simFile = new File(dir, uuid.toString() + ".xml");
		
		FileOutputStream fos = null;
		// Stays true if opening or storing throws, so the finally block deletes the partial file
		// while the exception still propagates.
		boolean isException = true;
		try {
			fos = new FileOutputStream(simFile);
			properties.storeToXML(fos, "Simulation file");
			isException = false;
		}
		finally {
			if(fos != null)
				fos.close();
			if(isException)
				simFile.delete();
		}
	}
	
	public void saveDataFile(String content) throws IOException {
		// Without a charset argument, FileUtils writes in the platform default encoding.
		FileUtils.writeStringToFile(getDataFile(), content);
	}
}
