/*
 * Acts as a mutable bean that describes one action. It holds the action type, an RFC name, a list
 * of RFC parameters, search settings and the target repository. Every field starts as null except
 * the parameter list, which starts as an empty list. hasSearchCriteriaInfo reports whether at
 * least one of the search key, folder id or registered function is set, and the other search
 * settings do not count toward it.
 */
package eu.fenvatia.sap.jco3;

import java.util.ArrayList;

public class SAPIdxAction
{
	/**
	 * Boxed Integer, so null can mean that no maximum was given.
	 */
	private Integer                      searchMax                 = null;
	private String                       searchFolderId            = null;
	private String                       searchKey                 = null;
	private String                       searchMaskName            = null;
	private String                       searchRegisteredFunction  = null;
	private String                       searchType                = null;
	private String                       rfcName                   = null;
	private SAPIdxActionType             type                      = null;
	/**
	 * The getter returns this list itself, so callers add parameters to it in place.
	 */
	private ArrayList<SAPIdxRfcParameter> parameters                = new ArrayList<SAPIdxRfcParameter>();
	private SAPIdxRepository       repository                = null;

	public String getRfcName()
	{
		return rfcName;
	}
	public void setRfcName(String rfcName)
	{
		this.rfcName = rfcName;
	}
	public SAPIdxActionType getType()
	{
		return type;
	}
	public void setType(SAPIdxActionType type)
	{
		this.type = type;
	}
	public ArrayList<SAPIdxRfcParameter> getParameters()
	{
		return parameters;
	}
	public void setParameters(ArrayList<SAPIdxRfcParameter> parameters)
	{
		this.parameters = parameters;
	}
	public String getSearchFolderId()
	{
		return searchFolderId;
	}
	public void setSearchFolderId(String searchFolderId)
	{
		this.searchFolderId = searchFolderId;
	}
	public String getSearchMaskName()
	{
		return searchMaskName;
	}
	public void setSearchMaskName(String searchMaskName)
	{
		this.searchMaskName = searchMaskName;
	}
	public String getSearchRegisteredFunction()
	{
		return searchRegisteredFunction;
	}
	public void setSearchRegisteredFunction(String searchRegisteredFunction)
	{
		this.searchRegisteredFunction = searchRegisteredFunction;
	}
	public Integer getSearchMax()
	{
		return searchMax;
	}
	public void setSearchMax(Integer searchMax)
	{
		this.searchMax = searchMax;
	}
	public String getSearchKey()
	{
		return searchKey;
	}
	public void setSearchKey(String searchKey)
	{
		this.searchKey = searchKey;
	}
	public String getSearchType()
	{
		return searchType;
	}
	public void setSearchType(String searchType)
	{
		this.searchType = searchType;
	}
	
	public SAPIdxRepository getRepository()
	{
		return repository;
	}
	
	public void setRepository(SAPIdxRepository repository)
	{
		this.repository = repository;
	}
	
	/**
	 * For example, an action with only searchMax and searchType set returns false, while one with
	 * just searchFolderId set returns true.
	 */
	public boolean hasSearchCriteriaInfo() 
	{
		boolean ret = false;
		
		if (searchKey != null || searchFolderId != null || searchRegisteredFunction != null) ret = true;

		return ret;
	} 
}
