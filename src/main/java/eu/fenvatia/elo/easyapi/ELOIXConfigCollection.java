/*
 * Collects the configurations read from the JSON files of one directory and looks them up by name;
 * a path that is not a directory gives an empty collection.
 */
package eu.fenvatia.elo.easyapi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class ELOIXConfigCollection extends ArrayList<ELOIXConfig> {
    private static final long serialVersionUID = 1;
    public static ELOIXConfigCollection fromDir(File dir) throws IOException {
        ELOIXConfigCollection ret = new ELOIXConfigCollection();

        if (dir.isDirectory()) {
            ELOIXConfig[] tmp = ELOIXConfig.fromJsonDir(dir);
            ret.addAll(Arrays.asList(tmp));
        }
        
        return ret;
    }

    public ELOIXConfig getByName(String name) {
        ELOIXConfig ret = null;
        for (ELOIXConfig c : this) {
            // The name must not be null, since equalsIgnoreCase is called on it; the first
            // case-insensitive match wins, and no match returns null.
            if (name.equalsIgnoreCase(c.getName())) {
                ret = c;
                break;
            }
        }
        return ret;
    }
 
}
