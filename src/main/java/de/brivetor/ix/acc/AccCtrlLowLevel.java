package de.brivetor.ix.acc;

import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMasksMap;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBHolder;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
  An {@link AccCtrlLowLevel} temporarily stores the access rights of a single object for fast access.
*/
public class AccCtrlLowLevel 
{
	private static Log log = LogFactory.getLog(AccCtrlLowLevel.class);
	
	/** UserInfo of the current user */
	UserInfo ui;
	/** UserMap of the current user */
    UserMap userMap;
    /** DBHolder used to reload the ACL if needed */
    DBHolder dbHolder;
    /** Map of document masks */
    protected DocMasksMap masks;
    /** Access rights of the cached object (0 if unknown) */
    private int lastAccess;
    /** Object id of the cached object (-1 if no object is cached) */
    protected int lastObjId;
	
    /**
      Constructs a new AccCtrlLowLevel. 

      @param dbHolder DBHolder used to read the ACL of a Sord from the database.
	  @param masks Document masks used by {@link #checkAccessNoDB(Sord, int)}.
      @param ui UserInfo of the current user.
      @param userMap UserMap of current user.
    */
	public AccCtrlLowLevel(DBHolder dbHolder, DocMasksMap masks, UserInfo ui, UserMap userMap)
	{
		this.dbHolder=dbHolder;
		this.ui=ui;
		this.userMap=userMap;	
		this.masks = masks;
		
		// Starts with no cached object, so the first getAccess(Sord) reads the ACL.
		clearCache();
	}
	
	/** Sets the cached access to 0 and the cached object id to -1 */
	protected void clearCache()
	{
		lastAccess = 0;
		lastObjId = -1;
	}
	
	/**
	 * Liefert <code>true</code>, wenn in den Userrechten die Option "kein ACL bei Zugriffskontrolle" eingestellt ist
	 * oder keine UserInfo vorhanden ist.
	 * 
	 * @return true, wenn kein ACL bei Zugriffskontrolle eingestellt ist und deshalb alle ACLs ignoriert werden
	 */
	public boolean isIgnoreAcl()
	{
		// A missing UserInfo counts as ignoring ACLs, so all checks below grant.
		if (ui==null)
			return true;
		
		boolean succ = AccCtrlHelper.checkRights(ui, AccessC.FLAG_IGNOREACL);		
		
		if (log.isDebugEnabled())
			log.debug("is ignore ACL=" + succ);
		return succ;		
	}
	
	/** Returns whether the user has the given access for a key index */
	public boolean checkAccess(int keyIdx,int access)
	{
		if (ui==null)
			return true;
		
		if (isIgnoreAcl())
			return true;
		
		if (AccCtrlHelper.checkAccessKey(ui,keyIdx,access))
			return true;
		
		return false;				
	}
	
	/** Returns whether the user has the given access for an ACL */
	public boolean checkAccess(String acl, int access)
	{
		if (ui==null)
			return true;
		
		if (isIgnoreAcl())
			return true;
		
		if (AccCtrlHelper.checkAccessAcl(ui, acl, access))
			return true;
		
		return false;
	}
	
	/** Returns whether the user has one of the given rights */
	public boolean checkRights(int rights)
	{
		if (ui==null)
			return true;
		
		return AccCtrlHelper.checkRights(ui,rights);
	}

	/** 
	  Returns whether the user may access the sord.<br/>
	  Returns true if this AccCtrlLowLevel was constructed with ui = null<br/>
	  Returns true if isIgnoreAcl() is true<br/>
	  Returns true if sord is a new (sord.getId() < 1)
	  If the access of sord is in cache, return the cached access<br/>
	  Otherwise, read acl from database if needed, cache the access and return it
	  
	  @param sord Sord to check
	  @param access access bits to check
	  @return Whether the user may access the sord
	*/ 
	public boolean checkAccess(Sord sord, int access) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("checkAccess(sord=" + sord + ", access=" + access);
		
		boolean ret = false;
		if (ui==null) {
			if (log.isDebugEnabled())
				log.debug("missing ui");
			ret = true;
		} else if (isIgnoreAcl()) {
			if (log.isDebugEnabled())
				log.debug("ignore acl");
			ret = true;
		} else if (sord.getId() < 1) { 
			if (log.isDebugEnabled())
				log.debug("new sord");
			ret = true;
		} else {
			int lur = getAccess(sord);
			// Any single requested bit suffices here, unlike checkAccess(String, int), which needs
			// all bits.
			if ((lur & access) != 0) {
				if (log.isDebugEnabled())
					log.debug("lur != 0");
				ret = true;
			}
		}
		
		if (log.isDebugEnabled())
			log.debug("checkAccess=" + ret);
		
		return ret;
	}
	
	/**
	  Performs a check similar to {@link #checkAccess(Sord, int)}, but does not access the database.<br/>
	  In this case, both the sord ACL and the document mask ACL must grant the access<br/>
	  Returns true if this AccCtrlLowLevel was constructed with ui = null<br/>
	  Returns true if isIgnoreAcl() is true<br/>
	  Returns true if sord is a new (sord.getId() < 1)
	  
	  @param sord Sord to check
	  @param access access bits to check
	  @return Whether the user may access the sord
	*/ 
	public boolean checkAccessNoDB(Sord sord, int access)
	{
		if (ui==null)
			return true;
		
		if (isIgnoreAcl())
			return true;
		
		if (sord.getId() < 1)
			return true;
		
		// Both the Sord ACL and its mask ACL must grant; an unknown mask id denies access.
		if (checkAccess(sord.getAcl(),access)) {
			DocMaskDBHelper dmH;
			dmH = masks.get(Integer.toString(sord.getMask()));
			if ((dmH != null) && checkAccess(dmH.getDocMask().getAcl(),access))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Liefert den Rechtestatus für den übergebenen Key-Index zurück.
	 * Ohne UserInfo oder wenn ACLs ignoriert werden, wird 31 geliefert.
	 * @param keyIdx Key-Index
	 * @return Rechtestatus
	 */
	public int getAccess(int keyIdx)
	{
		// 31 is the full rights value used when no ACL applies.
		if (ui==null)
			return AccessC.LUR_ALL;
		
		if (isIgnoreAcl())
			return AccessC.LUR_ALL;		
				
		return AccCtrlHelper.getAccessKey(ui, keyIdx);		
	}
	
	/** Returns the access rights the user has for a given ACL */
	public int getAccess(String acl)
	{
		if (log.isDebugEnabled())
			log.debug("getAccess(" + acl);
		
		int ret = 0;
		if (ui==null) {
			if (log.isDebugEnabled())
				log.debug("missing ui");
			ret = AccessC.LUR_ALL;
		} else if (isIgnoreAcl()) {
			ret = AccessC.LUR_ALL;
		} else {
			ret = AccCtrlHelper.getAccessAcl(ui, acl);
		}
		if (log.isDebugEnabled())
			log.debug(")getAccess=" + ret);
		return ret;	
	}
	
	/**
	 * Liefert die Rechteflags des Users ui.getFlags() zurück. Wenn ui == null wird 
	 * 65535 zurückgeliefert.
	 * @return  Flags des Users.
	 */
	public int getRights()
	{
		if (ui==null)
			return 65535;
			
		return AccCtrlHelper.getRights(ui);
	}
	
	/**
	We recommend to hand in a freshly read Sord object.
	
	@param sord ist ein gültiges Sord Objekt. Ist das ACL-Member nicht gesetzt,
	wird die ACL aus der DB gelesen.<br>
	Danach wird die Zugriffsberechtigung mit <code>ui</code> ermittelt.
	@return Rechtestatus von sord, 0 wenn sord nicht gefunden wurde
	*/
	public int getAccess(Sord sord) throws SQLException 
	{
		if (log.isDebugEnabled())
			log.debug("getAccess(sord=" + sord);
		
		int ret = 0;
		
		if (ui==null) {
			if (log.isDebugEnabled())
				log.debug("missing ui");
			ret = AccessC.LUR_ALL;
		} else {
			final boolean ignoreAcl = isIgnoreAcl();
			if (ignoreAcl) {
				if (log.isDebugEnabled())
					log.debug("missing ui");
				ret = AccessC.LUR_ALL;
			} else if (sord.getId() < 1) {
				if (log.isDebugEnabled())
					log.debug("new sord");
				ret = AccessC.LUR_ALL;
			} else if (lastObjId == sord.getId()) {
				if (log.isDebugEnabled())
					log.debug("return cached access");
				ret= lastAccess;
			} else {
				// The cache is cleared first so that a failed database read leaves no stale object
				// id behind.
				clearCache();
				
				// if the ACL member is not set, the ACL has to be read from the database
				boolean mbAcl = (sord.getChangedMembers() & 0x8000000L) != 0;
				
				if (!mbAcl) {
					if (log.isDebugEnabled())
						log.debug("mbAcl not set, read from DB");
					SordDBHelper sDBH = SordDBHelper.fromValue(sord);				
					// Returns 0 without caching when the Sord does not exist.
					if (!sDBH.read(dbHolder.getDB(),134217728L)) {
						if (log.isDebugEnabled())
							log.debug("sord not found, sord=" + sord);
						return 0;
					}
				}
				
				lastObjId = sord.getId();
				
				// on any error the access is set to 0
				try {
					lastAccess = getAccess(sord.getAcl());  						
					
					// the archive entry (id 1) is always readable
					if (sord.getId() == 1){
						if (log.isDebugEnabled())
							log.debug("add read access to archive entry");
						lastAccess |= AccessC.LUR_READ;
					}
				} catch (Exception err) {
					log.error("Cannot get access for Sord, id=" + sord.getId() + ", name=" + sord.getName() + ", err=" + err.toString());
					lastAccess = 0;
				}
				ret = lastAccess;					
			}
		}
		
		if (log.isDebugEnabled())
			log.debug(")getAccess=" + ret);
		
		return ret;
	}
}
