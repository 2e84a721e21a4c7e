/*
 * Holds one client's login state: the credentials passed to AMClient.login, the machine, run-as
 * and remote address values, and a LoginInfo carrying the ticket, ticket info, user and ticket
 * duration. AMClient fills it during login, and extendTicketLifetime sets its best-before time,
 * which isLogin compares with the current clock.
 */
package de.brivetor.am.client;

import de.brivetor.am.client.entp.LoginInfo;
import de.brivetor.ix.client.UserInfo;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AMSession
{
	// Logging
	private static Log log = LogFactory.getLog(AMSession.class);
	
	// member
    public AMClient amClient;
	private String authName;	// original login name; requested
	private String authPwd;		// original logon password
	private Date dtTicketBestBefore;
	private String runAs;
    private String machineName;
    private LoginInfo loginInfo;
    private boolean foreignSession;
    private String remoteAddr;

    /**
     * True only with a non-empty ticket and a best-before time still in the future. Each missing
     * piece is logged at debug level and yields false.
     */
    public boolean isLogin()
	{
		if (log.isDebugEnabled())
			log.debug("isLogin(");
    	boolean ret = false;
    	
    	if(loginInfo == null) 
    	{
    		if (log.isDebugEnabled())
    			log.debug("no loginInfo");
    	}
    	else if (loginInfo.ticket == null || loginInfo.ticket.length()==0)
    	{
    		if (log.isDebugEnabled())
    			log.debug("no loginInfo.ticket");
    	}
    	else if (dtTicketBestBefore == null)
    	{
    		if (log.isDebugEnabled())
    			log.debug("no ticket-best-before");
    	}
    	else
    	{
	    	long now = new Date().getTime();
	        long bestBefore = dtTicketBestBefore.getTime();
			if (log.isDebugEnabled())
				log.debug("bestBefore="+dtTicketBestBefore);
	        ret = (now < bestBefore);
    	}
		if (log.isDebugEnabled())
			log.debug(")isLogin="+ret);
		
		return ret;
	}

    /**
     * Requires loginInfo to be set through setTicket, setUser or setLoginInfo; on a fresh session
     * this access throws NullPointerException.
     */
    public String getTicket()
    {
    	return loginInfo.ticket;
    }

    /**
     * Creates an empty LoginInfo on first use, so a ticket can be set before any login.
     */
    public void setTicket(String t)
    {
        if (loginInfo == null)
            loginInfo = new LoginInfo();
        loginInfo.ticket = t;
    }

    /**
     * Prefers the user's id, then the ticket info's user id, and falls back to -1.
     */
    public int getUserId()
    {
    	UserInfo ui = getUser();
    	if (ui != null)
    		return ui.getId();
    	if (loginInfo != null && loginInfo.ticketInfo != null)
    		return loginInfo.ticketInfo.userId;
    	return -1;
    }

    public String getUserName()
    {
    	UserInfo ui = getUser();
    	return (ui != null) ? ui.getName() : null;
    }
    
    public UserInfo getUser()
    {
    	if (loginInfo != null)
    		return loginInfo.user;
    	return null;
    }

    public void setUser(UserInfo ui)
    {
        if (loginInfo == null)
            loginInfo = new LoginInfo();
        loginInfo.user = ui;
    }

    public AMSession()
    {
    	// empty
    }
    
	/**
	 * The LoginInfo is rebuilt through its copy constructor, while all other fields, including the
	 * best-before Date, are shared references.
	 */
	public AMSession(AMSession rhs)
    {
        amClient = rhs.amClient;
        authName = rhs.authName;
        authPwd = rhs.authPwd;
        dtTicketBestBefore = rhs.dtTicketBestBefore;
        loginInfo = new LoginInfo(rhs.loginInfo);
        machineName = rhs.machineName;
		runAs = rhs.runAs;
        foreignSession = rhs.foreignSession;
        remoteAddr = rhs.remoteAddr;
    }
    
    
    @Override
    public String toString()
    {
    	String ticket = "<unknown>";
    	String userId = "<unknown>";
    	String pcName = "<unknown";
    	// Details are shown only when both a ticket and a user are present.
    	if (loginInfo != null && loginInfo.ticket != null && loginInfo.user != null)
    	{
    		ticket = loginInfo.ticket;
    		userId = Integer.toString(loginInfo.user.getId());
    		pcName = machineName;
    	}
    	
        return "ticket="+ticket+", userId=" + userId + ", pc=" + pcName;
    }

    
	public String getAuthName()
	{
		return authName;
	}


	public void setAuthName(String authName)
	{
		this.authName = authName;
	}


	public String getAuthPwd()
	{
		return authPwd;
	}


	public void setAuthPwd(String authPwd)
	{
		this.authPwd = authPwd;
	}


	public Date getTicketBestBefore()
	{
		return dtTicketBestBefore;
	}


	public void setTicketBestBefore(Date dtTicketBestBefore)
	{
		this.dtTicketBestBefore = dtTicketBestBefore;
	}


	public String getMachineName()
	{
		return machineName;
	}


	public void setMachineName(String machineName)
	{
		this.machineName = machineName;
	}


	public String getRunAs()
	{
		return runAs;
	}


	public void setRunAs(String runAs)
	{
		this.runAs = runAs;
	}

	

	/**
	 * Protected because AMClient in the same package reads it during login.
	 */
	protected LoginInfo getLoginInfo() {
		return loginInfo;
	}
	public void setLoginInfo(LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}

	/**
	 * Like getTicket, this needs loginInfo to be set. The value is in seconds, as
	 * extendTicketLifetime shows.
	 */
	public int getTicketLifetime()
			{
		return loginInfo.ticketDuration;
			}

	public void setTicketLifetime(int lf)
	{
		loginInfo.ticketDuration = lf;
	}


	public boolean isForeignSession()
	{
		return foreignSession;
	}


	public void setForeignSession(boolean foreignSession)
	{
		this.foreignSession = foreignSession;
	}


	public String getRemoteAddr() {
		return remoteAddr;
	}


	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	
}
