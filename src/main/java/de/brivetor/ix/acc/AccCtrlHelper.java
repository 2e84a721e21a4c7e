/*
 * Static helpers that compute a user's access from a UserInfo: group membership, key rights from
 * the user's key list, rights from the user's flags, and the effective rights for an ACL string.
 * getAccessAcl combines these by ANDing all key entries, ORing user, group and owner entries, and
 * then ORing the two results. The check* methods wrap the matching get* methods and test bits of
 * their result.
 */
package de.brivetor.ix.acc;

import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.utils.data.AclItemIntern;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AccCtrlHelper {
	private static final Log log = LogFactory.getLog(AccCtrlHelper.class);
	
	/**
		Prüft, ob der User Mitglied der Gruppe grpId ist. Die Gruppe 9999 enthält jeden User.
		Ohne UserInfo oder Gruppenliste wird false geliefert.
		@param ui UserInfo des Users.
		@param grpId Id der Gruppe.
		@return boolean
	*/
	public static boolean isMemberOfGroup(UserInfo ui, int grpId) {
		boolean succ = false;
		
		// Checked before the null test, so the everyone group matches even when ui is null.
		if (grpId == UserInfoC.ID_EVERYONE_GROUP) {
			succ = true;
		} else {
			if (ui == null)
				return false;
			int[] groupList = ui.getGroupList();
			if (groupList == null)
				return false;
		
			// the group list ends at the first 0 entry
			int i = 0;
			// Example: with the list {5, 7, 0, 9} and grpId 9 the result is false, because the
			// scan stops at the 0.
			while ((i < groupList.length) && (groupList[i] != 0) && !succ) {
				if (groupList[i] == grpId) {
					succ = true;
				}
				i++;
			}
		}
		return succ;
	}
	
	/**
	 * Liefert die Zugriffsrechte des Users für die ACL acl.
	 * Ist ui null oder werden ACLs für den User ignoriert, wird -1 geliefert.
	 * 
	 * @param ui
	 * @param acl
	 * @return
	 */
	public static int getAccessAcl(UserInfo ui, String acl) {
		if (log.isDebugEnabled())
			log.debug("getAccessAcl(" + ui + ", acl=" + acl);
		
		// Both stay -1 when ui is null or ACLs are ignored, so the result is -1, with every bit
		// set.
		int keyaccess = -1;
		int useraccess = -1;
		if (ui == null) {
			if (log.isDebugEnabled())
				log.debug("missing ui");
		} else {
			// right "ignore ACLs"
			final boolean ignoreAcl = checkRights(ui, AccessC.FLAG_IGNOREACL);
			if (ignoreAcl) {
				if (log.isDebugEnabled())
					log.debug("ignore acl");
			} else {				
				
				AclItemIntern[] acls = AclItemIntern.crack(acl);
				if (log.isDebugEnabled())
					log.debug("aclItems=" + Arrays.toString(acls));
				
				boolean bWithKey = false;
				boolean bWithUser = false;
				
				// Key entries narrow access by AND from a start of 255: keys granting 7 and 5 give
				// 255 & 7 & 5 = 5. A key index outside the key list drops key access to 0.
				keyaccess = 255;
				useraccess = 0;
				int ix = 0;
				while (ix < acls.length) {
					final AclItemIntern aclItem = acls[ix++];
					if (aclItem.isKey()) {
						int keyIdx = aclItem.getId();
						
						if (log.isDebugEnabled())
							log.debug("key=" + keyIdx);
						
						int[] keylist = ui.getKeylist();
						if (keyIdx >= 0 && keylist != null && keyIdx < keylist.length)
							keyaccess &= keylist[keyIdx];
						else 
							keyaccess = 0;
						
						if (log.isDebugEnabled())
							log.debug("keyaccess=" + keyaccess);
						
						bWithKey = true;
					} else if (aclItem.isUser()) {
						int userid = aclItem.getId();
						if (log.isDebugEnabled())
							log.debug("userId=" + userid);
						
						if (ui.getId() == userid) {							
							useraccess |= aclItem.getRights(); 
							if (log.isDebugEnabled())
								log.debug("my userId, useraccess=" + useraccess);							
						} else {
							if (isMemberOfGroup(ui, userid)) {
								// following AND groups must all contain the user as well
								boolean bAndGrp = true;
								// The AND-group entries directly after a matching group are
								// consumed here; a single non-member among them cancels that
								// group's rights.
								while (ix < acls.length && bAndGrp && acls[ix].isAndGroup()) {
									bAndGrp &= isMemberOfGroup(ui, acls[ix].getId());
									ix++;
								}								
								if (bAndGrp) {
									useraccess |= aclItem.getRights();
									if (log.isDebugEnabled())
										log.debug("my group, useraccess=" + useraccess);							
								}
							}
						}
						bWithUser = true;
					} else if (aclItem.isOwner()) {
						// The owner entry adds rights 0xf but does not set bWithUser.
						useraccess |= 0xf;
						if (log.isDebugEnabled())
							log.debug("owner, useraccess=" + useraccess);							
					}
				}
				
				// With no key entry the 255 start value is discarded. Example: an ACL holding only
				// an owner entry ends with both parts at 0, so the result is 0.
				if (!bWithKey) {
					keyaccess = 0;
					if (!bWithUser) {
						useraccess = 0;
						if (log.isDebugEnabled())
							log.debug("no key, no user, no access");
					}
				}
			}
		}
		int ret = keyaccess | useraccess;
		if (log.isDebugEnabled())
			log.debug(")getAccessAcl=" + ret + ", keyaccess=" + keyaccess + ", useraccess=" + useraccess);
		return ret;
	}
	
	public static boolean checkAccessAcl(UserInfo ui, String acl, int access) {
		int accessAcl = getAccessAcl(ui, acl);
		
		// All requested bits must be present; a result of -1 passes any request.
		return ((accessAcl & access)==access);
	}	
	
	public static int getAccessKey(UserInfo ui, int keyIdx) {
		if (ui == null)
			return -1;
		
		// A negative or out-of-range key index gives 0, while a missing ui gives -1.
		if (keyIdx < 0)
			return 0;
				
		int[] keylist = ui.getKeylist();
		
		if (keylist == null || keyIdx >= keylist.length)
			return 0;
			
		return keylist[keyIdx];		
	}
	
	public static boolean checkAccessKey(UserInfo ui, int keyIdx, int access) {
		int accessKey = getAccessKey(ui,keyIdx);
		
		return ((accessKey & access)==access);
	}	
	
	public static int getRights(UserInfo ui) {
		if (ui==null)
			return -1;
		else		
			return ui.getFlags();
	}
	
	public static boolean checkRights(UserInfo ui, int rights) {
		int nRights = getRights(ui);
		
		// Unlike the access checks, one matching flag bit is enough.
		return (nRights & rights) != 0;
	}
	
	public static String cleanUpAcl(String acl) {
		if (acl==null)
			return "";
		
		acl = acl.trim();
		// "(null)" is treated like an empty ACL
		if (acl.compareToIgnoreCase("(null)")==0)
			acl = "";
		
		return acl;
	}
}
