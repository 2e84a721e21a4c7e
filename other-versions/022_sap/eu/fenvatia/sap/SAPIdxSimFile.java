/*
 * Stores request parameters as a property set in an XML file named by a random UUID, with a
 * companion .data file for content, and reloads them to check incoming requests. fromRequest or
 * fromFile builds the set, saveToDir writes it, and getDataFile places the data file beside the
 * XML.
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
  
  /**
   * Keeps only the first value of each parameter and skips sap_index in any case, so these are
   * exactly the pairs isSameRequest later compares.
   */
  public static SAPIdxSimFile fromRequest(HttpServletRequest request) {
    SAPIdxSimFile ret = new SAPIdxSimFile();
    
    Map<String, String[]> parMap = request.getParameterMap();
    
    for (Map.Entry<String, String[]> entry : parMap.entrySet() ) {
      String keyName = entry.getKey();
      String[] vals = entry.getValue();
      
      if (keyName.equalsIgnoreCase("sap_index")) {
        continue;
      }
      
      if (vals.length == 0) {
        continue;
      } else {
        ret.properties.put(keyName, vals[0]);
      }
    }
    
    return ret;
  }
  
  public static SAPIdxSimFile fromFile(File file) throws IOException {
    SAPIdxSimFile ret = new SAPIdxSimFile();
    FileInputStream is = null;
    try {
      is = new FileInputStream(file);
      ret.properties.loadFromXML(is);
      ret.simFile = file;
      // Case-insensitive and applied to every literal .xml in the name, so abc.XML pairs with
      // abc.data.
      ret.dataFile = new File(file.getParentFile(), file.getName().replaceAll("(?i)\\.xml", ".data"));
    } finally {
      if (is != null) {
        is.close();
      }
    }
    return ret;
  }
  
  /**
   * True only if every stored parameter is present with an equal value ignoring case; extra
   * request parameters are ignored, and an empty set matches any request.
   */
  public boolean isSameRequest(HttpServletRequest request) {
    boolean ret = true;
    
    for (Map.Entry<Object, Object> entry  : properties.entrySet()) {
      String paraName = entry.getKey().toString();
      String paraValue = request.getParameter(paraName);
      
      if (paraValue != null) {
        if (!paraValue.equalsIgnoreCase(entry.getValue().toString())) {
          ret = false;
        } 
      } else {
        ret = false;
      }
      
      if (!ret) {
        break;
      }
      
    }
    return ret;
  }
  
  /**
   * Reads simFile's parent, so saveToDir or fromFile must have set simFile before the first call.
   */
  public File getDataFile() {
    if (dataFile == null) {
      dataFile = new File(simFile.getParentFile(), uuid.toString()+".data");
    }
    return dataFile;
  }
  
  public void saveToDir(File dir) throws IOException {
    if (!dir.isDirectory()) {
      dir.mkdirs();
    }
    simFile = new File(dir, uuid.toString()+".xml");
    
    FileOutputStream fos = null;
    // Stays true if opening or storeToXML throws, so the partly written XML is deleted.
    boolean isException = true;
    try {
      fos = new FileOutputStream(simFile);
      properties.storeToXML(fos, "Simulation file");
      isException = false;
    } finally {
      if (fos != null) {
        fos.close();
        
      }
      if (isException) {
        simFile.delete();
      }
    }
  }
  
  public void saveDataFile(String content) throws IOException {
    FileUtils.writeStringToFile(getDataFile(), content);
  }
}
