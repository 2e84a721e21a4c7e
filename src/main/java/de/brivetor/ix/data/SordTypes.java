/*
 * Holds the catalogue of sort types (archive, folder and document types) in three parallel maps,
 * one per image format, plus a lookup from lowercase file extension to type id. Types are loaded
 * from an INI file with resource-bundle defaults, looked up by id, name or extension, and written
 * back. Lookups choose the map from content-type bits, checking BMP before ICO and falling back to
 * JPG. remove works on a copy, so the receiving instance keeps its types.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordType;
import de.brivetor.ix.client.SordTypeC;
import de.brivetor.utils.io.ini.IniFile;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class SordTypes
{
    /**
     * Each type id is held once per image format; add fills all three maps with separate SordType
     * objects carrying the same id, name and extensions.
     */
    private HashMap<Integer, SordType>      sordTypesJpg = new HashMap<Integer, SordType>(88);
    private HashMap<Integer, SordType>      sordTypesBmp = new HashMap<Integer, SordType>(88);
    private HashMap<Integer, SordType>      sordTypesIco = new HashMap<Integer, SordType>(88);
    /**
     * Keys are stored lowercase; a later add with the same extension overwrites the earlier type
     * id.
     */
    private HashMap<String, Integer>        idsOfExts    = new HashMap<String, Integer>(168);

    public static final String LEVEL_ICON_CONFIG_DIR    = "initdata/images/sordtypes";
    public static final String ELODOC_INI               = "elodoc.ini";
    
    private static final String DOCUMENT_EXTENSIONS     = "Extensions";
    private static final String DOCUMENT_TYPE_NAMES     = "Label16";
    private static final String FOLDER_TYPE_NAMES       = "Label24";

    public SordTypes()
    {
    }
    
    public SordTypes(IniFile ini, ResourceBundle res)
    {
        readSordTypesFromIniFile(ini, res);
    }

    /**
     * Copies id, name and extensions always and each icon only when its bit is set in the member
     * mask mb.
     */
    private static SordType copySordType(SordType sr,long mb)
    {
        SordType st = new SordType();
        st.setId(sr.getId());
        st.setName(sr.getName());
        st.setExtensions(sr.getExtensions());
        if((mb & SordTypeC.mbIconMember)!=0)
            st.setIcon(sr.getIcon());
        if((mb & SordTypeC.mbDisabledIconMember)!=0)
            st.setDisabledIcon(sr.getDisabledIcon());
        if((mb & SordTypeC.mbWorkflowIconMember)!=0)
            st.setWorkflowIcon(sr.getWorkflowIcon());
        return st;
    }
    
    private static void copyMap(Map<Integer,SordType> dest,Map<Integer,SordType> src)
    {
        for(SordType st : src.values())
        {
            // A mask of -1 has every bit set, so all three icons are copied.
            SordType st2 = copySordType(st,-1);
            
            dest.put(st2.getId(), st2);
        }
    }
    
    /**
     * Deep-copies the three maps' SordType entries and copies the extension map, so changes to the
     * copy do not reach the source's maps.
     */
    public SordTypes(SordTypes sordTypes)
    {
        copyMap(sordTypesJpg,sordTypes.sordTypesJpg);
        copyMap(sordTypesIco,sordTypes.sordTypesIco);
        copyMap(sordTypesBmp,sordTypes.sordTypesBmp);
        idsOfExts    = new HashMap<String, Integer>(sordTypes.idsOfExts);
    }

    private void removeFromMap(Map<Integer,SordType> map, int sordTypeId)
    {
        SordType st = map.get(sordTypeId);
        if(st == null)
            return;
        map.remove(st.getId());
        map.remove(st.getName());
    }
    
    /**
     * Returns this unchanged for null or empty input; otherwise returns a modified copy, leaving
     * this instance as it was.
     */
    public SordTypes remove(int[] sordTypeIds)
    {
        if(sordTypeIds == null || sordTypeIds.length == 0)
            return this;
        
        SordTypes sordTypes = new SordTypes(this);
        
        for(int i=0;i<sordTypeIds.length;i++)
        {
            removeFromMap(sordTypes.sordTypesBmp, sordTypeIds[i]);
            removeFromMap(sordTypes.sordTypesJpg, sordTypeIds[i]);
            removeFromMap(sordTypes.sordTypesIco, sordTypeIds[i]);
        }
        return sordTypes;
    }
    
    /**
     * Stores the type in all three maps, replacing any earlier type with the same id, and
     * registers each extension lowercased.
     */
    public void add(int sordTypeId, String name, String[] exts)
    {
        Integer id = sordTypeId;
        
        SordType st;
        
        st = new SordType();
        st.setId(sordTypeId);
        st.setName(name);
        st.setExtensions(exts);
        sordTypesJpg.put(id, st);
        
        st = new SordType();
        st.setId(sordTypeId);
        st.setName(name);
        st.setExtensions(exts);
        sordTypesIco.put(id, st);
        
        st = new SordType();
        st.setId(sordTypeId);
        st.setName(name);
        st.setExtensions(exts);
        sordTypesBmp.put(id, st);
        
        if(exts != null)
            for(int i=0; i<exts.length; i++)
                idsOfExts.put(exts[i].toLowerCase(), sordTypeId);        
    }

    /**
     * With both BMP and ICO bits set, BMP wins; with neither, the JPG map answers. Returns null
     * for an unknown id.
     */
    public SordType get(int sordTypeId,long contentType)
    {
        Integer id = sordTypeId;

        if((contentType & SordTypeC.mbBMP) != 0)
            return sordTypesBmp.get(id);
        if((contentType & SordTypeC.mbICO) != 0)
            return sordTypesIco.get(id);
        
        return sordTypesJpg.get(id);
    }

    /**
     * Case-insensitive name match, searched in the JPG, BMP and ICO maps in turn; returns 0 when
     * no type matches. Among equal names, HashMap iteration order decides which id is returned.
     */
    public int getIdFromTypeName(String typeName)
    {
        for (Iterator<SordType> it = sordTypesJpg.values().iterator(); it.hasNext();)
        {
            SordType st = it.next();
            if (st.getName() != null && st.getName().equalsIgnoreCase(typeName))
                return st.getId();
        }
        for (Iterator<SordType> it = sordTypesBmp.values().iterator(); it.hasNext();)
        {
            SordType st = it.next();
            if (st.getName() != null && st.getName().equalsIgnoreCase(typeName))
                return st.getId();
        }
        for (Iterator<SordType> it = sordTypesIco.values().iterator(); it.hasNext();)
        {
            SordType st = it.next();
            if (st.getName() != null && st.getName().equalsIgnoreCase(typeName))
                return st.getId();
        }
        return 0;
    }

    /**
     * Liefert die Sortiertypen-Id zurueck, welche für eine gegebene
     * Dateierweiterung angemeldet ist. Ist keine Id angemeldet, so wird die
     * Sortiertypen-Id fuer alle Dokumente (254) zurueck gegeben.
     * @param ext Dateierweiterung, optional mit fuehrendem Punkt
     * @return Liefert die Sortiertypen-Id zum Parameter ext 
     */
    public int getIdFromExt(String ext)
    {
        if(ext != null )
        {   
            if(ext.startsWith("."))
                ext = ext.substring(1);

            // Lowercasing matches the lowercase keys from add, e.g. ".PDF" becomes "pdf" before
            // the lookup.
            Integer id = idsOfExts.get(ext.toLowerCase());
            if(id != null)
                return id;
        }
        return SordC.LBT_DOCUMENT;
    }

    /**
     * Liefert die SordTypes als der Reihe nach:
     * Archivtyp, Aktentypen, Objekttypen.
     * @param contentType Farbmodus (BMP, ICO, sonst JPG)
     * @param addArchive Fuege Archiv als erstem Element hinzu
     * @param addFolders Fuege alle Aktentypen 1...32 hinzu
     * @param addDocuments Fuege alle Dokumenttypen 254...310 hinzu
     * @return Array mit allen SordTypes
     */
    public SordType[] toArray(long contentType, boolean addArchive, boolean addFolders, boolean addDocuments)
    {
	    ArrayList<SordType> arr = toArrayList(contentType, addArchive, addFolders, addDocuments);
        return arr.toArray(new SordType[arr.size()]);
    }

    /**
     * Selects the map by the same BMP-then-ICO-then-JPG rule as get and appends archive, folder
     * ids 1 to 32 and document ids from LBT_DOCUMENT to 310, each range ascending.
     */
    private ArrayList<SordType> toArrayList(long contentType,  boolean addArchive,boolean addFolders, boolean addDocuments)
    {
        Map<Integer,SordType> map = null;

        ArrayList<SordType> arr = new ArrayList<SordType>(88);

        if((contentType & SordTypeC.mbBMP) != 0)
            map = sordTypesBmp;
        else if((contentType & SordTypeC.mbICO) != 0)
            map = sordTypesIco;
        else
            map = sordTypesJpg;
        
        if(addArchive)
        {
            SordType sordType = map.get(SordC.LBT_ARCHIVE);
            arr.add(sordType);
        }

        if(addFolders)
        {
            // Ids without a registered type are skipped, so gaps in the folder range leave no null
            // entries.
            for(int i=1;i<=32;i++)
            {
                SordType sordType = map.get(i);
                if(sordType != null)
                    arr.add(sordType);
            }
        }

        if(addDocuments)
        {
            for(int i=SordC.LBT_DOCUMENT;i<=310;i++)
            {
                SordType sordType = map.get(i);
                if(sordType != null)
                    arr.add(sordType);
            }
        }

        return arr;
    }
    
    public ArrayList<SordType> toArrayList(long contentType)
    {
        return toArrayList(contentType,true,true,true);
    }
    
    /**
     * Reads folder and document names from their INI sections; missing names fall back to
     * formatted defaults only for the first few ids, and the rest are left out.
     */
    private void readSordTypesFromIniFile(IniFile iniFile,ResourceBundle res)
    {
        String defaultFolderName = res.getString("DEFAULT_FOLDER_TYPE_NAME");
        String defaultDocumentName = res.getString("DEFAULT_DOCUMENT_TYPE_NAME");
        
        // Fuer den Gesamtarchivtyp wird eine eigene Id vergeben
        add(SordC.LBT_ARCHIVE,res.getString("Archiv"),null);

        // Folder types 1 to 4 are always created, e.g. a missing entry for 3 becomes the default
        // folder name formatted with "3"; from 5 on a missing entry skips the id.
        final int MIN_FOLDER_TYPES = 4;
        for (int sordType = 1; sordType <= 32; sordType++)
        {
            String sordTypeStr = Integer.toString(sordType);
            String name = iniFile.getValue(FOLDER_TYPE_NAMES, sordTypeStr, null);
            if (name == null)
                if (sordType > MIN_FOLDER_TYPES)
                    continue;
                else
                    name = MessageFormat.format(defaultFolderName, sordTypeStr);
            
            add(sordType,name,null); 
        }

        final int MIN_DOCUMENT_TYPES = 1;
        // Die Dokumenttypen beginnen in der INI-Datei mit 1, intern mit 254
        for (int sordType = SordC.LBT_DOCUMENT; sordType < SordC.LBT_DOCUMENT + SordTypeC.MAX_DOCUMENT_TYPES; sordType++)
        {
            // Maps internal id to INI key, e.g. LBT_DOCUMENT + 2 reads key "3".
            String sordTypeStr = Integer.toString(sordType - SordC.LBT_DOCUMENT + 1);
            String name = iniFile.getValue(DOCUMENT_TYPE_NAMES, sordTypeStr, null);
            // Only the first document type is guaranteed; later keys without a name are skipped,
            // and their extensions are never read.
            if (name == null)
                if (sordType - SordC.LBT_DOCUMENT + 1 > MIN_DOCUMENT_TYPES)
                    continue;
                else
                    name = MessageFormat.format(defaultDocumentName, sordTypeStr);
            // One leading and one trailing double quote are stripped, so "\"Invoice\"" becomes
            // Invoice.
            if(name.startsWith("\""))
                name = name.substring(1);
            if(name.endsWith("\""))
                name = name.substring(0,name.length()-1);
            
            String extlist = iniFile.getValue(DOCUMENT_EXTENSIONS, sordTypeStr, null);
            // A missing extension entry gives null, so the type gets no extensions and nothing is
            // registered in the extension map.
            String[] exts = extensionsFromIniFileFormat(extlist);
            
            add(sordType, name,exts);
        }
    }
    
    /**
     * Parses the dot-separated INI form: null gives null, "" an empty array, and ".PDF. Doc."
     * gives ["pdf", "doc"] after trimming, dropping empty tokens and lowercasing.
     */
    public static String[] extensionsFromIniFileFormat(String exts)
    {
        if(exts == null)
            return null;
        if(exts.length()==0)
            return new String[0];
        
        StringTokenizer stok = new StringTokenizer(exts,".");
        ArrayList<String> arr = new ArrayList<String>(4);
        while(stok.hasMoreTokens())
        {
            String ext = stok.nextToken().trim();
            if(ext.length()!=0)
                arr.add(ext.toLowerCase());
        }
        return arr.toArray(new String[arr.size()]);
    }
    
    /**
     * Writes the inverse form with a leading and trailing dot, e.g. ["pdf", "doc"] gives
     * ".pdf.doc." and an empty array gives ".".
     */
    public static String extensionsToIniFileFormat(String[] exts)
    {
        final StringBuilder sbuf = new StringBuilder(".");
        
        for (int i = 0; i < exts.length; i++)
            sbuf.append(exts[i]).append(".");
        
        return sbuf.toString();
    }
    
    /**
     * Returns the directory and the file name of an icon: the directory ends in the format name,
     * the file name is a zero-padded three-digit slot index.
     */
    public static String[] makeIconFileName(int sordType,long iconType,long contentType)
    {
        int sordType3;
        // Each non-archive type owns three consecutive slots starting at id * 3; the archive uses
        // slot 0.
        if (sordType == SordC.LBT_ARCHIVE)
            sordType3 = 0; // Archiv-Icon auf Index 0
        else
            sordType3 = sordType * 3;
        
        final String[] iconFile = new String[2];
        
        String ext = null;
        if((contentType & SordTypeC.mbBMP) != 0)
            ext = "bmp";
        else if((contentType & SordTypeC.mbICO) != 0)
            ext = "ico";
        else
            ext = "jpg";
        
        iconFile[0] = LEVEL_ICON_CONFIG_DIR + "/" + ext;
        
        if (sordType != SordC.LBT_ARCHIVE)
        {
            // The icon type is compared for equality, not as a mask: disabled uses slot +2,
            // workflow +1, anything else the base slot; e.g. type 5 disabled gives 17 and
            // "017.jpg".
            if (iconType == SordTypeC.mbDisabledIconMember)
                sordType3 += 2;
            else if (iconType == SordTypeC.mbWorkflowIconMember)
                sordType3 += 1;
        }

        final StringBuilder sbuf = new StringBuilder(8);
        // Pads to three digits for indexes below 100; larger indexes are written as they are.
        if(sordType3<10)
            sbuf.append("00");
        else if(sordType3<100)
            sbuf.append("0");
        
        sbuf.append(sordType3).append(".").append(ext);
        
        iconFile[1] = sbuf.toString();
        
        return iconFile;
    }
    
    /**
     * Writes names and extensions from the JPG map only; folder ids keep their number as key,
     * document ids are shifted back to INI keys starting at 1.
     */
    public void writeSordTypesIntoIniFile(IniFile iniFile)
    {
        for (int i = 1; i <= 32; i++)
        {
            SordType sordType = sordTypesJpg.get(i);
            if (sordType != null)
            {
                String sordTypeStr = Integer.toString(sordType.getId());
                iniFile.setValue(FOLDER_TYPE_NAMES, sordTypeStr, sordType.getName());
            }
        }

        // Die Dokumenttypen beginnen in der INI-Datei mit 1, intern mit 254
        for (int i = SordC.LBT_DOCUMENT; i <= SordC.LBT_DOCUMENT + SordTypeC.MAX_DOCUMENT_TYPES; i++)
        {
            SordType sordType = sordTypesJpg.get(i);
            if (sordType != null)
            {
                String sordTypeStr = Integer.toString(sordType.getId() - SordC.LBT_DOCUMENT + 1);
                iniFile.setValue(DOCUMENT_TYPE_NAMES, sordTypeStr, sordType.getName());
                
                // Types without extensions leave the INI's existing extension entry untouched.
                if (sordType.getExtensions() != null)
                {
                    String extlist = extensionsToIniFileFormat(sordType.getExtensions());
                    iniFile.setValue(DOCUMENT_EXTENSIONS, sordTypeStr, extlist);
                }
            }
        }
    }

    
    
    public String toString()
    {
        final StringBuilder sbuf = new StringBuilder();
        sbuf.append("[").append("#sordTypes=").append(sordTypesJpg.size()).append("]");
        return sbuf.toString();
    }
}
