/*
 * Carries the description of one store: id, name, directory, scatter type, flag bits, a
 * standard-path switch, and creation and update date strings. Setters only assign their field and
 * record no change bits. The string getters replace null with an empty string and keep it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * StoreInfo wrapper class.
 */
public class StoreInfo extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	protected java.lang.String createDateISO;
	protected java.lang.String dir;
	protected int flags;
	protected int id;
	protected java.lang.String name;
	protected int scatter;
	protected boolean stdPath;
	protected java.lang.String updateDateISO;
	
	public StoreInfo() {
	}
	
	/**
	 * Copies each field value one by one; the string fields end up sharing the same immutable
	 * String objects.
	 */
	public StoreInfo(StoreInfo rhs) {
	    createDateISO = rhs.createDateISO;
	    dir = rhs.dir;
	    flags = rhs.flags;
	    id = rhs.id;
	    name = rhs.name;
	    scatter = rhs.scatter;
	    stdPath = rhs.stdPath;
	    updateDateISO = rhs.updateDateISO;
	}
	
	public java.lang.String getCreateDateISO() {
	    if (createDateISO == null)
	        createDateISO = "";
		return createDateISO;
	}
	
	public void setCreateDateISO(java.lang.String createDateISO) {
		this.createDateISO = createDateISO;
	}
	
	public java.lang.String getDir() {
	    if (dir == null)
	        dir = "";
		return dir;
	}
	
	public void setDir(java.lang.String dir) {
		this.dir = dir;
	}
	
	public int getFlags() {
		return flags;
	}
	
	public void setFlags(int flags) {
		this.flags = flags;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public java.lang.String getName() {
	    if (name == null)
	        name = "";
		return name;
	}
	
	public void setName(java.lang.String name) {
		this.name = name;
	}
	
	public int getScatter() {
		return scatter;
	}
	
	public void setScatter(int scatter) {
		this.scatter = scatter;
	}
	
	public boolean isStdPath() {
		return stdPath;
	}
	
	public void setStdPath(boolean stdPath) {
		this.stdPath = stdPath;
	}
	
	public java.lang.String getUpdateDateISO() {
	    if (updateDateISO == null)
	        updateDateISO = "";
		return updateDateISO;
	}
	
	public void setUpdateDateISO(java.lang.String updateDateISO) {
		this.updateDateISO = updateDateISO;
	} 
	
	/**
	 * Uses the raw fields, so a string never read through its getter prints as null. Id 4 and name
	 * "main", with everything else unset, give
	 * "[4,name=main,dir=null,flags=0,scatter=0,stdPath=false,createDateIso=null,updateDateIso=null]".
	 */
	public String toString() {
	    StringBuilder sbuf = new StringBuilder();
	    sbuf.append("[");
	    sbuf.append(this.id).append(",name=").append(this.name);
	    sbuf.append(",dir=").append(this.dir);
	    sbuf.append(",flags=").append(this.flags);
	    sbuf.append(",scatter=").append(this.scatter);
	    sbuf.append(",stdPath=").append(this.stdPath);
	    sbuf.append(",createDateIso=").append(this.createDateISO);
	    sbuf.append(",updateDateIso=").append(this.updateDateISO);
	    sbuf.append("]");
	    return sbuf.toString();
	}
}
