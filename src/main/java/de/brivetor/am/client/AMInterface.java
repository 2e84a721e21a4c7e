/*
 * Declares the backend operations that AMClient delegates to; AMClient assigns either an
 * AMClientEnterprise or an AMClientDummy to this type. Many methods take the ticket string of a
 * logged-in session. AMClient builds its user cache from getUsers, getDeputies and getLastLogins,
 * its key cache from getKeys, and refreshes a single user with readUser plus getDeputies.
 */
package de.brivetor.am.client;

import de.brivetor.am.client.entp.LoginInfo;
import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.AMVersion;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.LicInfo;
import de.brivetor.am.data.LockInfo;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.SernoInfo;
import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.dm.client.DMInterface;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;

import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

public interface AMInterface
{
	public void done();
	  
	public void detectProtocol() throws AMException;
    
	/**
	 * AMClient treats a negative id as a failed login. Otherwise it reads the ticket and
	 * ticketInfo from the session's LoginInfo, so an implementation must fill it.
	 */
	public int login(AMSession sess) throws AMException;
	   
	public LoginInfo loginKerberos(byte[] ticket, String pc) throws AMException;

	/**
	 * AMClient treats a null array as an unchanged list and builds no new UserMap.
	 */
	public UserInfo[] getUsers() throws AMException;
	   
	public Ticket extendTicketLifetime(String ticket) throws AMException;
    
	public void logout(String ticket) throws AMException;
	   
	public KeyInfo[] getKeys(String ticket) throws AMException;
	   
	// ---------------- am-interface ---------------------------------------------------
	public LicInfo[] getLics(String ticket) throws AMException;
	
	public CounterInfo getCounter(String ticket, String name, boolean update) throws AMException;
	   
	public CounterInfo[] getCounters(String ticket) throws AMException;
	
	public void setCounter(String ticket, String name, int initial) throws AMException;
	
	/**
	 * AMClient calls this with (-1, -1, -1) when loading all users, and with (-1, -1, userId) when
	 * refreshing a single user.
	 */
	public SubsInfo[] getDeputies(String ticket, int mode, int source, int dest) throws AMException;
	
	public SernoInfo getSerNo() throws AMException;
	
	/**
	 * AMClient.unlock calls this with user -1.
	 */
	public LockInfo lock(String ticket, LockType lockType, int user) throws AMException;
	
	public void setKeys(String ticket, KeyInfo[] keys) throws AMException;
	
    public void setUser(String ticket, UserInfo user) throws AMException;
	
    /**
     * AMClient calls this with mode 0, Integer.MIN_VALUE ids and a subs array to add
     * substitutions. To delete a single entry, it passes a SubsInfoXml ACTIVE or PASSIVE mode, the
     * user and substitute ids, and null subs.
     */
    public void setSubs(String ticket, int mode, int source, int dest, SubsInfo[] subs) throws AMException;
    
    public TicketInfo getTicketInfo(String ticket) throws AMException;

    public TicketInfo[] getTicketList(String ticket) throws AMException;

    public DMInterface getDMForArchive(String arcName) throws AMException;

    public DocIxServer[] getIxServerList() throws AMException;
    
    public DocIxServer[] getDocServerList() throws AMException;
    
    public AMConfigFile[] listConfigFiles(String ticket, int userId, String dir) throws AMException;
    
    public void readConfigFile(String ticket, int userId, String dir, String fname, boolean delete, OutputStream os) throws AMException;
    
    public void readConfigFile(String ticket, int userId, String dir, String fname, boolean delete, HttpServletResponse resp) throws AMException;
    
    public void writeConfigFile(String ticket, int userId, String dir, String fname, boolean replace, InputStream is) throws AMException;
    
    public void deleteConfigFile(String ticket, int userId, String dir, String fname) throws AMException;
    
    public AMVersion getVersion() throws AMException;

    public void licenseUpdate(String ticket, int userId, String counter, long writeCounter) throws AMException;
    
    public String getStatus(boolean htmlNotText, boolean throwEx) throws AMException;

	/**
	 * AMClient ignores any exception thrown by this call.
	 */
	public LicInfo[] getLastLogins(String cacheTicket) throws AMException;

	public int adminMode(String cacheTicket, int mode) throws AMException;
	
	/**
	 * AMClient skips the cache refresh when this returns null.
	 */
	public UserInfo readUser(int userId) throws AMException;
	
	public String testAdapter(String fnct, String[] params) throws AMException;
    
}
