/*
 * Defines the int codes for the full-text source and the bit flags combined into FulltextConfig's
 * flags field. The source codes are consecutive and exclusive. The flags are distinct powers of
 * two, so they can be OR-ed together; SEARCH_AS_YOU_TYPE | ONTOLOGY_NET gives 0x22.
 */
package de.brivetor.ix.client;

/**
 * Flags for fulltext configuration.
 */
public class FulltextConfigC {
	/**
	 * The sources are single choices compared by equality, as in the switch in
	 * FulltextConfig.toString, not bits to combine.
	 */
	public static final int SOURCE_CLASSIC = 0;
	public static final int SOURCE_FTCAT = 1;
	public static final int SOURCE_ISEARCH = 2;
	
	// fulltext configuration flags
	public static final int FLAG_ISEARCH_DID_YOU_MEAN = 0x01;
	/**
	 * Each flag occupies its own bit, so a bitwise AND against the flags value tests for it
	 * without disturbing the others.
	 */
	public static final int FLAG_ISEARCH_SEARCH_AS_YOU_TYPE = 0x02;
	public static final int FLAG_ISEARCH_SUMMARY = 0x04;
	public static final int FLAG_ISEARCH_COMPANY_THESAURUS = 0x08;
	public static final int FLAG_ISEARCH_KNOWLEGE_MAP = 0x10;
	public static final int FLAG_ISEARCH_ONTOLOGY_NET = 0x20;
	
	// for beans
	public int getSOURCE_CLASSIC() {
		return SOURCE_CLASSIC;
	}
	
	/**
	 * The setter ignores its argument, as does every setter below with its empty body. Setting a
	 * property therefore leaves the constant unchanged, and its getter still returns the fixed
	 * value.
	 */
	public void setSOURCE_CLASSIC(int sOURCECLASSIC) {
	}
	
	public int getSOURCE_FTCAT() {
		return SOURCE_FTCAT;
	}
	
	public void setSOURCE_FTCAT(int sOURCEFTCAT) {
	}
	
	public int getSOURCE_ISEARCH() {
		return SOURCE_ISEARCH;
	}
	
	public void setSOURCE_ISEARCH(int sOURCEISEARCH) {
	}
	
	public int getFLAG_ISEARCH_DID_YOU_MEAN() {
		return FLAG_ISEARCH_DID_YOU_MEAN;
	}
	
	public void setFLAG_ISEARCH_DID_YOU_MEAN(int fLAGISEARCHDIDYOUMEAN) {
	}
	
	public int getFLAG_ISEARCH_SEARCH_AS_YOU_TYPE() {
		return FLAG_ISEARCH_SEARCH_AS_YOU_TYPE;
	}
	
	public void setFLAG_ISEARCH_SEARCH_AS_YOU_TYPE(
			int fLAGISEARCHSEARCHASYOUTYPE) {
	}
	
	public int getFLAG_ISEARCH_SUMMARY() {
		return FLAG_ISEARCH_SUMMARY;
	}
	
	public void setFLAG_ISEARCH_SUMMARY(int fLAGISEARCHSUMMARY) {
	}
	
	public int getFLAG_ISEARCH_COMPANY_THESAURUS() {
		return FLAG_ISEARCH_COMPANY_THESAURUS;
	}
	
	public void setFLAG_ISEARCH_COMPANY_THESAURUS(
			int fLAGISEARCHCOMPANYTHESAURUS) {
	}
	
	public int getFLAG_ISEARCH_KNOWLEGE_MAP() {
		return FLAG_ISEARCH_KNOWLEGE_MAP;
	}
	
	public void setFLAG_ISEARCH_KNOWLEGE_MAP(int fLAGISEARCHKNOWLEGEMAP) {
	}
	
	public int getFLAG_ISEARCH_ONTOLOGY_NET() {
		return FLAG_ISEARCH_ONTOLOGY_NET;
	}
	
	public void setFLAG_ISEARCH_ONTOLOGY_NET(int fLAGISEARCHONTOLOGYNET) {
	}
}
