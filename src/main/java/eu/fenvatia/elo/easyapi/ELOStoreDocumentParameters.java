/*
 * Bundles the inputs for storing one document: the file and an optional signature file, short
 * name, memo, two date strings, a keywording form name with parallel arrays of field names and
 * values, parent GUID, ACL text, archiving mode, MD5, user ID and an optional full-text flag. It
 * only holds values and validates nothing.
 */
package eu.fenvatia.elo.easyapi;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ELOStoreDocumentParameters {
	/**
	 * Defaults to null, unlike most string fields here, which start as empty strings.
	 */
	private String altFileName = null;

	private File docFile = null;

	private File sigFile = null;
	
	/**
	 * A Boolean, so null can stay distinct from true and false.
	 */
	private Boolean fulltext = null;

	private String shortName = "";

	private String memoText = "";

	private String iDate = "";

	private String xDate = "";

	private String keywordingFormName = "";

	/**
	 * Parallel to keywordingFormValues: index i of one belongs with index i of the other; both
	 * start empty.
	 */
	private String[] keywordingFormIndexes = new String[0];

	private String[] keywordingFormValues = new String[0];

	private String parentGuid = "";

	private String aclItems = "";

	/**
	 * Defaults to -1; only setArchivingMode changes it.
	 */
	private int archivingMode = -1;

	private String md5 = null;
	
	private String userID = "";

	public ELOStoreDocumentParameters() {

	}

	/**
	 * Leaves altFileName, fulltext, md5, archivingMode and userID at their defaults; the given
	 * arrays are stored without copying.
	 */
	public ELOStoreDocumentParameters(File docFile, File sigFile, String shortName, String memoText, String iDate, String xDate,
			String keywordingFormName, String[] keywordingFormIndexes, String[] keywordingFormValues, String parentGuid, String aclItems) {
		this.docFile = docFile;
		this.sigFile = sigFile;
		this.shortName = shortName;
		this.memoText = memoText;
		this.iDate = iDate;
		this.xDate = xDate;
		this.keywordingFormName = keywordingFormName;
		this.keywordingFormIndexes = keywordingFormIndexes;
		this.keywordingFormValues = keywordingFormValues;
		this.parentGuid = parentGuid;
		this.aclItems = aclItems;
	}

	public int getArchivingMode() {
		return archivingMode;
	}

	public String getAclItems() {
		return aclItems;
	}

	public File getDocFile() {
		return docFile;
	}

	public String getKeywordingFormName() {
		return keywordingFormName;
	}

	public String[] getKeywordingFormIndexes() {
		return keywordingFormIndexes;
	}

	public String[] getKeywordingFormValues() {
		return keywordingFormValues;
	}

	public String getParentGuid() {
		return parentGuid;
	}

	public File getSigFile() {
		return sigFile;
	}

	public String getShortName() {
		return shortName;
	}

	public String getMemoText() {
		return memoText;
	}

	public String getIDate() {
		return iDate;
	}

	public String getXDate() {
		return xDate;
	}

	public void setAclItems(String aclItems) {
		this.aclItems = aclItems;
	}

	public void setArchivingMode(int amode) {
		this.archivingMode = amode;
	}

	public void setDocFile(File docFile) {
		this.docFile = docFile;
	}

	public void setKeywordingFormName(String kfName) {
		this.keywordingFormName = kfName;
	}

	/**
	 * Set separately from the values, so keeping the two lengths equal is up to the caller.
	 */
	public void setKeywordingFormIndexes(String[] indexes) {
		this.keywordingFormIndexes = indexes;
	}

	public void setKeywordingFormValues(String[] values) {
		this.keywordingFormValues = values;
	}

	/**
	 * Rebuilds both arrays in a single pass over the map, so each name stays at the same index as
	 * its value; a map giving A=1 then B=2 yields ["A","B"] and ["1","2"], and an empty map yields
	 * two empty arrays.
	 */
	public void setKeywordingMap(Map<String, String> map) {
		ArrayList<String> alKeyNames = new ArrayList<String>();
		ArrayList<String> alKeyValues = new ArrayList<String>();

		Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			alKeyNames.add(pair.getKey());
			alKeyValues.add(pair.getValue());
		}

		this.keywordingFormIndexes = alKeyNames.toArray(new String[0]);
		this.keywordingFormValues = alKeyValues.toArray(new String[0]);
	}

	public void setParentGuid(String parentGuid) {
		this.parentGuid = parentGuid;
	}

	public void setSigFile(File sigFile) {
		this.sigFile = sigFile;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setMemoText(String memoText) {
		this.memoText = memoText;
	}

	public void setIDate(String idate) {
		this.iDate = idate;
	}

	public void setXDate(String xdate) {
		this.xDate = xdate;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getAltFileName() {
		return altFileName;
	}

	public void setAltFileName(String altFileName) {
		this.altFileName = altFileName;
	}

	public Boolean getFulltext() {
		return fulltext;
	}

	public void setFulltext(Boolean fulltext) {
		this.fulltext = fulltext;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
