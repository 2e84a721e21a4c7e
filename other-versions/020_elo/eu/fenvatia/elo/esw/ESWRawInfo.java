/*
 * Reads an INI stream into fields: the GENERAL section supplies name, GUID, user, object type and
 * two ISO dates, and SUBITEMS supplies child entry names. Sections and keys match
 * case-insensitively, and anything else is ignored. The object type then sets the document and
 * folder flags; the setters change fields independently, so the flags do not follow later type
 * changes.
 */
package eu.fenvatia.elo.esw;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.ini4j.Ini;
import org.ini4j.Profile;

public class ESWRawInfo{

	// GENERAL -- Section
	private String guid;
	private String name;
	private String user;
	// SubItems -- Section
	private ArrayList<String> subItems;
	private boolean folder;
	private boolean document;
	/**
	 * Stays 0 when OBJTYPE is absent, which makes the entry a folder.
	 */
	private int type;
	
	private String docDateISO;
	private String insertDateISO;
	
	public ESWRawInfo(InputStream inputStream) throws IOException {
		Ini ini= new Ini();
		ini.load(inputStream);
		this.subItems=new ArrayList<String>();
		Iterator<Map.Entry<String, Profile.Section>> iterator = ini.entrySet().iterator();
		while( iterator.hasNext() ){
			Map.Entry<String, Profile.Section> next=iterator.next();
			Profile.Section section= next.getValue();
			if( section.getName().equalsIgnoreCase("GENERAL")){
				for( String childName : section.keySet() ){
					String val=section.get(childName);
					if(childName.equalsIgnoreCase("SHORTDESC")) {
						this.name=val;
					}else if(childName.equalsIgnoreCase("GUID")) {
						this.guid=val;
					}else if(childName.equalsIgnoreCase("USER")) {
						this.user=val;
					}else if(childName.equalsIgnoreCase("OBJTYPE")) {
						// A non-numeric OBJTYPE makes parseInt throw NumberFormatException out of
						// the constructor.
						this.type=Integer.parseInt(val);
					}else if(childName.equalsIgnoreCase("DOCDATEISO")) {
						// A date value of "0" is stored as null, so callers see no date rather
						// than the zero marker.
						this.docDateISO= (val.equalsIgnoreCase("0") ? null :val );
					}else if(childName.equalsIgnoreCase("ABLDATEISO")) {
						this.insertDateISO= (val.equalsIgnoreCase("0") ? null :val );
					}					
				}//of for
			}else if(section.getName().equalsIgnoreCase("SUBITEMS")){
				// Only the values are kept; the key names in SUBITEMS are dropped.
				for( String val : section.values() ){
					this.subItems.add(val);
				}
			}
		}//of while secions
		// Type 254 or above marks a document and anything lower a folder, so exactly one flag is
		// true: 254 gives document and 253 gives folder.
		document=(this.type>=254);
		folder=(this.type<254);
	}//of ESWRawInfo Constructor from InputStream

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

}// of ESWRawInfo
