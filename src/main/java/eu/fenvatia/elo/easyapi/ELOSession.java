package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.GUID;

import java.util.HashMap;

/**
 * Session information
 *
 */
public class ELOSession
{
	/**
	 * The only place a session id is filled in; sessions built with new have a null id until
	 * setSessionId.
	 */
	public static ELOSession create()
	{
		ELOSession session = new ELOSession();
		
		session.sessionId = GUID.create();
		
		return session;
	}
	
	/**
	 * Keyed by string; each value is an Integer position in a result list. The map is shared
	 * through the getter, not copied.
	 */
	private HashMap<String, Integer> searchOffsets = new HashMap<String, Integer>();

	/**
	 * Default delimiter is the pilcrow sign (U+00B6); callers may replace it with setDelimiter.
	 */
	private String delimiter = "\u00B6";

	private ELOIXWrapper ixWrapper = null;

	private String sessionId = null;

	private String userName = null;

	/**
	 * Getter for ixWrapper attribute
	 * 
	 * @return the ixWrapper
	 */
	public ELOIXWrapper getIxWrapper()
	{
		return ixWrapper;
	}

	/**
	 * Getter for delimiter attribute
	 * 
	 * @return the delimiter
	 */
	public String getDelimiter()
	{
		return delimiter;
	}

	/**
	 * Getter for sessionId attribute
	 * 
	 * @return the sessionId
	 */
	public String getSessionId()
	{
		return sessionId;
	}

	/**
	 * Getter for userName attribute
	 * 
	 * @return the userName
	 */
	public String getUserName()
	{
		return userName;
	}

	/**
	 * Setter for delimiter attribute
	 * 
	 * @param delimiter the delimiter to set
	 */
	public void setDelimiter(String delimiter)
	{
		this.delimiter = delimiter;
	}

	/**
	 * Setter for ixWrapper attribute
	 * 
	 * @param ixWrapper the ixWrapper to set
	 */
	public void setIxWrapper(ELOIXWrapper ixWrapper)
	{
		this.ixWrapper = ixWrapper;
	}

	/**
	 * Setter for sessionId attribute
	 * 
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	/**
	 * Setter for userName attribute
	 * 
	 * @param userName the userName to set
	 */
	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	/**
	 * Getter for searchOffsets attribute
	 * 
	 * @return the searchOffsets
	 */
	public HashMap<String, Integer> getSearchOffsets()
	{
		return searchOffsets;
	}

	/**
	 * Setter for searchOffsets attribute
	 * 
	 * @param searchOffsets the searchOffsets to set
	 */
	public void setSearchOffsets(HashMap<String, Integer> searchOffsets)
	{
		// Replaces the map as a whole; a null here makes getSearchOffsets return null.
		this.searchOffsets = searchOffsets;
	}
	
}
