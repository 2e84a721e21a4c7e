/*
 * Carries the criteria for a search over translation terms: the term list, the language list and
 * two inclusion flags. Unlike the neighbouring search classes, it neither extends ValueClass nor
 * implements Serializable.
 */
package de.brivetor.ix.client;

public class FindTranslateTermInfo {
	protected String[] terms;
	protected String[] langs;
	protected boolean inclDeleted;
	protected boolean inclToBeTranslated;
	
	public FindTranslateTermInfo() {
	}
	
	
	/**
	 * The arrays are assigned, not duplicated, so changing an element through the copy also
	 * changes rhs.
	 */
	public FindTranslateTermInfo(FindTranslateTermInfo rhs) {
		this.terms 				= rhs.terms;
		this.langs 				= rhs.langs;
		this.inclDeleted 		= rhs.inclDeleted;
		this.inclToBeTranslated = rhs.inclToBeTranslated;
	}
	
	
	public String[] getTerms() {
		return terms;
	}
	
	
	public void setTerms(String[] terms) {
		this.terms = terms;
	}
	
	
	public String[] getLangs() {
		return langs;
	}
	
	
	public void setLangs(String[] langs) {
		this.langs = langs;
	}
	
	
	public boolean isInclDeleted() {
		return inclDeleted;
	}
	
	
	public void setInclDeleted(boolean inclDeleted) {
		this.inclDeleted = inclDeleted;
	}
	
	
	public boolean isInclToBeTranslated() {
		return inclToBeTranslated;
	}

	
	public void setInclToBeTranslated(boolean inclToBeTranslated) {
		this.inclToBeTranslated = inclToBeTranslated;
	}


	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");
		
		// A null array and an empty array both print as "terms=null". Terms {"a","b"} print as
		// "terms=#2[a,b]", with the count before the items.
		if (terms != null && terms.length != 0) {
			sbuf.append("terms=#").append(terms.length).append("[");
			for (int i = 0; i<terms.length; i++) {
				if (i != 0)
					sbuf.append(",");

				sbuf.append(terms[i]);
			}
			sbuf.append("]");
		}
		else
			sbuf.append("terms=null");

		if (langs != null && langs.length != 0) {
			sbuf.append(",langs=#").append(langs.length).append("[");
			for (int i = 0; i<langs.length; i++) {
				if (i != 0)
					sbuf.append(",");

				sbuf.append(langs[i]);
			}
			sbuf.append("]");
		}
		else
			sbuf.append(",langs=null");
		
		// Of the two flags, only inclToBeTranslated appears in the output.
		sbuf.append(",inclToBeTranslated=").append(inclToBeTranslated);

		sbuf.append("]");
		return sbuf.toString();
	}
}
