package de.brivetor.ix.jscript;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.scripting.JavaToJS;
import de.brivetor.ix.scripting.ScriptThreadContext;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class Access provides methods to obtain security related data
 * such as the effective object access rights, group membership ...
 * <p>
 * Access methods often work with {@link UserInfo} objects. For all methods,
 * these are also possible:
 * <ul>
 * <li>If the parameter is a Number, the user with this ID is looked up.</li>
 * <li>If the parameter is a String, the user with this name or GUID is looked
 * up.</li>
 * <li>If the parameter is null, it will be ignored.</li>
 * </ul>
 */
public class Access {

	private static Log log = LogFactory.getLog(Access.class);

	/**
	 * Captured once at construction from the current script thread, so an instance must be used on
	 * the thread that created it.
	 */
	ExecContext ec;

	public Access() {
		ec = ScriptThreadContext.getExecContext();
	}

	/**
	 * Gets information about a user/group.
	 * 
	 * For details see class comment: {@link Access}.
	 * 
	 * @param idOrGuidOrName
	 *            the id, GUID or name of the user
	 * @return the object corresponding to the identifier, or null
	 * @throws IXException
	 * @throws AMException 
	 */
	public UserInfo findUser(Object idOrGuidOrName) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("findUser(" + idOrGuidOrName);
		UserInfo ui = internalGetUserInfoFromObject(idOrGuidOrName);
		if (log.isDebugEnabled())
			log.debug(")findUser=" + ui);
		return ui;
	}

	/**
	 * Checks if a user has ANY of the flags.
	 * 
	 * For details see class comment: {@link Access}.
	 * 
	 * @param user
	 *            the id, GUID or name of the user
	 * @param flags
	 *            the flags to check for
	 * @return true, if the user has ANY of the flags
	 * @throws IXException
	 * @throws AMException 
	 */
	public boolean hasFlag(Object user, Number flags) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("hasFlag(" + user + ", " + flags);
		UserInfo ui = internalGetUserInfoFromObject(user);
		if (log.isDebugEnabled())
			log.debug("ui=" + ui + (ui != null ? ", ui.flags=" + ui.getFlags() + ", ui.flags2=" + ui.getFlags2() : ""));
		// Bitwise test against the first flag set; true if any requested bit is set, so a flags
		// value of 0 always yields false, as do an unknown user and null flags.
		boolean succ = ui != null && flags != null && (ui.getFlags() & flags.intValue()) != 0;
		if (log.isDebugEnabled())
			log.debug(")hasFlag=" + succ);
		return succ;
	}

	/**
	 * Checks if a user has ANY of the flags in the second flags set.
	 * 
	 * For details see class comment: {@link Access}.
	 * 
	 * @param user
	 *            the id, GUID or name of the user
	 * @param flags2
	 *            the flags to check for
	 * @return true, if the user has ANY of the flags
	 * @throws IXException
	 * @throws AMException 
	 */
	public boolean hasFlag2(Object user, Number flags2) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("hasFlag2(" + user + ", " + flags2);
		UserInfo ui = internalGetUserInfoFromObject(user);
		if (log.isDebugEnabled())
			log.debug("ui=" + ui + (ui != null ? ", ui.flags=" + ui.getFlags() + ", ui.flags2=" + ui.getFlags2() : ""));
		// Same any-bit rule as hasFlag, but against the second flag set.
		boolean succ = ui != null && flags2 != null && (ui.getFlags2() & flags2.intValue()) != 0;
		if (log.isDebugEnabled())
			log.debug(")hasFlag2=" + succ);
		return succ;
	}

	/**
	 * Checks if a user is an administrator.
	 * 
	 * For details see class comment: {@link Access}.
	 * 
	 * @param user
	 *            the id, GUID or name of the user
	 * @return true, if the user is an administrator
	 * @throws IXException
	 * @throws AMException 
	 */
	public boolean isAdmin(Object user) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("isAdmin(" + user);
		// flag 1: administrator
		boolean succ = hasFlag(user, 1);
		if (log.isDebugEnabled())
			log.debug(")isAdmin=" + succ);
		return succ;
	}

	/**
	 * Checks if a user has the ignore-ACL flag.
	 * 
	 * For details see class comment: {@link Access}.
	 * 
	 * @param user
	 *            the id, GUID or name of the user
	 * @return true, if the user has the ignore-ACL flag
	 * @throws IXException
	 * @throws AMException 
	 */
	public boolean isIgnoreAcl(Object user) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("isIgnoreAcl(" + user);
		// flag 4194304: ignore ACL
		boolean succ = hasFlag(user, 4194304);
		if (log.isDebugEnabled())
			log.debug(")isIgnoreAcl=" + succ);
		return succ;
	}

	/**
	 * Checks if a user is a member of a specific group. If used without
	 * specifying a group, the result is always false.
	 * 
	 * @param user
	 *            the id, GUID or name of the user
	 * @param group
	 *            the id, GUID or name of the group
	 * @return true, if the user is a member of the specified group, otherwise
	 *         false
	 * @throws IXException
	 * @throws AMException 
	 */
	public boolean isMemberOf(Object user, Object group) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("isMemberOf(user=" + user + ", group=" + group);
		boolean ret = false;
		if (user != null && group != null) {
			UserInfo ui = internalGetUserInfoFromObject(user);
			if (log.isDebugEnabled())
				log.debug("userInfo=" + ui);
			UserInfo gi = internalGetUserInfoFromObject(group);
			if (log.isDebugEnabled())
				log.debug("groupInfo=" + gi);
			// If the group cannot be resolved but was given as a Number, its id is used directly;
			// any other type leaves the id of a fresh UserInfo, whose default is not set here.
			if (gi == null) {
				gi = new UserInfo();
				// A ClassCastException for a non-Number group is swallowed, so lookup continues
				// with the default id.
				try {
					gi.setId(((Number) group).intValue());
				} catch (Throwable t) {
				}
				if (log.isDebugEnabled())
					log.debug("groupInfo.id=" + gi.getId());
			}
			if (ui != null && ui.getGroupList() != null) {
				if (log.isDebugEnabled())
					log.debug("userInfo.groupList=" + Arrays.toString(ui.getGroupList()));
				// Stops at the first matching group id; an unresolved user or a null group list
				// gives false.
				for (int i = 0; !ret && i < ui.getGroupList().length; i++)
					ret = ui.getGroupList()[i] == gi.getId();
			}
		}
		if (log.isDebugEnabled())
			log.debug(")isMemberOf=" + ret);
		return ret;
	}

	/**
	 * Converts any JS value to a UserInfo. @see {@link Access}.
	 * 
	 * @param user
	 *            the id, GUID or name of the user
	 * @return the UserInfo object representing the user
	 * @throws IXException
	 * @throws AMException 
	 */
	private UserInfo internalGetUserInfoFromObject(Object user) throws AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("internalGetUserInfoFromObject(" + user);
		UserInfo ui = null;
		if (user != null) {
			// Unwraps JavaScript values first, so JS strings and numbers reach the instanceof
			// checks below as Java types.
			user = JavaToJS.jsToJava(user);
			if (log.isDebugEnabled())
				log.debug("from JS: " + user);

			if (user instanceof UserInfo) {
				if (log.isDebugEnabled())
					log.debug("is UserInfo");
				ui = (UserInfo) user;
			} else if (user instanceof String) {
				if (log.isDebugEnabled())
					log.debug("is String");
				// Strings are passed to getUserEff, which resolves them by name or GUID; any other
				// type yields null.
				ui = ec.getUsers().getUserEff((String) user);
			} else if (user instanceof Number) {
				if (log.isDebugEnabled())
					log.debug("is Number, intValue=" + ((Number) user).intValue());
				ui = ec.getUsers().getUserEff(((Number) user).intValue());
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalGetUserInfoFromObject=" + ui);
		return ui;
	}

	/**
	 * Checks the access rights for an object. A null object is treated as
	 * accessible.
	 * 
	 * @param obj
	 *            the object for which the access rights are checked (Sord)
	 * @param lur
	 *            the access rights to check
	 * @return true, if access to the object is granted, otherwise false.
	 * @throws IXException
	 *             if obj is not a Sord or the check fails
	 */
	public boolean checkAccess(Object obj, int lur) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkAccess(" + obj + ", lur=" + lur);
		// A null object counts as accessible; only a non-null object is checked.
		boolean succ = true;
		if (obj != null) {
			if (!(obj instanceof Sord))
				throw IXException.createInvalidParam(ec, "Parameter obj must be of type Sord, but " + obj.getClass() + " was supplied.", "");
			try {
				if (log.isDebugEnabled())
					log.debug("call acc.checkAccess...");
				succ = ec.getAccCtrlWithoutServerEvents().checkAccess((Sord) obj, lur);
				if (log.isDebugEnabled())
					log.debug("call acc.checkAccess OK," + succ);
			} catch (Exception e) {
				log.warn("Access checking failed.", e);
				// Rethrows any failure of the check as an IXException, after logging it at warn
				// level.
				IXException.throwAs(ec, e);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")checkAccess=" + succ);
		return succ;
	}

}
