/*
 * Parses an INI-format export description read from a stream into a name, GUID, user, object type,
 * ISO dates and an ordered list of sub-item names. The GENERAL section fills the single-value
 * fields and the SUBITEMS section supplies the sub-item list. The object type then decides whether
 * the entry counts as a document or a folder. All parsing happens in the constructor, and the
 * setters only overwrite single fields.
 */
package eu.fenvatia.elo.esw;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.ini4j.Ini;
import org.ini4j.Profile;

public class ESWRawInfo {
    
    private String    guid;
    private String    name;
    private String    user;
    private ArrayList<String>    subItems;
    private boolean         folder;
    private boolean         document;
    private int             type;
    private String          docDateISO;
    private String          insertDateISO;
    
    /**
     * Section and key names match case-insensitively, and keys not listed below are ignored. An
     * OBJTYPE value that is not an integer makes parseInt throw NumberFormatException out of the
     * constructor.
     */
    public ESWRawInfo (InputStream is) throws IOException  {
        Ini        ini = new Ini ();
        ini.load(is);
        subItems = new ArrayList<String>();
        
        Iterator<Map.Entry<String, Profile.Section>> iterator = ini.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Profile.Section> next = iterator.next();
            Profile.Section section = next.getValue();
            if (section.getName().equalsIgnoreCase("GENERAL")) {
                for (String childName: section.keySet()) {
                    String val = section.get(childName);
                    // A date value of "0" is stored as null, so callers see null for an unset
                    // date.
                    if (childName.equalsIgnoreCase("SHORTDESC"))
                        name = val;
                    else if (childName.equalsIgnoreCase("GUID"))
                        guid =  val;
                    else if (childName.equalsIgnoreCase("USER"))
                        user = val;
                    else if (childName.equalsIgnoreCase("OBJTYPE"))
                        type = Integer.parseInt(val);
                    else if (childName.equalsIgnoreCase("DOCDATEISO"))
                        docDateISO = val.equalsIgnoreCase("0") ? null : val;
                    else if (childName.equalsIgnoreCase("ABLDATEISO"))
                        insertDateISO = val.equalsIgnoreCase("0") ? null : val;
                }
            } else if (section.getName().equalsIgnoreCase("SUBITEMS")) {
                // Only the values are kept, in the section's order; the key names under SUBITEMS
                // are discarded.
                for (String val: section.values()) {
                    subItems.add(val);
                }
            }
        }
        
        // A type of 254 or more is a document and anything lower is a folder, so exactly one flag
        // is true. A missing OBJTYPE leaves type at 0, and the entry then counts as a folder.
        document = (type >= 254);
        folder = (! (type >= 254));
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getSubItems() {
        return subItems;
    }

    public void setSubItems(ArrayList<String> subItems) {
        this.subItems = subItems;
    }

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public boolean isDocument() {
        return document;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type does not recompute isFolder or isDocument; those keep the values derived
     * in the constructor.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDocDateISO() {
        return docDateISO;
    }

    public void setDocDateISO(String docDateISO) {
        this.docDateISO = docDateISO;
    }

    public String getInsertDateISO() {
        return insertDateISO;
    }

    public void setInsertDateISO(String insertDateISO) {
        this.insertDateISO = insertDateISO;
    }
    
}
