/*
 * Records a set of HTTP request parameters as properties, stores them as an XML file named by a
 * random UUID, and keeps a ".data" file beside it for content. An instance is built either from a
 * request, to be written with saveToDir, or from an existing XML file. isSameRequest then compares
 * a live request against the stored parameters.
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

public class SAPIdxSimFile {
    private Properties properties = new Properties();
    private File dataFile = null;
    private File simFile = null;

    
    /**
     * Each instance gets its own random UUID, which names the saved XML and the default data file.
     */
    private UUID uuid = UUID.randomUUID();
    
    public static SAPIdxSimFile fromRequest(HttpServletRequest request) {
        SAPIdxSimFile ret = new SAPIdxSimFile();
        for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
            String keyName = entry.getKey();
            String[] vals = entry.getValue();
            // Only the first value of a multi-valued parameter is kept. sap_index and parameters
            // without values are left out, so they play no part in isSameRequest.
            if (keyName.equalsIgnoreCase("sap_index") || vals.length == 0)
                continue;
            ret.properties.put(keyName, vals[0]);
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
            // replaceAll with (?i)\.xml swaps every ".xml" ignoring case, so "A1.XML" becomes
            // "A1.data". Here the file's own name, not this instance's UUID, names the data file.
            ret.dataFile = new File(file.getParentFile(), file.getName().replaceAll("(?i)\\.xml", ".data"));
        }
        finally {
            if (is != null) {
                is.close();
            }
        }
        return ret;
    }
    
    /**
     * Returns true only if every stored parameter is in the request with a value equal ignoring
     * case. Extra request parameters are ignored, and an empty property set matches any request.
     */
    public boolean isSameRequest(HttpServletRequest request) {
        boolean ret = true;
        for (Map.Entry<Object, Object> entry: properties.entrySet()) {
            String paraName = entry.getKey().toString();
            String paraValue = request.getParameter(paraName);
            if (paraValue != null) {
                if (!paraValue.equalsIgnoreCase(entry.getValue().toString())) {
                    ret = false;
                }
            }
            else
                ret = false;
            if (!ret) {
                break;
            }
        }
        return ret;
    }
    
    public File getDataFile() {
        // simFile must already be set by saveToDir or fromFile, because the default name is placed
        // in simFile's directory.
        if (dataFile == null) {
            dataFile = new File(simFile.getParentFile(), uuid.toString() + ".data");
        }
        return dataFile;
    }
    
    public void saveToDir(File dir) throws IOException {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        simFile = new File(dir, uuid.toString() + ".xml");
        FileOutputStream fos = null;
        boolean isException = true;
        try {
            fos = new FileOutputStream(simFile);
            properties.storeToXML(fos, "Simulation file");
            isException = false;
        }
        finally {
            if (fos != null) {
                fos.close();
            }
            // If the write fails, the partial XML is removed so that no broken simulation file is
            // left in the directory.
            if (isException) {
                simFile.delete();
            }
        }
    }
    
    public void saveDataFile(String content) throws IOException {
        FileUtils.writeStringToFile(getDataFile(), content);
    }
}
