/*
 * Holds one user's web-service session: its IX wrapper, session id, user name, a delimiter string
 * and search offsets keyed by string; create() sets only the id and setters fill the rest.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.GUID;

import java.util.HashMap;

public class ELOSession {
	private HashMap<String, Integer> searchOffsets	= new HashMap<String, Integer>();
	private String delimiter						= "\u00c2\u00b6";
	private ELOIXWrapper ixWrapper					= null;
	private String sessionId						= null;
	private String userName							= null;
	
	/**
	 * Uses GUID.create() as is, whereas ELOSessionManager.querySession lower-cases it and strips
	 * hyphens and parentheses.
	 */
	public static ELOSession create()
	{
		ELOSession session = new ELOSession();
		session.sessionId = GUID.create();
		return session;
	}
	
	public ELOIXWrapper getIxWrapper() 						{ return this.ixWrapper;		}
	public String getDelimiter()							{ return this.delimiter; 		}
	public String getSessionId()							{ return this.sessionId;		}
	public String getUserName()								{ return this.userName;			}
	public void setDelimiter(String delimiter)				{ this.delimiter = delimiter; 	}
	public void setIxWrapper(ELOIXWrapper ixWrapper)		{ this.ixWrapper = ixWrapper;	}
	public void setSessionId(String sessionId)				{ this.sessionId = sessionId;	}
	public void setUserName(String userName)				{ this.userName = userName;		}
	/**
	 * Returns the live map, so callers' updates change the session's offsets.
	 */
	public HashMap<String, Integer> getSearchOffsets() 		{ return searchOffsets; 		}
	public void setSearchOffsets(HashMap<String, Integer> searchOffsets) { this.searchOffsets = searchOffsets; }
}
