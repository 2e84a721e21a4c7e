/*
 * Carries a translate term identified by a guid, with a deleted flag, a timestamp string and two
 * string arrays, termLangs and langs. The setters and getters hand the arrays in and out by
 * reference.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class TranslateTerm  extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String guid;
	protected boolean deleted;
	protected String tStamp;
	protected String[] termLangs;
	protected String[] langs;

	public TranslateTerm() {
	}

	
	
	/**
	 * termLangs gets a fresh array of the same length, so replacing an element in the copy leaves
	 * the original alone; a null termLangs stays null. langs is copied as a reference, so both
	 * objects then share one array.
	 */
	public TranslateTerm(TranslateTerm rhs) {
		guid = rhs.guid;
		deleted = rhs.deleted;
		tStamp = rhs.tStamp;
		if (rhs.termLangs != null) {
			termLangs = new String[rhs.termLangs.length];
			System.arraycopy(rhs.termLangs, 0, termLangs, 0, rhs.termLangs.length);
		}
		langs = rhs.langs;
	}



	public String getGuid() {
		if (guid == null) 
			guid = "";
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public boolean isDeleted() {
		return deleted;
	}
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	
	public String getTStamp() {
		if (tStamp == null)
			tStamp = "";
		return tStamp;
	}

	public void setTStamp(String stamp) {
		tStamp = stamp;
	}

	public String[] getTermLangs() {
		return termLangs;
	}

	public void setTermLangs(String[] termLangs) {
		this.termLangs = termLangs;
	}

	public String[] getLangs() {
		return langs;
	}
	public void setLangs(String[] langs) {
		this.langs = langs;
	}

	/**
	 * Lists guid followed by the count and entries of termLangs. For example, guid "g" with
	 * {"de","en"} gives "[g,#2[de,en]]". langs, deleted and tStamp are not printed.
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(guid).append(",");
		if (termLangs != null) {
			sbuf.append("#").append(termLangs.length).append("[");
			for (int i = 0; i < termLangs.length; i++) {
				if (i != 0)
					sbuf.append(",");
				sbuf.append(termLangs[i]);
			}
			sbuf.append("]");
		} else {
			sbuf.append(",null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

}
