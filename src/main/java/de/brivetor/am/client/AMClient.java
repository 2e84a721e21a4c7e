/*
 * Wraps an AMInterface backend chosen at creation (enterprise client or workflow dummy) and adds
 * client-side state on top of its calls. A login fills an AMSession with the ticket and the user's
 * effective rights taken from a cached UserMap; the administrator additionally gets every flag and
 * key. Two CachedValue caches hold the UserMap and the KeyMap. They reload through the backend
 * with a shared cache ticket, which the first successful login sets, and writes to users,
 * substitutions or keys invalidate them. The remaining public methods mostly pass straight through
 * to the backend.
 */
package de.brivetor.am.client;

import de.brivetor.am.client.dummy.AMClientDummy;
import de.brivetor.am.client.entp.AMClientEnterprise;
import de.brivetor.am.client.entp.LoginInfo;
import de.brivetor.am.client.entp.SubsInfoXml;
import de.brivetor.am.data.AMClientParams;
import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.AMVersion;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.LicInfo;
import de.brivetor.am.data.LockInfo;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.SernoInfo;
import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.am.data.UserMap;
import de.brivetor.dm.client.DMInterface;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.InvalidateCacheC;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.data.CachedValue;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AMClient
{
	// ResourceBundles
	protected ResourceBundle res = ResourceBundle.getBundle("de.brivetor.am.client.Res");
	// Logging
	private static Log log = LogFactory.getLog(AMClient.class);

	// members
	protected AMInterface internalAM;

    // ticket for cache operations (get UserInfos, keys etc.)
    private volatile String m_sCacheTicket;
	// am version
	private AMVersion version;
	// inital init params
    public final AMClientParams params=null;
    
	
	// caches for UserMaps and KeyMaps
	protected final CachedValue<UserMap> userCache;
	/**
	 * Reloaded only through forceUpdateKeys, which reads with the current cache ticket. Unlike the
	 * user cache, it ignores the update lock count.
	 */
	protected final CachedValue<KeyMap> keyCache;


	
	/**
	 * Builds both caches with the lifetime from params. The backend field internalAM is assigned
	 * afterwards by the static factory methods, so each client must be obtained through them.
	 */
	private AMClient(AMClientParams params)
	{
		// create the caches
        userCache = new CachedValue<UserMap>("User Cache", params.cacheLifetime )
        {
			@Override
			public UserMap update(boolean forceUpdate)
			{
				// Unless the update is forced, a nonzero count from lockUpdateUiCache makes the
				// update return null without contacting the backend. A forced update always reads,
				// even while locked.
				if (!forceUpdate && lockUpdateUiCache.get()!=0)
				{
					log.info("User cache locked, skip update.");
					return null;
				}
				return internalReadUserMap(forceUpdate);
			}
        };
        keyCache = new CachedValue<KeyMap>("Key Cache", params.cacheLifetime)
        {
			@Override
			public KeyMap update(boolean forceUpdate)
			{
				// Failures surface here as IllegalStateException rather than AMException, because
				// the overriding method declares no checked exceptions.
				return forceUpdateKeys(forceUpdate);
			}
        };
	}

	/**
	 * Checks that params and its host are present, and attaches an AMClientEnterprise backend when
	 * params.isEnterpriseAM() holds.
	 */
	public static AMClient createAM(AMClientParams params) throws AMException
	{
        // check and set params
		
		AMClient am = new AMClient(params);
		
        if (params == null) {
            throw new AMException("missing init params");
        }
        if (params.host == null)
            throw new AMException("missing param: host");
        
		
		if (params.isEnterpriseAM())
		{
			am.internalAM = new AMClientEnterprise(params);
		}
		return am;
	}

	/**
	 * Applies the same params check without requiring a host, and always attaches an AMClientDummy
	 * backend.
	 */
	public static AMClient createWorkFlowDummyAM(AMClientParams params) throws AMException
	{
        // check and set params
		AMClient am = new AMClient(params);
		
        if (params == null) {
            throw new AMException("missing init params");
        }
        am.internalAM = new AMClientDummy(params);
		return am;
	}


	public void done()
	{
		internalAM.done();
	}


    public AMInterface getAMInterface()
    {
        return internalAM;
    }

    /**
     * Builds a fresh session from the arguments, storing a null password as an empty string. It
     * then runs login(sess, false), so an existing cache ticket is kept. The boolean result of
     * that login is not passed on; the session is returned either way.
     */
    public AMSession login(String userName, String pwd, String machineName, String runAs, String remoteAddr) throws AMException
    {
        AMSession sess = new AMSession();
        sess.setAuthName(userName);
        sess.setAuthPwd( (pwd!=null) ? pwd : "");
        sess.setMachineName(machineName);
        sess.setRunAs(runAs);
        sess.setRemoteAddr(remoteAddr);
        login(sess, false);    
       
        return sess;
    }

    /**
     * The backend returns a LoginInfo whose user is replaced by the full effective entry from the
     * user cache, looked up by id. Unlike login(AMSession, boolean), this does not touch the cache
     * ticket or the per-user cache entry, and it does not set sess.amClient.
     */
    public AMSession loginKerberos(byte[] ticket, String machineName) throws AMException
    {
        AMSession sess = new AMSession();
        LoginInfo loginInfo = internalAM.loginKerberos(ticket, machineName);
        loginInfo.user = getUsers().getUserEff(loginInfo.user.getId()); // get all UserInfo fields
        sess.setLoginInfo(loginInfo);
        sess.setAuthName(loginInfo.user.getName() );
        sess.setAuthPwd("");
        sess.setMachineName(machineName);
        return sess;
    }
	


    /**
     * Returns true when the backend's user id is non-negative; a negative id skips all session
     * enrichment. The cache ticket is replaced only when updateCacheTicket is set or none is
     * stored yet, so by default the first successful login's ticket serves all later cache reads.
     */
    public boolean login(AMSession sess, boolean updateCacheTicket) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("login(");
    	
        int userId = internalAM.login(sess);
    	if (log.isDebugEnabled())
    		log.debug("userId="+userId);

        // if LoginInfo is available, get all required infos
        if (userId >= 0)
        {
            LoginInfo loginInfo = sess.getLoginInfo();
        	if (log.isDebugEnabled())
        		log.debug("loginInfo="+loginInfo);
            // set ticket for ui-cache functions
            if (updateCacheTicket || m_sCacheTicket==null || m_sCacheTicket.length()==0)
            	m_sCacheTicket = loginInfo.ticket;

            // Refreshes this user's entry and deputies in the cached UserMap before rights are
            // read, so changes to the user who is logging in are seen without reloading every
            // user.
            updateCacheForUser(m_sCacheTicket, loginInfo.ticketInfo.userId);

        	if (log.isDebugEnabled())
        		log.debug("get effective rights");
            UserMap users = getUsers();
            loginInfo.user = users.getUserEff(userId);
        	if (log.isDebugEnabled())
        		log.debug("user="+loginInfo.user);
            // A missing entry triggers one forced reload, which also bypasses the update lock. A
            // second miss fails the login with AMException.
            if (loginInfo.user == null)
            {
                // try again with a forced cache update
            	users = getUsers(true);
                loginInfo.user = users.getUserEff(userId);
                if (loginInfo.user == null)
                	throw new AMException("Cannot get effective user rights.");
            }

            // Admin hat immer alles
            if (userId == UserInfoC.ID_ADMINISTRATOR)
            {
            	if (log.isDebugEnabled())
            		log.debug("get effective rights");
				UserInfo ui = loginInfo.user;
            	if (log.isDebugEnabled())
            		log.debug("assign all rights and keys to admin");
				// The administrator gets every access flag and a new key list of UserInfoC.MAX_KEY
				// entries. Each entry has bits 0 to 4 set, which is the value 31, and this
				// replaces whatever the cache returned.
				ui.setFlags(AccessC.FLAG_ALL);
	            int[] ui_keylist = new int[UserInfoC.MAX_KEY];
				ui.setKeylist(ui_keylist);
	            for (int i=0; i < ui_keylist.length; i++)
	                // alles setzen
	                ui_keylist[i] = (1<<0) | (1<<1) | (1<<2) | (1<<3) | (1<<4);
            }
        }
        
        // Set on every call, including failed logins.
        sess.amClient = this;
    	
    	if (log.isDebugEnabled())
    		log.debug(")login");
    	
        return (userId >= 0);
    }
	


	// centralized getUsers - will lookup cache
	public UserMap getUsers() throws AMException
	{
		return getUsers(false);
	}


    public UserMap getUsers(boolean forceUpdate) throws AMException
    {
        // forceUpdate is passed through to the anonymous update method of userCache, where it also
        // overrides the update lock.
        return userCache.getValue(forceUpdate);
    }

    // see getUsers
    private KeyMap forceUpdateKeys(boolean forceUpdate)
    {
        try {
			log.info("Update key cache, forceUpdate="+forceUpdate);
			// Reads with m_sCacheTicket, which stays null until a login or setCacheTicket sets it.
			KeyInfo[] kis = internalAM.getKeys(m_sCacheTicket);
        	KeyMap obj = new KeyMap(kis);
        	
        	log.info("keys="+obj);
        	return obj;
		} catch (AMException e)
		{
			log.error("",e);
			// Callers of getKeys therefore receive an unchecked IllegalStateException that carries
			// the original AMException as its cause.
			throw new IllegalStateException(e);
		}
    }
    
    
	// see getUsers
	private UserMap internalReadUserMap(boolean forceUpdate)
	{
    	if (log.isDebugEnabled())
    		log.debug("forceUpdateUsers(");
    	
		// Stays null when the backend returns no user array, which the debug text treats as an
		// unchanged list.
		UserMap ret = null;
		try
		{
			log.info("Update user cache, forceUpdate="+forceUpdate);
	    	
			UserInfo uis[] = internalAM.getUsers();
	        if (uis != null)
	        {
	        	if (log.isDebugEnabled())
	        		log.debug("got new user list, #users="+uis.length);

	        	SubsInfo[] dis = null;
	            // Deputies and last logins both need a non-empty cache ticket. Without one, the
	            // UserMap is built from the users alone, with null for both.
	            if (m_sCacheTicket != null && m_sCacheTicket.length()!=0)
	                dis = internalAM.getDeputies(m_sCacheTicket, -1, -1, -1);

	            LicInfo[] lics = null;
	            if (m_sCacheTicket != null && m_sCacheTicket.length()!=0)
	                try
					{lics = internalAM.getLastLogins(m_sCacheTicket);} catch (Exception e) {/*old am*/}
	            
	        	ret = new UserMap( uis, dis, lics);
	        	log.info("users="+ret);
	        }
	        else
	        {
	        	if (log.isDebugEnabled())
	        		log.debug("unchanged user list, cache is still valid");
	        }
		}
		catch(Exception e)
		{
			log.error("",e);
			// Any exception, runtime ones included, is logged and rethrown wrapped, for the same
			// reason as in forceUpdateKeys.
			throw new IllegalStateException(e);
		}
		finally
		{
		}
    	if (log.isDebugEnabled())
    		log.debug(")forceUpdateUsers");
    	
		return ret;
	}

	/**
	 * extend ticket lifetime
	 * @param sess
	 * @throws AMException
	 */
    public Ticket extendTicketLifetime(AMSession sess) throws AMException
    {
        // The returned duration is in seconds. With a duration of 1800, the best-before time
        // becomes now plus 1,800,000 ms. The long literal 1000l keeps the multiplication in long
        // range.
        Ticket t = internalAM.extendTicketLifetime(sess.getTicket());
        
        int ticketLifetime = t.duration;
        Date dtNow = new Date();
        Date dtTicketBestBefore = new Date(dtNow.getTime() + ticketLifetime*1000l); 
        
        sess.setTicketBestBefore(dtTicketBestBefore);
        // setTicketLifetime writes into the session's LoginInfo, so the session must already have
        // one.
        sess.setTicketLifetime(ticketLifetime);

    	if (log.isDebugEnabled())
    		log.debug("alive: lifetime="+t.duration+", best before="+dtTicketBestBefore);
    	
        return t;
    }

    public void logout(String ticket) throws AMException
    {
        internalAM.logout(ticket);
    }

	public KeyMap getKeys() throws AMException
	{
        // Served from keyCache; setKeys and invalidateCache(KEYS) clear it.
        return keyCache.getValue();
	}

	// ---------------- am-interface ---------------------------------------------------
	
    public LicInfo[] getLics(String ticket) throws AMException
    {
        return internalAM.getLics(ticket);
    }


	public CounterInfo getCounter(String ticket, String name, boolean update) throws AMException
    {
        return internalAM.getCounter(ticket, name, update);
    }


	public CounterInfo[] getCounters(String ticket) throws AMException
    {
        return internalAM.getCounters(ticket);
    }


	public void setCounter(String ticket, String name, int initial) throws AMException
    {
        internalAM.setCounter(ticket, name, initial);
    }


    public SubsInfo[] getDeputies(String ticket, int mode, int source, int dest) throws AMException
    {
        return internalAM.getDeputies(ticket, mode, source, dest);
    }


    public SernoInfo getSerNo() throws AMException
    {
        return internalAM.getSerNo();
    }


    public LockInfo lock(String ticket, LockType lockType, int user) throws AMException
    {
        return internalAM.lock(ticket, lockType, user);
    }


    public void unlock(String ticket, LockType lockType) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("unlock(");
    	
        // An unlock is a lock call with user -1.
        lock(ticket, lockType, -1);
    	
    	if (log.isDebugEnabled())
    		log.debug(")unlock");
    	
    }


	/**
	 * Writes the keys and clears the key cache; does nothing for an empty key list.
	 * @param ticket
	 * @param keys
	 * @throws AMException
	 */
    public void setKeys(String ticket, KeyInfo[] keys) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("setKeys(");
    	
    	if (keys==null || keys.length==0) return;
    	
        internalAM.setKeys(ticket, keys);

        // invalidate key cache
        keyCache.invalidate();
    	
    	if (log.isDebugEnabled())
    		log.debug(")setKeys");
    	
    }

    public void setUser(String ticket, UserInfo user) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("setUser(");
    	
    	// An empty user name is only logged as a delete; the same setUser call is made for both
    	// cases. getName() must not return null here.
    	log.info((user.getName().length()==0?"delete":"update")+" user="+user);
    	
        internalAM.setUser(ticket, user);

        // invalidate user cache
        userCache.invalidate();
    	
    	if (log.isDebugEnabled())
    		log.debug(")setUser");
    	
    }

	/**
	 * Adds substitutions and clears the user cache.
	 * @param ticket
	 * @param subs
	 * @throws AMException
	 */
    public void addSubs(String ticket, SubsInfo[] subs) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("addSubs(");
    	
    	// Sends mode 0, with Integer.MIN_VALUE for source and destination, together with the whole
    	// subs array in one call. deleteSubs instead makes one call per entry with null subs.
    	int mode = 0;
    	int src = Integer.MIN_VALUE;
    	int dest = Integer.MIN_VALUE;
    	internalAM.setSubs(ticket, mode, src, dest, subs);
    	
    	// invalidate user cache
    	userCache.invalidate();
    	
    	if (log.isDebugEnabled())
    		log.debug(")addSubs");
    	
    }

    public void deleteSubs(String ticket, SubsInfo[] subs) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("deleteSubs(");
    	
    	for (SubsInfo si : subs)
    	{
    		// Each entry is removed by its own setSubs call, using its user and substitute ids and
    		// the ACTIVE or PASSIVE mode that matches its state. The cache is invalidated after
    		// each call, so entries already sent stay reflected if a later call throws.
    		int mode = si.isActive() ? SubsInfoXml.ACTIVE : SubsInfoXml.PASSIVE;

    		if (log.isDebugEnabled())
    			log.debug("mode="+mode);
    		
    		internalAM.setSubs(ticket, mode, si.getUserId(), si.getSubsId(), null);
            
            // invalidate user cache
            userCache.invalidate();
    	}
    	
    	if (log.isDebugEnabled())
    		log.debug(")deleteSubs");
    	
    }
    
    public TicketInfo getTicketInfo(String ticket) throws AMException
    {
    	return internalAM.getTicketInfo(ticket);
    }
    
    public TicketInfo[] getTicketList(String ticket) throws AMException
    {
    	return internalAM.getTicketList(ticket);
    }
    
    /**
     * Return the DMInterface with the appropriate DM Base URL 
     * @param arcName
     *    name of the archive where the URL is requested for
     * @return
     *    the DM interface
     */
    public DMInterface getDMForArchive(String arcName) throws AMException
    {
    	return internalAM.getDMForArchive(arcName);
    }
    
    /**
     * Returns the list of the IX servers defined on AM.
     * @return
     */
    public DocIxServer[] getIxServerList() throws AMException
    {
    	return internalAM.getIxServerList();
    }
    
    public AMConfigFile[] listConfigFiles(String ticket, int userId, String dir) throws AMException
    {
		return internalAM.listConfigFiles(ticket, userId, dir);
    }
    
    public void readConfigFile(String ticket, int userId, String dir, String fname, boolean delete, OutputStream os) throws AMException
    {
		internalAM.readConfigFile(ticket, userId, dir, fname, delete, os);
    }
    
    public void readConfigFile(String ticket, int userId, String dir, String fname, boolean delete, HttpServletResponse resp) throws AMException
    {
		internalAM.readConfigFile(ticket, userId, dir, fname, delete, resp);
    }
    
    public void writeConfigFile(String ticket, int userId, String dir, String fname, boolean replace, InputStream is) throws AMException
    {
    	internalAM.writeConfigFile(ticket, userId, dir, fname, replace, is);
    }
    
    public void deleteConfigFile(String ticket, int userId, String dir, String fname) throws AMException
    {
    	internalAM.deleteConfigFile(ticket, userId, dir, fname);
    }
    
    public AMVersion getVersion() throws AMException
    {
    	// Fetched from the backend once and then reused for the lifetime of the client.
    	if (version == null)
    		version = internalAM.getVersion();
    	return version;
    }
    
    public void licenseUpdate(String ticket, int userId, String counter, long writeCounter) throws AMException
    {
    	internalAM.licenseUpdate(ticket, userId, counter, writeCounter);
    }


    public void setCacheTicket(String ticket)
    {
        // Later user and key cache reloads use this ticket; a later login may overwrite it.
        m_sCacheTicket = ticket;
    }
    
    public String getCacheTicket()
    {
    	return m_sCacheTicket;
    }
    
    public String getStatus(boolean htmlNotText, boolean throwEx) throws AMException
    {
    	return internalAM.getStatus(htmlNotText, throwEx);
    }

    public void detectProtocol() throws AMException
    {
    	internalAM.detectProtocol();
    }

    public int adminMode(String ticket, int mode) throws AMException
    {
    	return internalAM.adminMode(ticket, mode);
    }
    
    public void updateCacheForUser(String ticket, int userId) throws AMException
    {
    	if (log.isDebugEnabled())
    		log.debug("updateCacheForUser("+userId);
    	
    	// Reads the user directly from the backend. When simulateLdapLoginAddGroupId has been set,
    	// it appends that group id to the user's group list, so groups [3, 7] with simulated id 12
    	// become [3, 7, 12].
    	UserInfo ui = internalAM.readUser(userId);
    	if (ui != null && simulateLdapGroupId != -1)
    	{
    		int[] groupIds = ui.getGroupList();
    		int[] newGroupIds = new int[groupIds.length+1];
    		System.arraycopy(groupIds, 0, newGroupIds, 0, groupIds.length);
    		newGroupIds[groupIds.length] = simulateLdapGroupId;
    		ui.setGroupList(newGroupIds);
    	}
    	
        if (ui == null)
            return;
    	
        // Deputies whose destination is this user are merged, together with the user, into the
        // cached map. getValue() may first load the whole map.
        SubsInfo[] subs = internalAM.getDeputies(ticket, -1, -1, userId); 
        userCache.getValue().updateUser(ui, subs);
    	
    	if (log.isDebugEnabled())
    		log.debug(")updateCacheForUser");
    	
    }
    /**
     * -1 means no simulated group is added.
     */
    private int simulateLdapGroupId=-1;
    public void simulateLdapLoginAddGroupId(int groupId)
    {
    	simulateLdapGroupId=groupId;
    }

    // 0x40: user cache, 0x80: key cache
    public void invalidateCache(int flags)
    {
        // Both bits may be set in one call to clear both caches.
        if ((flags & InvalidateCacheC.USERS) != 0)
        	userCache.invalidate();
        if ((flags & InvalidateCacheC.KEYS) != 0)
        	keyCache.invalidate();
    }
    /**
     * Works as a counter rather than a flag. Nested lockUpdateUiCache(true) calls need the same
     * number of false calls before unforced user cache reloads run again.
     */
    private AtomicInteger lockUpdateUiCache=new AtomicInteger();
	public void lockUpdateUiCache(boolean b)
	{
		// For example, two locks and one unlock leave the count at 1, so updates are still locked.
		int newValue = lockUpdateUiCache.addAndGet(b?+1:-1);
		log.info((b?"Lock":"Unlock")+" update user cache, lockCount="+newValue);
	}
	
	/**
	 * test adapter
	 * @param params 
	 */
	public String testAdapter(String fnct, String[] params) throws AMException {
	    // This special function name makes the next user cache read reload before the call is
	    // forwarded to the backend.
	    if (fnct!=null && fnct.equalsIgnoreCase("simulate-am-hangs")) {
	    	invalidateCache(InvalidateCacheC.USERS); // force a usercache-update
	    }
	    return internalAM.testAdapter(fnct, params);
	}

}
