/*
 * Holds the settings of one store as a serializable value: numeric id, flags and scatter, a name,
 * three directory paths, a standard-path flag, and creation and update stamps kept as strings.
 * Callers fill it through setters or by copying another instance. They read it through getters
 * that turn null strings into empty ones.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class StoreInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String createDateISO;
	protected String dir;
	protected int flags;
	protected int id;
	protected String name;
	protected int scatter;
	protected boolean stdPath;
	protected String updateDateISO;
	protected String previewDir;
	protected String fulltextDir;

	public StoreInfo() {
	}
	
	/**
	 * Copies all ten fields one by one. Strings are shared, which is harmless because they are
	 * immutable, so a later setter call on either object leaves the other unchanged.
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
		previewDir = rhs.previewDir;
		fulltextDir = rhs.fulltextDir;
	}

	
	/**
	 * Like every string getter here, a null field is replaced by "" and stored back. After the
	 * first get the field itself is no longer null, so the copy constructor and toString then see
	 * "" too.
	 */
	public String getCreateDateISO() {
		if (createDateISO == null)
			createDateISO = "";
		return createDateISO;
	}
	public void setCreateDateISO(String createDateISO) {
		this.createDateISO = createDateISO;
	}
	public String getDir() {
		if (dir == null)
			dir = "";
		return dir;
	}
	public void setDir(String dir) {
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
	public String getName() {
		if (name == null)
			name = "";
		return name;
	}
	public void setName(String name) {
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
	public String getUpdateDateISO() {
		if (updateDateISO == null)
			updateDateISO = "";
		return updateDateISO;
	}
	public void setUpdateDateISO(String updateDateISO) {
		this.updateDateISO = updateDateISO;
	}
	public String getPreviewDir() {
		if (previewDir == null)
			previewDir = "";
		return previewDir;
	}
	public void setPreviewDir(String previewDir) {
		this.previewDir = previewDir;
	}
	public String getFulltextDir() {
		if (fulltextDir == null)
			fulltextDir = "";
		return fulltextDir;
	}
	public void setFulltextDir(String fulltextDir) {
		this.fulltextDir = fulltextDir;
	}

	/**
	 * Reads the fields directly rather than through the getters, so a string that was never set
	 * and never read prints as "null", e.g. "[5,name=null,dir=...". The id comes first without a
	 * label.
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append(id).append(",name=").append(name);
		sbuf.append(",dir=").append(dir);
		sbuf.append(",previewDir=").append(previewDir);
		sbuf.append(",fulltextDir=").append(fulltextDir);
		sbuf.append(",flags=").append(flags);
		sbuf.append(",scatter=").append(scatter);
		sbuf.append(",stdPath=").append(stdPath);
		sbuf.append(",createDateIso=").append(createDateISO);
		sbuf.append(",updateDateIso=").append(updateDateISO);
		sbuf.append("]");
		return sbuf.toString();
	}

}
