/*
 * Holds the filter settings for a translate-term lookup: which terms and which languages to
 * search, plus two flags for whether deleted entries and entries awaiting translation are
 * included. The copy constructor and the setters store the array references as given, so a copy
 * and its source share the same term and language arrays.
 */
package de.brivetor.ix.client;

public class FindTranslateTermInfo {
	protected String[] terms;
	protected String[] langs;
	protected boolean inclDeleted;
	protected boolean inclToBeTranslated;

	public FindTranslateTermInfo() {
	}

	public FindTranslateTermInfo(FindTranslateTermInfo rhs) {
		terms = rhs.terms;
		langs = rhs.langs;
		inclDeleted = rhs.inclDeleted;
		inclToBeTranslated = rhs.inclToBeTranslated;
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


	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");
		// A null array and an empty array both print as terms=null; otherwise the count follows
		// '#', e.g. {"a","b"} gives terms=#2[a,b].
		if ((terms == null) || (terms.length == 0)) {
			sbuf.append("terms=null");
		} else {
			sbuf.append("terms=#").append(terms.length).append("[");
			for (int i=0; i<terms.length; i++) {
				if (i != 0) sbuf.append(",");
				sbuf.append(terms[i]);
			}
			sbuf.append("]");
		}
		if ((langs == null) || (langs.length == 0)) {
			sbuf.append(",langs=null");
		} else {
			sbuf.append(",langs=#").append(langs.length).append("[");
			for (int i=0; i<langs.length; i++) {
				if (i != 0) sbuf.append(",");
				sbuf.append(langs[i]);
			}
			sbuf.append("]");
		}
		sbuf.append(",inclToBeTranslated=").append(inclToBeTranslated);
		sbuf.append("]");

		return sbuf.toString();
	}
}
