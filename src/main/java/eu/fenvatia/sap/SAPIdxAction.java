/*
 * Holds the settings of one action: its type, the RFC name and parameters, the repository it runs
 * against and optional search criteria. Worker threads read these values.
 * SAPIdxBarcodeUploadThread fills in a default search key and RFC name when they are unset, and
 * SAPIdxConnectionHandle uses the action's RFC name in place of the repository's.
 */
package eu.fenvatia.sap;

import eu.fenvatia.sap.jco3.SAPIdxRfcParameter;

import java.util.ArrayList;

public class SAPIdxAction {
	/**
	 * Passed as the maximum result count to the first find call in exportDocIDListFile.
	 */
	private Integer  searchMax						= null;
	private String	 searchFolderId					= null;
	/**
	 * Read by exportDocIDListFile as NAME=term1¶term2: it is split at the first '=' only, then the
	 * terms are split at the pilcrow delimiter.
	 */
	private String	 searchKey						= null;
	private String	 searchMaskName					= null;
	private String	 searchRegisteredFunction		= null;
	/**
	 * Pilcrow-separated entries matched to the search terms by position, each a comma-separated
	 * list of integer type IDs; an empty entry adds no type filter.
	 */
	private String	 searchType						= null;
	
	private String rfcName									= null;
	private SAPIdxActionType type =   					null;
	
	private ArrayList<SAPIdxRfcParameter> parameters = new ArrayList<SAPIdxRfcParameter>();
	
	private SAPIdxRepository repository              = null;

	public String getRfcName() {
		return rfcName;
	}

	public void setRfcName(String rfcName) {
		this.rfcName = rfcName;
	}

	public SAPIdxActionType getType() {
		return type;
	}

	public void setType(SAPIdxActionType type) {
		this.type = type;
	}

	public ArrayList<SAPIdxRfcParameter> getParameters() {
		return parameters;
	}

	public void setParameters(ArrayList<SAPIdxRfcParameter> parameters) {
		this.parameters = parameters;
	}
	
	public String getSearchFolderId() {
		return searchFolderId;
	}


	public void setSearchFolderId(String searchFolderId) {
		this.searchFolderId = searchFolderId;
	}

  public String getSearchMaskName() {
		return searchMaskName;
	}


	public void setSearchMaskName(String searchMaskName) {
		this.searchMaskName = searchMaskName;
	}


	public String getSearchRegisteredFunction() {
		return searchRegisteredFunction;
	}


	public void setSearchRegisteredFunction(String searchRegisteredFunction) {
		this.searchRegisteredFunction = searchRegisteredFunction;
	}


	public Integer getSearchMax() {
		return searchMax;
	}


	public void setSearchMax(Integer searchMax) {
		this.searchMax = searchMax;
	}


	public String getSearchKey() {
		return searchKey;
	}


	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}


	public String getSearchType() {
		return searchType;
	}


	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}


	public SAPIdxRepository getRepository() {
		return repository;
	}


	public void setRepository(SAPIdxRepository repository) {
		this.repository = repository;
	}
	
	/**
	 * True when a search key, folder ID or registered function is set, even to an empty string;
	 * searchMax, mask name and search type do not count.
	 */
	public boolean hasSearchCriteriaInfo()
	{
		boolean ret = false;
		
		if(searchKey != null || searchFolderId != null || searchRegisteredFunction != null)
		{
			ret = true;
		}
		
		return ret;
	}
	
}
