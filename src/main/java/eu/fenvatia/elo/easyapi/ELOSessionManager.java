/*
 * Serves one process-wide manager that reads the IX URL, user name and password from servlet init
 * parameters. It keeps one ELOSession per user name, created on the first querySession with its
 * own run-as config and wrapper. sessionMap is read and written only under syncObject;
 * findBySessionId scans it by id.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.GUID;

import jakarta.servlet.ServletContext;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

public class ELOSessionManager 
{
	private ELOIXConfig ixBaseConfig	= null;
	private HashMap<String, ELOSession> sessionMap	= null;
	private final Object syncObject		= new Object();
	private static ELOSessionManager singleton = null;
	
	/**
	 * URL and user name are required and empty values throw; a missing password becomes "".
	 */
	private ELOSessionManager( ServletContext ctx ) throws Exception
	{
		this.sessionMap = new HashMap<String, ELOSession>();
		
		this.ixBaseConfig = new ELOIXConfig();
		
		String indexServerUrl = ctx.getInitParameter( "IndexServerURL" );
		String eloUserName	  = ctx.getInitParameter( "ELOUserName" );
		String eloPassword	  = ctx.getInitParameter( "ELOPassword" );
		
		if( (indexServerUrl == null) || (indexServerUrl.length() == 0) )
		{
			throw new Exception( "Init-Parameter IndexServerURL not present" );
		}
		
		if( (eloUserName == null) || (eloUserName.length() == 0) )
		{
			throw new Exception( "Init-Parameter ELOUserName not present" );
		}
		
		if( eloPassword == null ) eloPassword = "";
			
		
		this.ixBaseConfig.setRepositoryUrl	( indexServerUrl );
		this.ixBaseConfig.setUserName		( eloUserName 	 );
		this.ixBaseConfig.setPassword		( eloPassword 	 );
	}
	
	/**
	 * Created on the first call; later calls return the same instance and ignore ctx.
	 */
	public static ELOSessionManager getInstance( ServletContext ctx ) throws Exception
	{
		if( singleton == null )
		{
			singleton = new ELOSessionManager( ctx );
		}
		
		return singleton;
	}
	
	/**
	 * Takes the servlet context from the message context and delegates.
	 */
	public static ELOSessionManager getInstance( WebServiceContext wsContext ) throws Exception
	{
		ServletContext ctx = (ServletContext) wsContext.getMessageContext().get( MessageContext.SERVLET_CONTEXT );
		
		return ELOSessionManager.getInstance(ctx);
	}
	
	/**
	 * Linear scan with a case-insensitive comparison, so an upper-case form of a generated id
	 * still matches. Returns null when none matches.
	 */
	public ELOSession findBySessionId( String sessionId )
	{
		ELOSession ret = null;
		synchronized( this.syncObject )
		{
			Iterator<ELOSession> itSessions = this.sessionMap.values().iterator();
			
			while( itSessions.hasNext() == true )
			{
				ELOSession session = itSessions.next();
				
				if( session.getSessionId().compareToIgnoreCase(sessionId) == 0 )
				{
					ret = session;
					break;
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Queries session object for given user
	 * @param userName User to query session
	 * @return Session-Object containing IX-Wrapper object
	 */
	public ELOSession querySession( String userName ) throws Exception
	{
		return querySession( userName, null );
	}
	
	/**
	 * Queries session object for given user
	 * @param userName		User to query session
	 * @param ticketId		Ticket to authenticate user
	 * @return Session-Object containing IX-Wrapper object
	 * @throws			Exception thrown on error occured
	 */
	public ELOSession querySession( String userName, String ticketId ) throws Exception
	{
		ELOSession ret = null;
		
		/*
		 * Synchronize session object
		 */
		synchronized( this.syncObject )
		{
			ret = this.sessionMap.get( userName );
			
			if( ret == null )
			{
				ELOSession session = new ELOSession();
				// Each session gets its own config from ixBaseConfig.clone(), with the run-as user
				// and ticket set on it.
				ELOIXConfig ixConfig = (ELOIXConfig) this.ixBaseConfig.clone();
				
				ixConfig.setRunAs( userName );
				ixConfig.setTicketId( ticketId );
								
				ELOIXWrapper ixWrapper = new ELOIXWrapper( ixConfig );
				// If the connection check throws, nothing is stored and the exception reaches the
				// caller.
				ixWrapper.checkConnection();
				
				/*
				 * Strip hyphens and parentheses from guid
				 */
				session.setSessionId( GUID.create().toLowerCase().
						replaceAll("-", "").replaceAll("\\(", "").replaceAll("\\)", "") );
				
				session.setIxWrapper(ixWrapper);
				session.setUserName(userName);
				
				this.sessionMap.put( userName, session );

				ret = session;
			}
		}	
		
		return ret;
	}
}
