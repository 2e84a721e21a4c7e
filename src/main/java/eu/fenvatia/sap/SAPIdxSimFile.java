/*
 * Holds a set of request parameters as Properties, paired with an XML file that stores them and a
 * .data file for content. fromRequest captures a live request's parameters except sap_index, and
 * saveToDir writes them to a <uuid>.xml file. fromFile reloads such a file and derives its data
 * file name, and isSameRequest checks a request against the stored set.
 */
package eu.fenvatia.sap;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public class SAPIdxSimFile {
	
	private Properties properties = new Properties();
	private File dataFile = null;
	private File simFile = null;
	private UUID uuid = UUID.randomUUID();
	
	public static SAPIdxSimFile fromRequest(HttpServletRequest request) {
		SAPIdxSimFile ret = new SAPIdxSimFile();
		
		for(Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
			String keyName = entry.getKey();
			String[] vals = entry.getValue();
			// Only the first value of a multi-valued parameter is kept.
			if (keyName.equalsIgnoreCase("sap_index") || vals.length == 0)
				continue;
			ret.properties.put(keyName, vals[0]);
		}
		
		return ret;
	}
	
	public static SAPIdxSimFile fromFile(File file) throws IOException {
		SAPIdxSimFile ret = new SAPIdxSimFile();

		FileInputStream is  = null;
		try {
			is = new FileInputStream(file);
			ret.properties.loadFromXML(is);
			ret.simFile = file;
			// The pattern replaces every occurrence of .xml, ignoring case and not only at the
			// end; Q1.XML becomes Q1.data.
			ret.dataFile = new File(file.getParentFile(), file.getName().replaceAll("(?i)\\.xml", ".data"));
		} finally {
			if (is != null)
				is.close();
		}
		
		return ret;
	}
	
	public SAPIdxSimFile() {
	}
	
	/**
	 * Every stored parameter must be present in the request with a value equal apart from case;
	 * extra request parameters are ignored, and an empty set matches any request.
	 */
	public boolean isSameRequest(HttpServletRequest request) {
		boolean ret = true;
		
		for(Map.Entry<Object, Object> entry : properties.entrySet()) {
			String paraName = entry.getKey().toString();
			String paraValue = request.getParameter(paraName);
			if (paraValue != null)
				ret = paraValue.equalsIgnoreCase(entry.getValue().toString());
			else
				ret = false;
			
			if (!ret)
				break;
		}
		
		return ret;
	}
	
	/**
	 * When the object was not loaded from a file, the name comes from the uuid in simFile's
	 * directory, so saveToDir must run first or simFile is null.
	 */
	public File getDataFile() {
		if (dataFile == null)
			dataFile = new File(simFile.getParentFile(), uuid.toString() + ".data");
		return dataFile;
	}
	
	public void saveToDir(File dir) throws IOException {
		if (!dir.isDirectory())
			dir.mkdirs();
		
		this.simFile = new File(dir, uuid.toString() + ".xml");
		FileOutputStream fos = null;
		boolean isException = true;
		try {
			fos = new FileOutputStream(this.simFile);
			this.properties.storeToXML(fos, "Simulation file");
			isException = false;
		} finally {
			if (fos != null) {
				fos.close();
			}
			// On a failed write the partial file is deleted and the exception still propagates.
			if (isException)
				simFile.delete();
		}
	}
	
	public void saveDataFile(String content) throws IOException  {
		FileUtils.writeStringToFile(getDataFile(), content);
	}
}
