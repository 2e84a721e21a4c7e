/*
 * Decides whether the current user may read, create, change or delete archive objects (sords),
 * notes, reminders, workflows, doc masks, activities, substitutions and config files. It combines
 * functional right flags with per-object ACL rights, and most of the evaluation is delegated to
 * AccCtrlLowLevel. Sord checks usually load any missing members through readRequiredMembers, test
 * a functional flag with checkRights, then test an ACL right with checkAccess. checkAccess goes
 * either to a server-event script or to the built-in ACL plus workflow-extension check. Most
 * refusals pass through the private throw helpers, so the throwEx switch decides whether a denial
 * throws AccessDeniedException or returns false. The access methods filter index keys and mask
 * lines, and resolveAcl expands inherit and owner ACL entries.
 */
package de.brivetor.ix.acc;

import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.AclItemC;
import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.ArchivingModeC;
import de.brivetor.ix.client.Bitset;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.FulltextConfig;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.NoteTemplate;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeC;
import de.brivetor.ix.client.WFTimeLimit;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.data.ArcPathDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMasksMap;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.ix.data.DynamicWhere;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.ReminderDBHelper;
import de.brivetor.ix.data.SessionOptionsIntern;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.UserProfileMap;
import de.brivetor.ix.db.DBHolder;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.ix.wf.WFNodeDBHelper;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.data.AclItemIntern;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for access checking logic.
 * 
 */
public class AccCtrl implements IAccessControl {

	
	/**
	 * Low-level helper that holds the current user (ui), the DB holder and the user map, and
	 * evaluates rights flags and ACL strings; most checks in this class end in it.
	 */
	protected AccCtrlLowLevel	accLL				= null;
	/**
	 * Resource bundle passed to AccessDeniedException and AclItemHelper to build localized denial
	 * messages.
	 */
	ResourceBundle				res;
	/**
	 * When true, the throw helpers raise AccessDeniedException; when false, the boolean default, a
	 * refusal is reported only as a false return value.
	 */
	boolean						throwEx;
	
	/**
	 * Text put in front of a dynamic-register description rejected by
	 * makeRejectedDescStringIfContainsAnyKeyword, followed by the found keyword and the original
	 * text.
	 */
	private static final String REJECTED_DYNAMIC_WHERE_PREFIX = "### rejected SQL code ###";
	private static Log			log = LogFactory.getLog(AccCtrl.class);
	/**
	 * Static mode bits shared by every AccCtrl instance, set through initMode and tested against
	 * SAPALINK_MODE in the read-only document checks.
	 */
	private static int c_mode = 0;
	/**
	 * Bit of c_mode that lifts the read-only refusals in canCheckinNewVersion and
	 * canChangeObjDataMembers.
	 */
	public static int SAPALINK_MODE = 1;
    private KeyMap				keyMap;          
    /**
     * LUR bits granted on sords that belong to the current user's workflows, used by
     * checkAccessWF; the constructor fills it and adds LUR_READ in every case.
     */
    private int extendDocumentAccessInWorkflow;
    /**
     * Lookup that tells checkAccessWF whether a sord id is one of the user's workflow objects.
     */
    private UserObjsInWF userObjsInWF;
    private SessionOptionsIntern sessionOptions; 
    /**
     * Together with serverEvents, this decides routing: when both are non-null, checkAccess hands
     * every sord ACL decision to the onCheckSordAccess hook.
     */
    private IXServerEventsContext serverEventsExecContext;
    private IXServerEvents serverEvents;
    public static final long ADMIN_MEMBERS = 131072L;
    public static final long INVARIANT_MEMBERS = 8388614L;
    public static final long CHANGEREV_MEMBERS = 16L;
    
	/**
	 * Create a new access control manager.
	 * 
	 * @param db
	 *            DB instance used for getting rights of a user.
	 * @param ui
	 *            Current active user.
	 * @param userMap 
	 */
	public  AccCtrl(
			DBHolder db, 
			DocMasksMap masks,
			UserInfo ui,
			UserMap userMap,
			KeyMap keyMap,
			UserProfileMap userProfile,
			UserObjsInWF userObjsInWF,
            ResourceBundle res,
            SessionOptionsIntern sessOpts,
            IXServerEventsContext eec,
            IXServerEvents serverEvents) {
		
		// Created first because user, DB, masks and user map are all reached through it
		// afterwards.
		this.accLL 		= new AccCtrlLowLevel(db, masks, ui, userMap);
		this.res 		= res;
		this.keyMap		= keyMap;
		this.userObjsInWF = userObjsInWF;
		this.serverEventsExecContext = eec;
		this.serverEvents = serverEvents;
		
        // A missing or empty profile value leaves the field at 0, so only LUR_READ ends up in it.
        String value = userProfile.get("Client.1386.2.0.Options.ExpandWfRights.");
        if (value != null && value.length() != 0) {
            //mask all flags and add ix flags
            try {
                // Masking with LUR_ALL keeps only LUR bits. A value that does not parse throws and
                // is caught without effect, leaving 0; for example "abc" results in LUR_READ alone
                // after the next step.
                extendDocumentAccessInWorkflow = Integer.parseInt(value) & AccessC.LUR_ALL;
            } catch (Throwable t) { }
        }
        
        //always ex basic rights
        extendDocumentAccessInWorkflow |= AccessC.LUR_READ;
        
        // Kept for canReadDocumentFile, which asks for the download URL type.
        this.sessionOptions = sessOpts; 
	}
	
	/**
	 * Set whether error cases should throw an {@link AccessDeniedException} or
	 * just return false.
	 * 
	 * @param throwEx
	 *            throw exceptions in error cases.
	 * @return previous setting.
	 */
	@Override
	public boolean setThrowErrors(boolean throwEx) {
		// Returns the old value so that the getAccess(DocMask) and getAccess(Note) overloads can
		// switch throwing off and restore the caller's setting in a finally block.
		boolean b = this.throwEx;
		this.throwEx 	= throwEx;
		return b;
	}

	/**
	 * @return access-control low level instance.
	 */
	public AccCtrlLowLevel getAccLL() {
		return accLL;
	}
	
	/**
	 * @return true if current user has admin rights, otherwise false is
	 *         returned.
	 */
	public boolean isAdmin() {
		// Admin status is only the FLAG_ADMIN bit of the low-level rights. No ACL is involved, and
		// unlike checkRights this never throws.
		return (accLL.getRights() & AccessC.FLAG_ADMIN) != 0;
	}

	public boolean isAuthor() {
		// Same bit test as isAdmin for FLAG_AUTHOR; it does not throw.
		return (accLL.getRights() & AccessC.FLAG_AUTHOR) != 0;
	}

	/**
	 * Goes through checkRights, so unlike isAdmin and isAuthor it throws when throwEx is set and
	 * FLAG_EDITREPL is missing.
	 */
	public boolean canEditRepl() throws AccessDeniedException {
	    return checkRights(AccessC.FLAG_EDITREPL);
	}

	/**
	 * Set current active user.
	 * 
	 * @param ui
	 *            User information to be used as current active user.
	 */
	@Override
	public void setUser(UserInfo ui) {
		if (log.isDebugEnabled()) {
			log.debug("setUser(");
		}
		// The user is swapped directly on the low-level helper and its cache is cleared, so
		// nothing cached under the previous user is used for the new one.
		this.accLL.ui = ui;
		this.accLL.clearCache();
		
		if (log.isDebugEnabled()) {
			if (this.accLL.ui != null) {
				log.debug("ui.name="+ui.getName()+", ui.id="+ui.getId()+", ui.flags="+ui.getFlags());
				// Debug output only: counts the non-zero key slots, prints "all keys" when every
				// slot is set, otherwise index:value pairs; for example keylist [0,3,0] prints
				// "1:3,".
				int keylist[] = ui.getKeylist();
				if (keylist != null) {
					int keyCount = 0;
					for (int i = 0; i < keylist.length; i++) {
						if (keylist[i] != 0) {
							keyCount ++;
						}
					}
					StringBuilder keyList = new StringBuilder();
					if (keyCount != keylist.length) {
						for (int i = 0; i < keylist.length; i++) {
							if (keylist[i] != 0) {
								keyList.append(i).append(":").append(keylist[i]).append(",");
							}
						}
					} else {
						keyList.append("all keys");
					}
					log.debug("ui.keyList="+keyList);
				} else {
					log.debug("ui=null");
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")setUser");
		}
	}

	/**
	 * @return Current active user.
	 */
	@Override
	public UserInfo getUser() {
		return this.accLL.ui;
	}

	/**
	 * Return the access rights for a sord.
	 * @param sord Sord to check access to.
	 * @return Access rights.
	 */
	@Override
	public int getAccess(Sord sord, Sord parentSord) throws SQLException, AccessDeniedException {
		// Builds an LUR bit set by running the individual can* checks in turn. With throwEx on,
		// the first failing check throws instead of just leaving its bit clear.
		int a = 0;
		// Unsaved sords (id < 1) have no row to read, so members are loaded only for stored ones.
		if (sord.getId() >= 1) {
			readRequiredMembers(sord);
		}
		if (canReadSord(sord)) {
			if (log.isDebugEnabled()) log.debug("read");
			a |= AccessC.LUR_READ;
		}
		// This member mask is larger than canWriteSord's edit-only mask, so it has bits outside it
		// and the full LUR_WRITE right is tested.
		if (canWriteSord(sord, 2145149333274623L)) {
			if (log.isDebugEnabled()) log.debug("write");
			a |= AccessC.LUR_WRITE;
		}
		if (canDeleteObject(sord, parentSord)) {
			if (log.isDebugEnabled()) log.debug("delete");
			a |= AccessC.LUR_DELETE;
		}
		// Documents get LUR_EDIT when a new version may be checked in; folders get LUR_LIST when a
		// child may be created in them.
		if (SordDBHelper.isDocumentType(sord.getType())) {
			if (canCheckinNewVersion(sord)) {
				if (log.isDebugEnabled()) log.debug("edit - checkout doc");
				a |= AccessC.LUR_EDIT;
			}
		} else {
			// A sord with negative id is not stored yet and counts as listable; otherwise
			// canCreateSord decides, with the current user as the intended owner.
			if ((sord.getId() < 0) ||
				canCreateSord(sord, 2, getUser().getId()))
			{
				if (log.isDebugEnabled()) log.debug("edit - folder list");
				a |= AccessC.LUR_LIST;
			}
		}
		return a;
	}

	public boolean canOpenArchive(int key)
	{
		if (log.isDebugEnabled()) {
			log.debug("canOpenArchive(key="+key);
		}
		// Checks LUR_READ for a key number directly on the low-level helper; no throw helper is
		// used, so this returns false rather than throwing.
		boolean b = accLL.checkAccess(key, AccessC.LUR_READ);
		if (log.isDebugEnabled()) {
			log.debug(")canOpenArchive, ret="+b);
		}
		return b;
	}
	
	@Override
	public boolean canDeleteObject(Sord sord, Sord parentSord)
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canDeleteObject(sord.id="+sord.getId());
		}
		// The archive root (id 1) cannot be deleted by anyone, admins included.
		if (sord.getId() == 1) {
			return throwAccessDeniedCause("AccessDenied.ArcSord", null);
		}
		
		if (sord.getId() > 1) {
			readRequiredMembers(sord);
		}
		if (parentSord != null && parentSord.getId() > 1) {
			readRequiredMembers(parentSord);
			// The description is inspected only when the parent has that member loaded. If the
			// description marks the parent as a dynamic register, deleting from it is refused.
			if ((parentSord.getChangedMembers() & 0x200000L) != 0) {
				if (DynamicWhere.getDynamicWhereModeFromDesc(parentSord.getDesc()) != 0) {
					if (log.isDebugEnabled()) {
						log.debug(")canDeleteObject=parent is dynamic register");
					}
					return throwAccessDeniedCause("AccessDenied.DeleteFromDynamicRegister", null);
				}
			}
		}
		
		// A reference is being removed, not the object itself, when a stored parent other than the
		// sord's main parent is given. Example: sord.parentId 5 with parentSord.id 9 is a
		// reference removal; with parentSord.id 5 it is a real delete.
		final boolean isRef = (parentSord != null) &&
			(sord.getParentId() != parentSord.getId()) &&
			(parentSord.getId() > 1);
			
		if (log.isDebugEnabled()) {
			log.debug("main-parent="+sord.getParentId()+", isref="+isRef);
		}
		int right = 0;
		// Reference removal needs FLAG_EDITSTRUCTURE. A real delete needs FLAG_DELREADONLY for
		// read-only documents, FLAG_DELDOC for other documents and FLAG_DELSTRUC for folders.
		if (isRef) {
			right = AccessC.FLAG_EDITSTRUCTURE;
		} else if (SordDBHelper.isDocumentType(sord.getType())) {
			if (sord.getDetails().getArchivingMode() == ArchivingModeC.READONLY) {
				right = AccessC.FLAG_DELREADONLY;
			} else {
				right = AccessC.FLAG_DELDOC;
			}
		} else {
			right = AccessC.FLAG_DELSTRUC;
		}
        if (log.isDebugEnabled()) { log.debug("check user rights"); }
		// Plain false here; checkRights has already thrown if throwEx is set.
		if (!checkRights(right)) {
			if (log.isDebugEnabled()) {
				log.debug(")canDeleteObject=insufficient rights");
			}
			return false;
		}
		
		if (!isRef) {
			// A real delete also needs LUR_DELETE in the sord's own ACL.
			if (!checkAccess(sord, AccessC.LUR_DELETE)) {
				if (log.isDebugEnabled()) {
					log.debug(")canDeleteObject=insufficient acl access to sord");
				}
				return false;				
			}
			SordDBHelper sordH = SordDBHelper.fromValue(sord);
			// A non-zero expiry date still in the future blocks deletion. EloDate turns the
			// internal value into a Date for the comparison with the current time.
			if (sordH.internalGetDelDate() != 0) {
				Date delDate = EloDate.toDate(sordH.internalGetDelDate());
				if (log.isDebugEnabled()) { log.debug("delDate="+delDate); }
				Date now = new Date(System.currentTimeMillis());
				if (delDate.after(now)) {
					if (log.isDebugEnabled()) {
						log.debug(")canDeleteObject=insufficient access to sord - before expiry date");
					}
					return throwAccessDeniedCause("AccessDenied.DeleteSordWithDelDate", new Object[] { sord.getId() });
				}
			}
		}
		
		// For a reference only LUR_LIST on the given parent is needed, not delete access to the
		// sord.
		if (isRef) {
			if (parentSord != null && !checkAccess(parentSord, AccessC.LUR_LIST)) {
				if (log.isDebugEnabled()) {
					log.debug(")canDeleteObject=insufficient acl access to parent");
				}
				return false;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")canDeleteObject=true");
		}
		return true;
	}

	@Override
	public boolean canCreateSord(Sord parentSord, int childType, int userId)
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canCreateSord(parent-id="+parentSord.getId()+", childType="+childType+", userId="+userId);
		}
		// A positive userId names the owner of the new object. Only admins may create objects for
		// another user; a value <= 0 skips this check.
		if (userId > 0) {
			if (log.isDebugEnabled()) {
				log.debug("i am admin="+isAdmin());
			}
			if (!isAdmin() && userId != getUser().getId()) {
				if (log.isDebugEnabled()) {
					log.debug("user "+getUser().getId()+"cannot create an object for user="+userId);
				}
				return throwAccessDeniedCause("AccessDenied.CreateObjectForUser", null);
			}
		}
		// Parents with id <= 0 skip the folder-type check here and the ACL check below, so only
		// the functional rights apply to them.
		if (parentSord.getId() > 0) {
			if (log.isDebugEnabled()) {
				log.debug("not chaos");
			}
			if (parentSord.getId() > 1) {
				readRequiredMembers(parentSord);
			}
			// Documents cannot hold children; canHaveSordInParent refuses them or throws.
			if (!canHaveSordInParent(parentSord.getId(), parentSord.getType())) {
				if (log.isDebugEnabled()) {
					log.debug(")canCreateSord=cannot have sord in parent");
				}
				return false;
			}
		}
		if (!checkRights(AccessC.FLAG_EDITSTRUCTURE)) {
			if (log.isDebugEnabled()) {
				log.debug(")canCreateSord=insufficient rights");
			}
			return throwAccessDenied(parentSord, AccessC.FLAG_EDITSTRUCTURE, 0);
		}
		// Creating a document needs FLAG_EDITDOCS in addition to FLAG_EDITSTRUCTURE.
		if (SordDBHelper.isDocumentType(childType) && !checkRights(AccessC.FLAG_EDITDOCS)) {
			if (log.isDebugEnabled()) {
				log.debug(")canCreateSord=insufficient rights");
			}
			return throwAccessDenied(parentSord, AccessC.FLAG_EDITDOCS, 0);
		}
		if (parentSord.getId() > 0) {
			if (log.isDebugEnabled()) {
				log.debug("check acl");
			}
			// Creating inside a stored parent needs LUR_LIST in the parent's ACL.
			boolean b = checkAccess(parentSord, AccessC.LUR_LIST);
			if (!b) {
				if (log.isDebugEnabled()) {
					log.debug(")canCreateSord=insufficient acl access to parentSord");
				}
			}
			if (!b) {
				return throwAccessDenied(parentSord, 0, AccessC.LUR_LIST);			
			} else {
				return true;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")canCreateSord=true");
		}
		return true;
	}

	@Override
	public boolean canCheckinNewVersion(Sord sord) 
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canCheckinNewVersion(");
		}
		// A null sord is a caller error and throws instead of being treated as a denial.
		if (sord == null) {
			throw new IllegalStateException("Sord must not be null to check access.");
		}
		
		// Only document types can receive versions.
		if (!SordDBHelper.isDocumentType(sord.getType())) {
			return throwAccessDeniedCause("AccessDenied.SordNotDocument", null);
		}
		if (sord.getId() > 1) {
			readRequiredMembers(sord);
		}
		// A stored read-only document with content (doc != 0) refuses new versions unless the
		// static c_mode has SAPALINK_MODE set.
		if (sord.getDoc() != 0 && sord.getId() > 1 && sord.getDetails().getArchivingMode() == ArchivingModeC.READONLY) {
			if ((c_mode & SAPALINK_MODE) == 0) {
				return throwAccessDeniedCause("AccessDenied.ReadonlyDocument", null);
			}
		}
		
		if (!checkRights(AccessC.FLAG_EDITDOCS)) {
			if (log.isDebugEnabled()) {
				log.debug(")canCheckinNewVersion=insufficient rights");
			}
			return throwAccessDenied(sord, AccessC.FLAG_EDITDOCS, 0);
		}
		// Unsaved documents (id <= 1) need only FLAG_EDITDOCS; stored ones also need LUR_EDIT in
		// their ACL.
		if (sord.getId() > 1 && !checkAccess(sord, AccessC.LUR_EDIT)) {
			if (log.isDebugEnabled()) {
				log.debug(")canCheckinNewVersion=insufficient acl rights");
			}
			return throwAccessDenied(sord, 0, AccessC.LUR_EDIT);
		}
		if (log.isDebugEnabled()) {
			log.debug(")canCheckinNewVersion=true");
		}
		return true;
	}

	@Override
	public boolean canDeleteDocVersion(Sord sord, DocVersion dv) 
	throws AccessDeniedException, SQLException {
		if(log.isDebugEnabled()) {
			log.debug("canDeleteDocVersion(");
		}
		if (sord == null) {
			throw new IllegalStateException("Sord must not be null to check access.");
		}
		// Needs FLAG_DELVERSION and LUR_EDIT on the sord; after that, the work version and
		// milestone versions are refused whatever the rights.
		final int right = AccessC.FLAG_DELVERSION;
		if (!checkRights(right)) {
			if (log.isDebugEnabled()) {
				log.debug(")canDeleteDocVersion=insufficient rights");
			}
			return throwAccessDenied(sord, right, 0);
		}
		if (!checkAccess(sord, AccessC.LUR_EDIT)) {
			if (log.isDebugEnabled()) {
				log.debug(")canDeleteDocVersion=insufficient ACL rights");
			}
			return throwAccessDenied(sord, 8, 0);
		}

		if (dv.isWorkVersion()) {
			if (log.isDebugEnabled()) {
				log.debug(")canDeleteDocVersion=workversion");
			}
			return throwAccessDeniedCause("AccessDenied.WorkVersion", null);
		}
		if (dv.isMilestone()) {
			if (log.isDebugEnabled()) {
				log.debug(")canDeleteDocVersion=milestone");
			}
			return throwAccessDeniedCause("AccessDenied.MilestoneVersion", null);
		}

		if (log.isDebugEnabled()) {
			log.debug(")canDeleteDocVersion=true");
		}
		return true;
	}

	@Override
	public boolean canLockSord(Sord sord) throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canLockSord(id="+sord.getId());
		}
		
		// The archive root may be locked only by admins.
		if (sord.getId() == 1) {
			if (isAdmin()) {
				return true;
			}
			return throwAccessDeniedCause("AccessDenied.ArcSord", null);
		}
		if (sord.getId() > 1) {
			readRequiredMembers(sord);
		}
		
		int right = 0;
		// The functional right depends on the object type: FLAG_EDITDOCS for documents,
		// FLAG_EDITSTRUCTURE for folders.
		if (SordDBHelper.isDocumentType(sord.getType())) {
			right = AccessC.FLAG_EDITDOCS;
		} else {
			right = AccessC.FLAG_EDITSTRUCTURE;
		}
		if (!checkRights(right)) {
		    if (log.isDebugEnabled()) {
		    	log.debug(")canLockSord=insufficient rights");
		    }
		    return false;
		}

		// Only stored sords get an ACL check here; unsaved ones pass on the functional right
		// alone.
		if (sord.getId() > 1) {
			boolean acc = checkAccess(sord, 10);
			if (!acc) {
				if (log.isDebugEnabled()) {
					log.debug(")canLockSord=insufficient acl rights");
				}
				return false;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")canLockSord=true");
		}
        return true;
	}

    @Override
	public boolean canWriteSord(Sord sord, long sordC)
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canWriteSord(id="+sord.getId());
		}

		// canLockSord runs first, so writing also needs the type-dependent functional right and,
		// for the root, admin status.
		if (!canLockSord(sord)) {
			return false;
		}
		
		if (sord.getId() > 1) {
			// When every changed member lies inside this mask, the weaker ACL right passed as 10
			// is enough; any member outside it demands LUR_WRITE. Example: canCreateAttachment
			// passes 65536L, which is not in the mask, so LUR_WRITE is required.
			long membersLUR_EDIT = 1360203L;
			if ((sordC & ~membersLUR_EDIT) == 0) {
				if (!checkAccess(sord, 10)) {
					if (log.isDebugEnabled()) {
						log.debug(")canWriteSord=insufficient acl rights");
					}
					return throwAccessDenied(sord, 0, AccessC.LUR_EDIT);
				}
			} else {
				if (!checkAccess(sord, AccessC.LUR_WRITE)) {
					if (log.isDebugEnabled()) {
						log.debug(")canWriteSord=insufficient acl rights");
					}
					return throwAccessDenied(sord, 0, AccessC.LUR_WRITE);
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")canWriteSord=true");
		}
		return true;
	}

	/**
	 * Lower-case substrings that cause a non-admin's dynamic-register description to be rejected;
	 * they are matched with plain indexOf against the lower-cased text outside quotes.
	 */
	public static final String REJECTED_TOKENS_IN_STMT[] = {
		"union", ";",
		"sp_", "xp_",
		"exec", 
	};
	
	@Override
	public boolean canChangeObjDataMembers(Sord sord, Sord sordDB, long members)
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canChangeSordMembers(");
		}
		if (log.isDebugEnabled()) {
			log.debug("i am admin="+isAdmin());
		}
		// sordDB must already carry every member in this mask. If it does not, the call throws
		// IllegalStateException instead of reading the missing members from the DB.
		long testMembers = 8519702L;
		if (sordDB == null) {
			throw new IllegalStateException("sordDB must not be null.");
		}
		if ((sordDB.getChangedMembers() & testMembers) != testMembers)
		{
			throw new IllegalStateException("sordDB does not contain all required members.");
		}
		// Both objects must describe the same sord id; a mismatch is logged as an error and
		// throws.
		if (sordDB.getId() != sord.getId()) {
			String msg = "Different object IDs in canChangeSordMembers(), sord.id="+sord.getId()+", sordDB.id="+sordDB.getId();
			log.error(msg);
			throw new IllegalStateException(msg);
		}
		// For the archive root only members inside the writable mask may change, and only by
		// admins; any other bit is refused.
		if (sord.getId() == 1) {
			long writableMembers = 1099645845523L;
			long membersThatCannotBeWritten = members & ~writableMembers;
			if (membersThatCannotBeWritten != 0) {
				if (log.isDebugEnabled()) {
					log.debug("Only archive flags can be written. members="+new Bitset(membersThatCannotBeWritten));
				}
				return throwAccessDeniedCause("AccessDenied.ArcSord", null);
			}
			if (!isAdmin()) {
				return throwAccessDeniedCause("AccessDenied.ArcSord", null);
			}
		}
		// A GUID mismatch returns false directly, without the throw helpers, so it never throws
		// even when throwEx is set.
		if (!sord.getGuid().equals(sordDB.getGuid())) {
			if (log.isDebugEnabled()) {
				log.debug("different guid"+", sord.guid="+sord.getGuid()+", sordDB.guid="+sordDB.getGuid());
			}
			return false;
		}
		
		// With member bit 4 set, the parent id must equal the stored one.
		if ((members & 4L) != 0) {
			if (sord.getParentId() != sordDB.getParentId()) {
				if (log.isDebugEnabled()) {
					log.debug("different parentId, sord.parentId="+sord.getParentId()+", sordDB.parentId="+sordDB.getParentId());
				}
				return throwAccessDeniedCause("AccessDenied.CannotChangeParent", null);
			}
		}
		// Non-admins may not change the owner id when that member is written.
		if (!isAdmin()) {			
			if ((members & 0x20000L) != 0) {
				if (sord.getOwnerId() != sordDB.getOwnerId()) {
					if (log.isDebugEnabled()) {
						log.debug("cannot change owner ID, old="+sordDB.getOwnerId()+", new="+sord.getOwnerId());
					}
					return throwAccessDeniedCause("AccessDenied.CreateObjectForUser", null);
				}
			}
		}

		// Expiry date rule: diff is new minus stored. diff < 1440, including negative values, is
		// refused; diff > 1440 is kept; diff == 1440 is quietly reset to the stored value.
		// Example: stored 1000 with new 1200 is refused, new 2440 is reset, new 3000 is kept.
		if ((members & 0x800000L) != 0) {
			SordDBHelper sordH = SordDBHelper.fromValue(sord);
			SordDBHelper sordDBH = SordDBHelper.fromValue(sordDB);
			int diff = sordH.internalGetDelDate() - sordDBH.internalGetDelDate();
			if (log.isDebugEnabled()) {
				log.debug("deldate: old="+(sordDBH.internalGetDelDate())+", new="+(sordH.internalGetDelDate())+", diff="+diff);
			}
			if (diff != 0) {
				boolean succ = checkRights(AccessC.FLAG_EDITDUEDATE);
				if (log.isDebugEnabled()) {
					log.debug("canEditDelDate="+succ);
				}
				if (succ) {
					int minPerDay = 1440;
					if (diff < minPerDay) {
						if (log.isInfoEnabled()) {
							log.info("Cannot set expiry date to a date before the original date. Old ELOdate: "
									+ sordDBH.internalGetDelDate() + ", new ELOdate: " + sordH.internalGetDelDate());
						}
						return throwAccessDeniedCause("AccessDenied.EditSordLessDelDate", new Object[] { sord.getId() });
					}
					if (diff > minPerDay) {
						if (log.isDebugEnabled()) {
							log.debug("set later deldate");
						}
					} else {
						if (log.isDebugEnabled()) {
							log.debug("ignore deldate");
						}
						// Writing the stored value back into sord changes the caller's object, so
						// a later save keeps the original date.
						sordH.internalSetDelDate(sordDBH.internalGetDelDate());
					}
				} else {
					// Without FLAG_EDITDUEDATE the date is reset instead of refused; this branch
					// is reached only with throwEx off, because checkRights otherwise throws.
					if (log.isDebugEnabled()) {
						log.debug("ignore deldate");
					}
					sordH.internalSetDelDate(sordDBH.internalGetDelDate());
				}
			}
		}

		// Changing the archiving mode of a document type needs FLAG_CHANGEREV.
		if ((members & 0x10L) != 0) {
			if ((members & 0x10L) != 0) {
				if (sord.getType() >= SordC.LBT_DOCUMENT) {
					if (sord.getDetails().getArchivingMode() != sordDB.getDetails().getArchivingMode()) {
						if (!checkRights(AccessC.FLAG_CHANGEREV)) {
							return false;
						}
					}
				}
			}
		}		
		// For stored read-only documents outside SAPALINK_MODE, only members inside the ignored
		// and allowed masks may be written; any other bit is refused.
		if (sordDB.getId() > 1 && sordDB.getType() >= SordC.LBT_DOCUMENT) {
			if (sordDB.getDetails().getArchivingMode() == ArchivingModeC.READONLY) {
				if ((c_mode & SAPALINK_MODE) == 0) {
					long ignoredMembers = 262151L;
					long allowedMembers = 1099645845504L;
					long writeMembers = members & ~(ignoredMembers | allowedMembers);
					if (writeMembers != 0) {
						if (log.isDebugEnabled()) {
							log.debug(")canChangeSordMembers=readonly");
						}
						return throwAccessDeniedCause("AccessDenied.ReadonlyDocument", null);
					}
				}
			}
		}
		// The ACL strings are compared as text first. Only when they differ does
		// AclItemHelper.compareAcl decide whether the entries really changed, and only a real
		// change needs FLAG_EDITACL.
		if ((members & 0x10008000000L) != 0) {
			String newAcl = sord.getAcl();
			String oldAcl = sordDB.getAcl();
			if (log.isDebugEnabled()) {
				log.debug("check modified acl"+", oldAcl="+oldAcl+", newAcl="+newAcl);
			}
			if (!newAcl.equals(oldAcl)) {
				AclItemHelper aclHelper = new AclItemHelper(this.res, this.accLL.userMap, this.keyMap);
				boolean eq = aclHelper.compareAcl(newAcl, oldAcl, Integer.toString(sord.getId()));
				if (!eq) {
					if (log.isDebugEnabled()) {
						log.debug("acl modified");
					}
					if (!checkRights(AccessC.FLAG_EDITACL)) {
						if (log.isDebugEnabled()) {
							log.debug(")canChangeSordMembers=cannot modify ACL");
						}
						return false;
					}
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")canChangeSordMembers");
		}
		return true;
	}

    @Override
	public boolean canReadSord(Sord sord)
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canReadSord(id="+sord.getId());
		}
		boolean acc = true;
		// Unsaved sords (id < 1) count as readable without an ACL check.
		if (sord.getId() >= 1) {
			acc = checkAccess(sord, AccessC.LUR_READ);
		}
		if (log.isDebugEnabled()) {
			log.debug(")canReadSord="+acc);
		}
		return acc;
	}

    @Override
	public boolean canOpenDlgSord(Sord sord) throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canOpenDlgSord(id="+sord.getId());
		}
		// Opening the dialog needs exactly the read rule of canReadSord.
		boolean acc = canReadSord(sord);
		if (log.isDebugEnabled()) {
			log.debug(")canOpenDlgSord="+acc);
		}
		return acc;
	}

	@Override
	public boolean canCreateReminderForSord(Sord sord) 
	throws SQLException, AccessDeniedException {
		// The archive root cannot carry reminders; any other sord needs only read access.
		if (sord.getId() == 1) {
			return false;
		}
		return checkAccess(sord, AccessC.LUR_READ);
	}

	@Override
	public boolean canCreateNoteSord(Note note, Sord sord)
	throws SQLException, AccessDeniedException {
		// Notes cannot be attached to the archive root.
		if (sord.getId() == 1) {
			return throwAccessDenied(sord, 0, AccessC.LUR_WRITE);
		}
		readRequiredMembers(sord);
		// Normal, personal and stamp notes may go on any sord; every other note type needs a
		// document.
		switch (note.getType()) {
		case NoteC.TYPE_NORMAL:
		case NoteC.TYPE_PERSONAL:
		case NoteC.TYPE_STAMP:
			break;
		default:
			if (!SordDBHelper.isDocumentType(sord.getType())) {
				return throwAccessDeniedCause("AccessDenied.SordNotDocument", null);
			}
			break;
		}

		// A new note (id < 0) whose owner is someone other than the current user needs admin
		// rights.
		if (note.getId() < 0) {
			if (note.getOwnerId() != getUser().getId()) {
				if (!checkRights(AccessC.FLAG_ADMIN)) {
					return false;
				}
			}
		}
		// Adding a note needs only read access to the sord, not write access.
		return checkAccess(sord, AccessC.LUR_READ);
	}

	@Override
	public boolean canRefSord(Sord oldParent, Sord newParent, Sord sord, int userId, boolean checkRecursion)
	throws SQLException, AccessDeniedException {
		if (log.isDebugEnabled()) {
			log.debug("canRefSord(");
		}

		// Preconditions: sord must be stored and not the root, newParent must have id >= 0, and an
		// oldParent, if given, must have id >= 0. Violations throw IllegalStateException.
		if (sord == null || sord.getId() <= 1) {
			throw new IllegalStateException("canRefSord: invalid sord");
		}
		if (newParent == null || newParent.getId() < 0) {
			throw new IllegalStateException("canRefSord: invalid newParent");
		}
		if (oldParent != null && oldParent.getId() < 0) {
			throw new IllegalStateException("canRefSord: invalid oldParent");
		}
		
			// Stages 0 to 3 run only while retval is still true, so the first failing stage
			// decides. Their refusals go through retval, except where checkRights, checkAccess or
			// canHaveSordInParent throw on their own.
			boolean retval = true;
			if (log.isDebugEnabled()) {
				log.debug("canRefSord("+sord.getId());
				log.debug("sord="+sord.getId());
				log.debug("newParent="+newParent.getId());
				if (oldParent != null) {
					log.debug("oldParent="+oldParent.getId());
				}
			}

			// stage 0: right to create entries
			if (!checkRights(AccessC.FLAG_EDITSTRUCTURE)) {
				retval = false;
			}

			// stage 1: only admins may create an object for another user
			if (retval) {
				if (userId > 0) {
					if (log.isDebugEnabled()) {
						log.debug("i am admin="+isAdmin());
					}
					if (!isAdmin() && userId != getUser().getId()) {
						if (log.isDebugEnabled()) {
							log.debug("user "+getUser().getId()+"cannot create an object for user="+userId);
						}
						retval = false;
					}
				}
			}

			// stage 2: if newParent.id > 0 => check if newParent is a folder
			if (retval) {
				if (newParent.getId() > 0) {
					if (log.isDebugEnabled()) {
						log.debug("not chaos");
					}
					if (newParent.getId() > 1) {
						readRequiredMembers(newParent);
					}
					if (retval && !canHaveSordInParent(newParent.getId(), newParent.getType())) {
						if (log.isDebugEnabled()) {
							log.debug(")canCreateSord=cannot have sord in parent");
						}
						retval = false;
					}
				}
			}

			// stage 3: check edit access to oldParent (if given) and newParent
			if (retval) {
				if (oldParent != null && oldParent.getId() > 0) {
					// Moving away from a stored old parent needs LUR_LIST on it as well as on the
					// new parent.
					retval = checkAccess(oldParent, AccessC.LUR_LIST);
					if (!retval && log.isDebugEnabled()) {
						log.debug("cannot edit oldParent");
					}
				}
			}
			if (retval) {
				if (log.isDebugEnabled()) {
					log.debug("check acl");
				}
				retval = checkAccess(newParent, AccessC.LUR_LIST);
				if (!retval && log.isDebugEnabled()) {
					log.debug("insufficient acl access to newParent");
				}
			}

			// stage 4: check for recursion
			if (checkRecursion) {
				if (log.isDebugEnabled()) {
					log.debug("check recursion");
				}
				if (newParent.getId() == sord.getId()) {
					return throwAccessDeniedCause("AccessDenied.Recursion", 
							new Object[] {newParent, sord});
				}
				StringBuilder path = new StringBuilder();
				// isChildOf fills path with the chain it found, which is logged and put into the
				// denial message.
				boolean isChild = SordDBHelper.isChildOf((DB)accLL.dbHolder.getDB(), sord.getId(), newParent.getId(), path, SordReadCtrl.BY_SORD_STATUS);
				if (isChild) {
					if (log.isInfoEnabled()) {
						log.info("Recursion: newParent="+newParent+" is a child of sord="+sord+", because of path="+path);
					}
					return throwAccessDeniedCause("AccessDenied.Recursion", 
							new Object[] {sord.getName(), newParent.getName(), path.toString()});
				}
			}
			if (log.isDebugEnabled()) {
				log.debug(")canRefSord=true");
			}
			return retval;
	}

	@Override
	public boolean canDeleteAttachment(Sord sord)
	throws SQLException, AccessDeniedException {
		if (sord.getId() == 1) {
			return false;
		}
		// The required members plus 65536L are loaded before the type and attachment tests.
		readRequiredMembers(sord, 65536L);
		if (!SordDBHelper.isDocumentType(sord.getType())) {
			return false;
		}
		// Deleting needs an existing attachment (att != 0) and LUR_WRITE on the sord.
		if (sord.getAtt() == 0) {
			return false;
		}
		return checkAccess(sord, AccessC.LUR_WRITE);
	}

	@Override
	public boolean canCreateAttachment(Sord sord)
	throws SQLException, AccessDeniedException {
		if (sord.getId() == 1) {
			return false;
		}
		readRequiredMembers(sord, 65536L);
		if (!SordDBHelper.isDocumentType(sord.getType())) {
			return false;
		}
		// Creating an attachment goes through canWriteSord with 65536L as the changed members,
		// which demands LUR_WRITE and the type's functional right.
		return canWriteSord(sord, 65536L);
	}

	@Override
	public boolean canOpenAttachment(Sord sord)
	throws SQLException, AccessDeniedException {
		if (sord.getId() == 1) {
			return false;
		}
		readRequiredMembers(sord, 65536L);
		if (!SordDBHelper.isDocumentType(sord.getType())) {
			return false;
		}
		// Opening needs an existing attachment and read access to the sord.
		if (sord.getAtt() == 0) {
			return false;
		}
		return canReadSord(sord);
	}

	@Override
	public boolean canEditAttachment(Sord sord)
	throws SQLException, AccessDeniedException {
		if (sord.getId() == 1) {
			return false;
		}
		readRequiredMembers(sord, 65536L);
		if (!SordDBHelper.isDocumentType(sord.getType())) {
			return false;
		}
		// Editing needs an existing attachment and the same write rule as creating one.
		if (sord.getAtt() == 0) {
			return false;
		}
		return canWriteSord(sord, 65536L);
	}

	@Override
	public boolean canMakeFolderToStdReg(Sord sord)
	throws SQLException, AccessDeniedException {
		// The root and unsaved objects are rejected; only stored folders may be converted, and
		// only by admins.
		if (sord.getId() <= 1) {
			return false;
		}
        readRequiredMembers(sord);
		if (SordDBHelper.isDocumentType(sord.getType())) {
			return false;
		}
		return checkRights(AccessC.FLAG_ADMIN);
	}

	@Override
	public boolean canExportDocument(Sord sord)
	throws SQLException, AccessDeniedException {
		// Export needs a stored document and read access to it.
		if (sord.getId() <= 1) {
			return false;
		}
        readRequiredMembers(sord);
		if (!SordDBHelper.isDocumentType(sord.getType())) {
			return false;
		}
		return canReadSord(sord);
	}

	@Override
	public boolean canReadDocMaskLine(DocMaskLine dml) 
	{
		// Edit access to a line implies read access; otherwise the line's ACL must grant LUR_READ.
		if (canEditDocMaskLine(dml)) {
			return true;
		} else {
			if(AccCtrlHelper.checkAccessAcl(accLL.ui, dml.getAcl(), AccessC.LUR_READ)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canEditDocMaskLine(DocMaskLine dml) 
	{
		if (log.isDebugEnabled()) {
			log.debug("canEditDocMaskLine(");
		}
		// Line ACLs are evaluated by AccCtrlHelper directly against the user, without the
		// server-event hook used for sords.
		if (AccCtrlHelper.checkAccessAcl(accLL.ui, dml.getAcl(), AccessC.LUR_WRITE)) {
			if (log.isDebugEnabled()) {
				log.debug(")canEditDocMaskLine=true");
			}
			return true;
		} else {
			if (log.isDebugEnabled()) {
				log.debug(")canEditDocMaskLine=false, no acl-access");
			}
			return false;
		}
	}

	@Override
	public boolean canReadDocMask(DocMask dm)
	throws AccessDeniedException {
		// Every mask counts as readable here, so callers go on to their own tests.
		return true;
	}

	@Override
	public boolean canChangeDocMask(Sord sord, DocMask dm)
	throws AccessDeniedException {
		if (!canReadDocMask(dm)) {
			return false;
		}
		// The archive root's mask cannot be changed.
		if (sord.getId() == 1) {
			return throwAccessDeniedCause("AccessDenied.ArcSord", null);
		}
		// Changing the mask of a stored sord needs FLAG_CHANGEMASK; an unsaved sord (id <= 0) may
		// take any mask.
		if (sord.getId() > 1) {
		    return checkRights(AccessC.FLAG_CHANGEMASK);
		}
		return true;
	}

	@Override
	public boolean canReadNote(Note note, Sord sord) 
	throws SQLException, AccessDeniedException {
		// Only the members of 98L that are not yet present are read; a note that cannot be read
		// throws IllegalStateException.
		long members = 98L;
		members &= ~note.getChangedMembers();
		if (members != 0) {
            if (!NoteDBHelper.fromValue(note).read(
                    accLL.dbHolder.getDB(), members)) 
            {
                throw new IllegalStateException("Note "+note.getId()+" not found.");
            }
		}
		// Personal notes are visible only to their owner.
		if (note.getType() == NoteC.TYPE_PERSONAL) {
			if (note.getOwnerId() != accLL.ui.getId()) {
				return throwAccessDenied(note, 0, 3);
			}			
		}
		// Note types with their own ACL are checked against it. Other types take read access from
		// their sord, which is loaded by the note's object id when not given.
		if (NoteDBHelper.isNoteTypeWithAcl(note.getType())) {
			if (!accLL.checkAccess(note.getAcl(), AccessC.LUR_READ)) {
				return throwAccessDenied(note, 0, AccessC.LUR_READ);
			}
		} else {
			if (sord == null) {
				sord = SordDBHelper.read(accLL.dbHolder.getDB(), note.getObjId(), getRequiredMembers());
				if (sord == null) {
					throw new IllegalStateException("Sord not found, id="+note.getObjId());
				}
			} else {
                readRequiredMembers(sord);
			}
			if (!checkAccess(sord, AccessC.LUR_READ)) {
				return throwAccessDenied(sord, 0, AccessC.LUR_READ);
			}
		}
		return true;
	}
	
	@Override
	public boolean canEditNote(Note noteDB, Note note, Sord sord) 
	throws SQLException, AccessDeniedException {
		// Stamps cannot be edited by anyone.
		if (noteDB.getType() == NoteC.TYPE_STAMP) {
			return throwAccessDeniedCause("AccessDenied.Stamp", null);
		}
		// Changing the owner of a note needs admin rights.
		if (noteDB.getOwnerId() != note.getOwnerId()) {
			if (!checkRights(AccessC.FLAG_ADMIN)) {
				return false;
			}
		}
		// For ACL-typed notes either LUR_WRITE or LUR_EDIT in the note's ACL suffices.
		if (NoteDBHelper.isNoteTypeWithAcl(noteDB.getType())) {
			if (!accLL.checkAccess(noteDB.getAcl(), AccessC.LUR_WRITE)) {
				if (!accLL.checkAccess(noteDB.getAcl(), AccessC.LUR_EDIT)) {
					return throwAccessDenied(noteDB, 0, AccessC.LUR_WRITE);
				}
			}
		} else {
			if (noteDB.getType() == NoteC.TYPE_PERSONAL) {
				if (noteDB.getOwnerId() != accLL.ui.getId()) {
					return throwAccessDenied(noteDB, 0, 3);
				}			
			}
			// The owner of a non-ACL note may edit it without a sord check; anyone else needs
			// LUR_WRITE on the sord.
			if (noteDB.getOwnerId() != getUser().getId()) {
				if (sord == null) {
					sord = SordDBHelper.read(accLL.dbHolder.getDB(), note.getObjId(), getRequiredMembers());
					if (sord == null) {
						throw new IllegalStateException("Sord not found, id="+note.getObjId());
					}
				} else {
	                readRequiredMembers(sord);
				}
				if (!checkAccess(sord, AccessC.LUR_WRITE)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean canDeleteNote(Note note, Sord sord) 
	throws SQLException, AccessDeniedException {
		// ACL notes need LUR_DELETE. Other notes may be deleted by whoever may edit them, so note
		// is passed as both the stored and the new value and the owner test cannot fail.
		if (NoteDBHelper.isNoteTypeWithAcl(note.getType())) {
			if (!accLL.checkAccess(note.getAcl(), AccessC.LUR_DELETE)) {
				return throwAccessDenied(note, 0, AccessC.LUR_DELETE);
			}
			return true;
		} else {
			return canEditNote(note, note, sord);
		}
	}

	@Override
	public boolean canImport() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_IMPORT);
	}

	@Override
	public boolean canExport() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_EXPORT);
	}

	@Override
	public boolean canChangePasswd() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_CHANGEPW);
	}

	@Override
	public boolean canStartMobilActions() throws AccessDeniedException {
		// Needs both import and export rights; && stops early, so a missing import right is the
		// one reported.
		return canImport() && canExport();
	}
	
	/**
	 * Member mask that each sord access check expects; readRequiredMembers loads whatever part of
	 * it is missing.
	 */
	public static long getRequiredMembers() {
	    return 143008287L;
	}
	
	/**
	 * Reads the required fields if they are missing or if they are not from the DB, 
	 * see getChangeMembers/setChangedMembers and {@link #getRequiredMembers()}.
	 * @throws SQLException 
	 */
	public void readRequiredMembers(Sord sord) throws SQLException {
		readRequiredMembers(sord, 0);
	}
	
	/**
	 * Reads the required fields plus the given member fields if they are missing or if they are 
	 *  not from the DB, 
	 * see getChangeMembers/setChangedMembers and {@link #getRequiredMembers()}.
	 * @throws SQLException 
	 */
	public void readRequiredMembers(Sord sord, long additionalMembers) throws SQLException {
		// Only members not yet flagged in getChangedMembers are read, so a fully populated sord
		// costs no DB access. Example: a sord already carrying all required members, with
		// additionalMembers 0, triggers no read.
		long membersToRead = getRequiredMembers()
								| additionalMembers
								;
		membersToRead &= ~sord.getChangedMembers();
		if (membersToRead != 0) {
			if (accLL.dbHolder == null) {
				throw new IllegalStateException("No db assigned");
			}
			// Reading requires a stored sord; a missing row throws IllegalStateException instead
			// of being treated as denied.
			if (sord.getId() <= 0) {
				throw new IllegalStateException("Sord.id must be > 0");
			}
			if (!SordDBHelper.fromValue(sord).read(accLL.dbHolder.getDB(), membersToRead)) {
				throw new IllegalStateException("Sord not found, id="+sord.getId());				
			}
		}
	}
	
	@Override
	public boolean canHaveSordInParent(int objId, int parentType) throws AccessDeniedException {
		// Only folder types may be parents; a document parent is refused with its id in the
		// message.
		if (SordDBHelper.isDocumentType(parentType)) {
			return throwAccessDeniedCause("AccessDenied.SordNotFolder", 
					new Object[]{Integer.toString(objId)});
		}
		return true;
	}

	@Override
	public boolean canDeleteFinally() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_ADMIN);
	}

	@Override
	public boolean canRestoreObject(Sord sord) throws AccessDeniedException, SQLException {
		return canReadSord(sord);
	}

	@Override
	public boolean canEditDocMask(DocMask docMask) throws AccessDeniedException {
		return canEditDocMasks() && canReadDocMask(docMask);
	}

	@Override
	public boolean canEditDocMasks() throws AccessDeniedException {
        // Uses AccCtrlHelper on the user directly instead of accLL.checkRights, then reports
        // FLAG_EDITMASK as the missing right.
        boolean succ = AccCtrlHelper.checkRights(this.accLL.ui, AccessC.FLAG_EDITMASK);
        if (!succ) {
            return throwAccessDenied(AccessC.FLAG_EDITMASK);
        }        
		return succ;
	}

	@Override
	public boolean canEditKeys() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_ADMIN);
	}

	@Override
	public boolean canEditUsers() throws AccessDeniedException {
		// Editing users needs FLAG_SUBADMIN.
		if (!accLL.checkRights(AccessC.FLAG_SUBADMIN)) {
			return throwAccessDenied(AccessC.FLAG_SUBADMIN);
		}
		return true;
	}

	@Override
	public boolean canEditReportOptions() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_EDITCONFIG);
	}

	@Override
	public boolean canEditColors() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_EDITCONFIG);
	}

	@Override
	public boolean canWriteWorkflow(WFDiagram wf) throws AccessDeniedException, SQLException {
		// Finished workflows are read-only. Templates need FLAG_EDITWF and LUR_WRITE in their ACL,
		// active workflows need only to be readable, and any other type passes.
		if (wf.getType().equals(WFTypeC.FINISHED)) {
			return throwAccessDeniedCause("AccessDenied.WriteFinishedWorkflow", null);
		}
		if (wf.getType().equals(WFTypeC.TEMPLATE)) {
			if (!checkRights(AccessC.FLAG_EDITWF)) {
				return false;
			}
			if (!accLL.checkAccess(wf.getAcl(), AccessC.LUR_WRITE)) {
				return throwAccessDenied(wf, 0, AccessC.LUR_WRITE);				
			}
		} else if (wf.getType().equals(WFTypeC.ACTIVE)) {
			return canReadWorkFlow(wf);
		}
		return true;
	}

	@Override
	public boolean canDeleteWorkflow(WFDiagram wf) throws AccessDeniedException {
		// Deleting needs FLAG_EDITWF; templates also need LUR_DELETE in their ACL.
		if (!checkRights(AccessC.FLAG_EDITWF)) {
			return false;
		}
		if (wf.getType().equals(WFTypeC.TEMPLATE)) {
			if (!accLL.checkAccess(wf.getAcl(), AccessC.LUR_DELETE)) {
				return throwAccessDenied(wf, 0, AccessC.LUR_DELETE);
			}
		}
		return true;
	}

	@Override
	public boolean canTerminateWorkflow(WFDiagram wf) throws AccessDeniedException
	{
		// A finished workflow cannot be terminated; any other needs FLAG_EDITWF.
		if (wf.getType().equals(WFTypeC.FINISHED)) {
			return throwAccessDeniedCause("AccessDenied.WriteFinishedWorkflow", null);
		}
        if (!checkRights(AccessC.FLAG_EDITWF)) {
			return false;
        }
		return true;
	}

	@Override
	public boolean canStartWorkflow(WFDiagram wf, Sord sord) throws AccessDeniedException, SQLException {
		// Starting needs FLAG_STARTWF, a sord other than the root, and a template or active
		// workflow the user can read.
		if (!checkRights(AccessC.FLAG_STARTWF)) {
			return false;
		}
		if (sord.getId() == 1) {
			if (log.isDebugEnabled()) {
				log.debug("cannot start workflow for archive root");
			}
			return throwAccessDenied(sord, 0, AccessC.LUR_READ);
		}
		if (!wf.getType().equals(WFTypeC.TEMPLATE) && !wf.getType().equals(WFTypeC.ACTIVE)) {
			return throwAccessDeniedCause("AccessDenied.WriteFinishedWorkflow", null);
		}
		return canReadWorkFlow(wf);
	}

	public boolean canImportWorkflow() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_EDITWF);
	}

    /**
     * Returns null when the mask is not readable. Each line is marked hidden if it was hidden
     * already or is unreadable, is flagged editable or not, and gets matching LUR_READ/LUR_WRITE
     * bits.
     */
    public DocMask access(DocMask dm) throws AccessDeniedException {
        if (!canReadDocMask(dm)) {
            return null;
        }
        
        // The changes are made on the value of a new DocMaskDBHelper built from dm's helper, and
        // that value is returned.
        DocMaskDBHelper dmH = DocMaskDBHelper.fromValue(dm);
        DocMaskDBHelper dmCopyH = new DocMaskDBHelper(dmH);
        DocMask dmCopy = dmCopyH.getValue();
        DocMaskLine[] dmls = dmCopy.getLines();
        if (dmls == null) {
            return dmCopy;
        }

        for (int i = 0; i < dmls.length; i++) {
            DocMaskLine dml = dmls[i];
            // hide lines of the doc mask copy that are not allowed to read
            boolean canRead = canReadDocMaskLine(dml);
            boolean canEdit = canEditDocMaskLine(dml);
            dml.setHidden(dml.isHidden() || !canRead);
            dml.setCanEdit(canEdit);
            int access = 0;
            if (canRead) {
                access |= AccessC.LUR_READ;
            }
            if (canEdit) {
                access |= AccessC.LUR_WRITE;
            }
            dml.setAccess(access);
        }
        return dmCopy;
    }
    
    /**
     * Without a mask, or with a mask that has no lines, the input map itself is returned. Keys
     * whose id has no line in this mask pass unchanged.
     */
    public ObjKeysMap access(ObjKeysMap okeys, ObjKeysMap okeysDB, DocMask mask, boolean isWrite) {
        DocMaskLine dmls[] = mask != null ? mask.getLines() : null;
        if (mask == null || dmls == null || dmls.length == 0) {
            return okeys;
        }
        ObjKeysMap effObjKeys = new ObjKeysMap();
        try {
            DB db = (DB)accLL.dbHolder.getDB();
            for (ObjKeyDBHelper okeyH : okeys.values()) {
                DocMaskLine dml = db.maskLineMap.get(mask.getId(), okeyH.getValue().getId());
                if (dml == null) {
                    effObjKeys.add(okeyH);
                    continue;
                }
                // When writing, keys on editable lines keep the new value; others are replaced by
                // the stored value from okeysDB, or dropped when no stored map is given. When
                // reading, keys on unreadable lines are dropped.
                if (isWrite) {
                    if (canEditDocMaskLine(dml)) {
                        effObjKeys.add(okeyH);
                    } else {
                        // keep the value from the DB
                        if (okeysDB != null) {
                            okeyH = okeysDB.get(okeyH.getValue().getId());
                            effObjKeys.add(okeyH);                            
                        }
                    }
                } else {
                    if (canReadDocMaskLine(dml)) {
                        effObjKeys.add(okeyH);
                    }                    
                }
            }
            // Afterwards the stored value of every non-editable mask line is added, so values the
            // user may not change come from the DB even when the input lacked them.
            if (isWrite) {
                if (okeysDB != null) {
                    for (DocMaskLine dml : dmls) {
                        if (!canEditDocMaskLine(dml)) {
                            // keep the value from the DB
                            ObjKeyDBHelper okeyH;
                            okeyH = okeysDB.get(dml.getId());
                            effObjKeys.add(okeyH);                                                        
                        }
                    }
                }
            }                        
            return effObjKeys;
        } catch (SQLException e) {
            // SQL errors from the mask line lookup are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
	
    /**
     * Returns false when the sord is unreadable; otherwise restricts the sord's index keys in
     * place to the readable ones and returns true.
     */
    public boolean accessRead(Sord sord, DocMask mask, long members) 
    throws SQLException, AccessDeniedException {  
        if (log.isDebugEnabled()) log.debug("access(objId="+sord.getId()+", mask="+mask.getName());
        
        SordDBHelper sordH = SordDBHelper.fromValue(sord);
        if (!canReadSord(sord)) {
            if (log.isDebugEnabled()) log.debug(")access=false, cannot read sord");
            return false;
        }
        // Index keys are filtered only when the caller requested that member bit.
        if ((members & 0x80000000000L) == 0) {
            if (log.isDebugEnabled()) log.debug(")access=true, need not check index lines");
            return true;
        }
        if (sordH.internalGetObjKeys() == null) {
            if (log.isDebugEnabled()) log.debug(")access=true, no objkeys");
            return true;
        }
        if (log.isDebugEnabled()) log.debug("check access to #objkeys="+sordH.internalGetObjKeys().internalGetSize());
        ObjKeysMap effObjKeys = access(sordH.internalGetObjKeys(), null, mask, false);
        if (log.isDebugEnabled()) log.debug("got access to #objkeys="+effObjKeys.internalGetSize());
        
        DocMaskLine dmls[] = mask != null ? mask.getLines() : null;
        if (dmls != null) {
            if (log.isDebugEnabled()) log.debug("add empty keys, if required");
	        // Each mask line with no key left after filtering gets an empty key carrying its id
	        // and name, so every line of the mask is present, readable or not.
	        for (int i = 0; i < dmls.length; i++) {
	            int no = dmls[i].getId();
	            ObjKeyDBHelper okeyH = effObjKeys.get(no);
	            if (okeyH == null) {
	                if (log.isDebugEnabled()) log.debug("add empty key, okey.id="+no);
	                okeyH = new ObjKeyDBHelper();
	                ObjKey okey = okeyH.getValue();
	                okey.setId(no);
	                okey.setName(dmls[i].getKey());
	                effObjKeys.add(okeyH);
	            }
	        }
	        if (log.isDebugEnabled()) log.debug("#objkeys="+effObjKeys.internalGetSize());
        }
        if (log.isDebugEnabled()) log.debug("create new sord with accessible keys");
        // The filtered map replaces the keys on the sord object itself.
        sordH.internalSetObjKeys(effObjKeys);
        if (log.isDebugEnabled()) log.debug(")access=constrained");
        return true;
    }    
    
    /**
     * Returns the sord, possibly changed, when writing is allowed, or null when refused with
     * throwEx off.
     */
    public Sord accessWrite(Sord sord, DocMask mask, Sord sordDB, DocMask maskDB, long members) 
    throws SQLException, AccessDeniedException {  
        if (log.isDebugEnabled()) log.debug("access(objId="+sord+", mask="+mask);
        
        // When that member bit is written, both the new and the stored mask must be readable by
        // their ACL.
        if (mask != null && ((members & 0x2000L) != 0) 
        		&& !accLL.checkAccess(mask.getAcl(), AccessC.LUR_READ)) 
        {
            throwAccessDenied(mask, 0, AccessC.LUR_READ);
            return null;
        }
        if (maskDB != null && ((members & 0x2000L) != 0) 
        		&& !accLL.checkAccess(maskDB.getAcl(), AccessC.LUR_READ)) 
        {
            throwAccessDenied(maskDB, 0, AccessC.LUR_READ);
            return null;
        }
        // For existing objects: write access to the stored sord, then the member-by-member rules,
        // which may also reset sord's expiry date. The archive root returns right after, skipping
        // the description and key handling.
        if (sordDB != null) {
            if (!canWriteSord(sordDB, members)) {
                if (log.isDebugEnabled()) log.debug("cannot write sord");
                if (log.isDebugEnabled()) log.debug(")access=false");
                return null;
            }
            if (!canChangeObjDataMembers(sord, sordDB, members)) {
            	if (log.isDebugEnabled()) { log.debug("cannot change some members"); }
                if (log.isDebugEnabled()) log.debug(")access=false");
                return null;
            }
            if (sord.getId() == 1) {
                if (log.isDebugEnabled()) log.debug(")access=true - arcSord");
                return sord;
            }
        } else {
            // A new object cannot be the archive root.
            if (sord.getId() == 1) {
                throw new IllegalStateException("Need to have an existing archive sord to process access checking");
            }
            // Non-admins without FLAG_IMPORT may create only objects they own themselves.
            if (!isAdmin() && !accLL.checkRights(AccessC.FLAG_IMPORT)) {
                if ((members & 0x20000L) != 0) {
                    if (sord.getOwnerId() != getUser().getId()) {
                        if (log.isDebugEnabled()) { log.debug("cannot set owner ID="+sord.getOwnerId()); }
                        if (!throwEx) {
                            return null;                            
                        }
                        AccessDeniedException.throwAccessDeniedCause(
                                res, 
                                "AccessDenied.CreateObjectForUser", 
                                null);
                    }
                }
            }

            // A new object may carry a non-zero expiry date only when the user has
            // FLAG_EDITDUEDATE.
            if ((members & 0x800000L) != 0) {
                    SordDBHelper sordH = SordDBHelper.fromValue(sord);
                    if (sordH.internalGetDelDate() != 0 && !checkRights(AccessC.FLAG_EDITDUEDATE)) {
                    	if (log.isDebugEnabled()) {
                    		log.debug("cannot change expiry date.");
                    	}
                    	return null;
                    }
            }
        }

        // Descriptions are checked for dynamic-register SQL whenever that member is written, for
        // new and existing objects.
        if ((members & 0x200000L) != 0) {
            accessWriteDesc(sord);
        }

        // Keys are filtered only when the bit is both requested and set in the sord's own changed
        // members.
        if ((members & 0x80000000000L) != 0
        		&& (sord.getChangedMembers() & 0x80000000000L) != 0) 
        {
            SordDBHelper sordH = SordDBHelper.fromValue(sord);
            if (sordH.internalGetObjKeys() == null) {
                if (log.isDebugEnabled()) log.debug(")access=true, no objkeys");
                return sord;
            }

            ObjKeysMap objKeysDB = null;
            if (sordDB != null) {
            	SordDBHelper sordDBH = SordDBHelper.fromValue(sordDB);
                objKeysDB = sordDBH.internalGetObjKeys();
            }
            if (log.isDebugEnabled()) log.debug("check access to #objkeys="+sordH.internalGetObjKeys().internalGetSize());
            ObjKeysMap effObjKeys = access(sordH.internalGetObjKeys(), objKeysDB, mask, true);
            if (log.isDebugEnabled()) log.debug("got access to #objkeys="+effObjKeys.internalGetSize());
            // For a new sord every kept key gets objId -1 before the map is stored on it.
            if (sordDB == null) {
                for (ObjKeyDBHelper okeyH : effObjKeys.values()) {
                	ObjKey okey = okeyH.getValue();
                    okey.setObjId(-1);
                }
            }
            if (log.isDebugEnabled()) log.debug("set accessible keys");
            sordH.internalSetObjKeys(effObjKeys);
            if (log.isDebugEnabled()) log.debug(")access=true");
            return sord;
        }
        if (log.isDebugEnabled()) log.debug(")access=true, need not check index lines");
        return sord;
    }
    
    /**
     * Only descriptions defining a dynamic register (mode != 0) written by non-admins are checked;
     * admins' descriptions pass unchanged.
     */
    private void accessWriteDesc(Sord sord) {
        String desc = sord.getDesc();
        int dyw = DynamicWhere.getDynamicWhereModeFromDesc(desc);
        if (log.isDebugEnabled()) {
            log.debug("dynamicWhere="+dyw);
        }
        if (dyw != 0) {
            // check for valid desc-string... 
            if (!this.isAdmin()) {
                desc = accessWriteDynamicWhere(desc);
                sord.setDesc(desc);
                // The hidden text is cleared on every such non-admin write, whether or not a
                // keyword was found.
                sord.setHiddenText("");				
            }
        }
    }


    /*
     * Try to detect whether an illegal statement is used in the description for setting up a dynamic register.
     */
    private String accessWriteDynamicWhere(String descStr)
    {
        if (log.isDebugEnabled()) {
            log.debug("accessWriteDynamicWhere(");
        }

        // blank out quoted string literals before searching for keywords
        String descCheck = descStr;
        // Blanks each quote and each character between an opening and a closing quote, so tokens
        // inside string literals do not count. Example: "a = 'x;y'" becomes "a =" followed by five
        // spaces and passes.
        boolean isInString = false;
        char[] desc = descCheck.toCharArray();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i] == '\'') {
                isInString = !isInString;
                desc[i] = ' ';
            }
            if (isInString) {
                desc[i] = ' ';
            }
        }
        descCheck = new String(desc);

        // Lower-casing makes the token match case-insensitive; the original text, not the blanked
        // copy, goes into the result.
        String descStrL = descCheck.toLowerCase();

        descStr = makeRejectedDescStringIfContainsAnyKeyword(descStr, descStrL, REJECTED_TOKENS_IN_STMT);
        if (log.isDebugEnabled()) {
            log.debug(")accessWriteDynamicWhere="+descStr);
        }
        return descStr;
    }

    private String makeRejectedDescStringIfContainsAnyKeyword(String descStr, String descStrL, String keywords[])
    {
        // Plain substring search in array order, stopping at the first hit. Example: "exec"
        // anywhere outside quotes, even inside a longer word, turns the text into the prefix,
        // "found keyword exec. SQL=" and the original description.
        for (String keyword : keywords) {
            int p = descStrL.indexOf(keyword);
            if (p >= 0) {
                log.warn("Dynamic register rejected, found keyword " + keyword);
                descStr = REJECTED_DYNAMIC_WHERE_PREFIX + " found keyword " + keyword + ". SQL=" + descStr;
                break;
            }
        }
        return descStr;
    }
    
    /**
     * Rewrites sord's ACL: inherit entries become the parent's entries, and the owner entry
     * becomes a full-rights user entry for sord's owner. An ACL that cracks to null is left as it
     * is.
     */
    public void resolveAcl(Sord parent, Sord sord, boolean mustResolveInherit) throws SQLException {
        if (log.isDebugEnabled()) { log.debug("crack acl="+sord.getAcl()); }
        AclItemIntern aes[] = AclItemIntern.crack(sord.getAcl());
        if (aes == null) {
            return;
        }
        if (log.isDebugEnabled()) { log.debug("#entries="+aes.length); }
        ArrayList<AclItemIntern> arrAcl = new ArrayList<>(aes.length);
        for (int i = 0; i < aes.length; i++) {
            if (aes[i].isInherit()) {
                // Only one level is expanded: the parent's own owner and inherit entries are
                // skipped, not resolved.
                if (parent != null && parent.getId() > 0) {
                	// The parent's ACL is read if it is missing; a parent that cannot be read
                	// counts as having an empty ACL.
                	if ((parent.getChangedMembers() & 0x8000000L) == 0) {
	                	if (!SordDBHelper.fromValue(parent).read(accLL.dbHolder.getDB(), 
	                			0x8000000L)) 
	                	{
	                		parent.setAcl("");
	                	}
                	}
                    if (log.isDebugEnabled()) { log.debug("crack parent acl="+parent.getAcl()); }
                    AclItemIntern aesParent[] = AclItemIntern.crack(parent.getAcl());
                    if (aesParent != null) {
                        if (log.isDebugEnabled()) { log.debug("#parent-entries="+aesParent.length); }
                        for (int j = 0; j < aesParent.length; j++) {
                            AclItemIntern ae = aesParent[j];
                            if (!ae.isOwner() && !ae.isInherit()) {
                                arrAcl.add(ae);
                            }
                        }
                    }
                } else {
                    // With no stored parent the inherit entry is kept, unless mustResolveInherit
                    // asks to drop it.
                    if (!mustResolveInherit) {
                        arrAcl.add(new AclItemIntern(aes[i]));
                    }
                }
            } else if (aes[i].isOwner()) {
                if (log.isDebugEnabled()) { log.debug("assign owner"); }
                // The owner entry becomes LUR_ALL for the sord's owner id.
                arrAcl.add(AclItemIntern.createUser(sord.getOwnerId(), AccessC.LUR_ALL));
            } else {
                if (log.isDebugEnabled()) { log.debug("assign direct"); }
                arrAcl.add(aes[i]);
            }
        }
        if (log.isDebugEnabled()) { log.debug("set resolved acl"); }
        // Duplicates are removed before packing; an empty result stores an empty ACL string.
        if (arrAcl.size() != 0) {
            aes = arrAcl.toArray(new AclItemIntern[arrAcl.size()]);
            aes = AclItemIntern.removeDuplicates(aes);
            sord.setAcl(AclItemIntern.pack(aes));
        } else {
            sord.setAcl("");            
        }
        if (log.isDebugEnabled()) { log.debug("set OK"); }
    }

    @Override
    public boolean canLinkSord(Sord fromSord, Sord toSord) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canLinkSord(from="+fromSord.getId()+", to="+toSord.getId()); }
        // Linking needs only FLAG_EDITSTRUCTURE; neither sord's ACL is checked.
        boolean b = checkRights(AccessC.FLAG_EDITSTRUCTURE);
        if (log.isDebugEnabled()) { log.debug(")canLinkSord="+b); }
        return b;
    }

    @Override
    public boolean canCollectAllWorkflowNodes() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_EDITWF);
    }

    @Override
    public boolean canCollectWorkflowNodesOfUser(UserMap userMap, UserInfo ui) throws AccessDeniedException {
        // FLAG_EDITWF grants access to any user's nodes, and the user's own nodes are always
        // allowed.
        if (accLL.checkRights(AccessC.FLAG_EDITWF)) { return true; }
        if (ui.getId() != accLL.ui.getId()) {
            if (ui.getType() != UserInfoC.TYPE_GROUP) {
                // it is a user object
                
                if (log.isDebugEnabled()) { log.debug("check subs"); }
                // check, if deputed
                ArrayList<UserInfo> substituedUsers = userMap.getSubstitutedUsers(accLL.ui.getId());
                // The target user must be among the users that getSubstitutedUsers returns for the
                // current user.
                boolean isSubstituedUser = false;
                for (UserInfo si : substituedUsers) {
                    isSubstituedUser = si.getId() == ui.getId();
                    if (isSubstituedUser) { break; }
                }
                if (!isSubstituedUser) {
                    return throwAccessDeniedCause("AccessDenied.CollectNodesOfOtherUser", new Object[] { res.getString("FLAG_EDITWF") });                    
                }
            } else {
                if (log.isDebugEnabled()) { log.debug("add members of group"); }
                boolean isCurrentUserMemberOfGroup = false;
                // For a group, the current user must be one of its user-type members; other member
                // types are ignored.
                ArrayList<UserInfo> memberUIs = userMap.getMembersOfGroupAsArray(ui.getId(), -1, true);
                for (int m = 0; m < memberUIs.size(); m++) {
                    UserInfo mi = memberUIs.get(m);
                    if (mi.getType() == UserInfoC.TYPE_USER) {
                        isCurrentUserMemberOfGroup |= mi.getId() == accLL.ui.getId();                            
                    }
                }
                if (!isCurrentUserMemberOfGroup) {
                    return throwAccessDeniedCause("AccessDenied.NotMemberOfGroup", new Object[] { ui.getName() });                    
                }
            }
        }
    	return true;
    }

    @Override
    public boolean canEditWorkFlowNode(WFNode node) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canEditWorkFlowNode("); }
        // The node's own user, admins and the node user's substitutes may edit it.
        if (node.getUserId() == accLL.ui.getId() ||
            accLL.checkRights(AccessC.FLAG_ADMIN) ||
            accLL.userMap.isSubstitute(node.getUserId(), accLL.ui.getId()))
        {
            if (log.isDebugEnabled()) { log.debug(")canEditWorkFlowNode"); }
            return true;
        }
        // A group member gets the TakeTaskMustBeCalled denial instead of the generic not-for-you
        // denial.
        if (AccCtrlHelper.isMemberOfGroup(accLL.ui, node.getUserId())) {
            return throwAccessDeniedCause("AccessDenied.TakeTaskMustBeCalled", null);
        }
        return throwAccessDeniedCause("AccessDenied.ReminderNotForYou", 
                new Object[] { accLL.userMap.getUserName(node.getUserId()) });
    }

    /**
     * True when the current user, directly, by group or as substitute (see isMyTask), is the
     * workflow's time-limit user or appears in the escalation lists of the workflow or of the
     * node.
     */
    private boolean isTimeLimitSuperior(WFDiagram wf, WFNode node)
    {
        WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
        WFNodeDBHelper nodeH = WFNodeDBHelper.fromValue(wfH, node);
        if (isMyTask(wf.getTimeLimitUserId())) {
            return true;
        }
        for (WFTimeLimit timeLimit : wfH.getTimeLimitEscalationAllocated()) {
            if (isMyTask(timeLimit.getUserId())) {
                return true;                    
            }
        }
        for (WFTimeLimit timeLimit : nodeH.getTimeLimitEscalationAllocated()) {
            if (isMyTask(timeLimit.getUserId())) {
                return true;                    
            }
        }
        return false;
    }
    
    @Override
    public boolean canTakeWorkFlowNode(WFDiagram wf, WFNode node) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canTakeWorkFlowNode("); }
        // The node's user, a member of its group or a substitute may take it; anyone else only as
        // a time-limit superior.
        if (node.getUserId() != accLL.ui.getId()  &&
            !AccCtrlHelper.isMemberOfGroup(accLL.ui, node.getUserId()) &&
            !accLL.userMap.isSubstitute(node.getUserId(), accLL.ui.getId()))             
        {
            if (!isTimeLimitSuperior(wf, node)) {
                return throwAccessDeniedCause("AccessDenied.ReminderNotForYou", 
                        new Object[] { accLL.userMap.getUserName(node.getUserId()) });
            }
            if (log.isDebugEnabled()) { log.debug("isTimeLimitSuperior=true"); }
        }
        if (log.isDebugEnabled()) { log.debug(")canTakeWorkFlowNode"); } 
        return true;
    }    

    @Override
    public boolean canAssignWorkFlowNode(WFDiagram wf, WFNode node, int userId) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canAssignWorkFlowNode(userId="+userId); }
        // Only the node's own user or a time-limit superior may reassign it; group membership and
        // substitution are not enough here.
        if (node.getUserId() != accLL.ui.getId()) {            
            if (!isTimeLimitSuperior(wf, node)) {
                return throwAccessDeniedCause("AccessDenied.TakeTaskMustBeCalled", null);
            }
            if (log.isDebugEnabled()) { log.debug("isTimeLimitSuperior=true"); }
        }
        if (log.isDebugEnabled()) { log.debug(")canAssignWorkFlowNode"); }
        return true;
    }    

    @Override
    public boolean canReadConfigFile(String dir, String name, int userId) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canReadConfigFile, dir="+dir+", name="+name+", userId="+userId); }
        // A non-negative userId means a user-specific directory handled by canReadUserPostbox;
        // negative ids address shared directories, which anyone may read.
        if (userId >= 0) {
            return canReadUserPostbox(dir, userId);
        }
        return true; 
    }

    @Override
    public boolean canDeleteConfigFile(String dir, String name, int userId) throws AccessDeniedException {
        if (userId >= 0) {
            return canReadUserPostbox(dir, userId);
        } else {	        
            // Deleting in a shared directory needs the same right as writing there.
            return canWriteConfigFile(dir, name, userId);
        }
    }

    @Override
    public boolean canWriteConfigFile(String dir, String name, int userId) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canWriteConfigFile, dir="+dir+", name="+name+", userId="+userId); }
        if (userId >= 0) {
            return canReadUserPostbox(dir, userId);
        }
        if (log.isDebugEnabled()) { log.debug("only admins can write non-postbox dirs"); }
        // Writing to shared directories needs FLAG_EDITCONFIG.
        return checkRights(AccessC.FLAG_EDITCONFIG);
    }

    @Override
    public boolean canEditAllUserProfiles() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
    }

    @Override
	public boolean canEditOtherUsersProfiles(UserInfo ui) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canEditOtherUsersProfiles("); }
    	try {
            if (accLL.checkRights(AccessC.FLAG_ADMIN)) {
            	return true;
            }
            // Non-admins may edit only profiles of users whose parent is the current user, and
            // they also need FLAG_SUBADMIN.
            int parentId = ui.getParent();
            if (log.isDebugEnabled()) { log.debug("user.parent="+parentId); }
            if (parentId != getUser().getId()) {
            	return throwAccessDeniedCause("AccessDenied.UserNotParentOf", new Object[]{ui.getName()});
            }
            return checkRights(AccessC.FLAG_SUBADMIN);    		
    	} finally {
            if (log.isDebugEnabled()) { log.debug(")canEditOtherUsersProfiles"); }
    	}
	}

	@Override
	public boolean canEditKeywords() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_EDITSWL);    		
	}

	@Override
	public boolean canEditCounters() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_ADMIN);    		
	}

	public static long getRequiredMembersNote() {
	    return 34019L;
	}

	public static long getRequiredMembersReminder() {
	    return 516L;
	}

    @Override
	public boolean canReadReminder(Reminder remi) throws SQLException, AccessDeniedException {
	    // Without a current user no check is made and the reminder counts as readable.
	    if (accLL.ui == null) {
	    	return true;
	    }
	    // Missing members of this mask are loaded first; a reminder that cannot be read throws
	    // IllegalStateException.
	    long members =  getRequiredMembersReminder();
	    members &= ~remi.getChangedMembers();
	    if (members != 0) {
	    	try {
		    	if (!ReminderDBHelper.fromValue(remi).read(accLL.dbHolder.getDB(), members)) {
		    		throw new IllegalStateException("Reminder not found, id="+remi.getId());
		    	}
	    	} catch (SQLException e) {
                throw e;
	    	}
	    }
	    
		// Admins, the receiver, members of the receiving group and the receiver's substitutes may
		// read.
		if (isAdmin()) {
			return true;
		}
		if (remi.getReceiverId() == accLL.ui.getId()) {
			return true;
		}
		if (AccCtrlHelper.isMemberOfGroup(accLL.ui, remi.getReceiverId())) {
			return true;
		}
        if (accLL.userMap.isSubstitute(remi.getReceiverId(), accLL.ui.getId())) {
            return true;
        }
        return throwAccessDeniedCause("AccessDenied.ReminderNotForYou", 
                new Object[] { accLL.userMap.getUserName(remi.getReceiverId()) });
	}

    @Override
	public boolean canEditReminder(Reminder remi) throws SQLException, AccessDeniedException {
		// Editing follows exactly the read rule.
		return canReadReminder(remi);
	}

    @Override
	public boolean canDeleteReminder(Reminder remi) throws SQLException, AccessDeniedException {
		// Deleting follows exactly the read rule.
		return canReadReminder(remi);
	}

    /**
     * Looks at person nodes only. A node whose user matches isMyTask counts, but if it names a
     * second department (> 0) the user must also be in that group. Being time-limit superior for
     * any person node also counts.
     */
    private boolean hasUserNodeInWorkflow(WFDiagram wf)
    {
        WFDiagramDBHelper wfH = WFDiagramDBHelper.fromValue(wf);
        boolean succ = false;
        for (WFNode n : wfH.getNodesMap().values()) {
            if (n.getType() != WFNodeC.TYPE_PERSONNODE) {
                continue;
            }
            if (isMyTask(n.getUserId())) {
                int dep2 = n.getDepartment2();
                if (dep2 > 0) {
                    if (AccCtrlHelper.isMemberOfGroup(getUser(), dep2)) {
                        succ = true;
                        break;
                    }                    
                } else {
                    succ = true;
                    break;
                }
            }
            if (isTimeLimitSuperior(wf, n)) {
                succ = true;
                break;
            }
        }
        return succ;
    }
    
    private boolean isMyTask(int userId)
    {
        // Matches when userId is the current user, a group the user belongs to, or a user the
        // current user substitutes for.
        return (userId == getUser().getId()) ||
               (AccCtrlHelper.isMemberOfGroup(getUser(), userId)) ||
               (accLL.userMap.isSubstitute(userId, getUser().getId()));
    }
    
    @Override
    public boolean canReadWorkFlow(WFDiagram wf) throws SQLException, AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canReadWorkFlow("); }        
        boolean succ = false;
        // Templates are readable when their ACL access shares a bit with 5. Other workflows are
        // readable with FLAG_EDITWF, with a task of the user in them, or by their owner.
        if (wf.getType().equals(WFTypeC.TEMPLATE)) {
            int access = accLL.getAccess(wf.getAcl());
            succ = (access & 5) != 0;
        } else {
            succ = accLL.checkRights(AccessC.FLAG_EDITWF);
            if (!succ) {
              succ = hasUserNodeInWorkflow(wf);
            }
            if (!succ) {
                succ = accLL.ui.getId() == wf.getOwnerId();                
            }
        }
        if (!succ) {          
            return throwAccessDenied(wf, 0, AccessC.LUR_READ);
        }
        if (log.isDebugEnabled()) { log.debug(")canReadWorkFlow="+succ); }
        return succ;
    }
    
    private boolean canReadUserPostbox(String dir, int userId) 
    throws AccessDeniedException
    {
    	if (log.isDebugEnabled()) {
    		log.debug("userId="+userId);
    	}
        // Only the directories postbox, template and checkout are accepted.
        if (!dir.equals("postbox") && 
        	!dir.equals("template") &&
        	!dir.equals("checkout"))
        {
            log.info("Invalid dir='"+dir+"', must be 'postbox' or 'template'");
            return throwAccessDeniedCause("AccessDenied.InvalidConfigFileDir", new Object[] { dir });
        }
        // Another user's directory needs substitution for that user or FLAG_IGNOREACL.
        if (userId != getUser().getId()) {
            if (!accLL.userMap.isSubstitute(userId, getUser().getId()) &&
                	!accLL.checkRights(AccessC.FLAG_IGNOREACL)) {
                    log.info("Cannot write into a directory of another user. Current user.name="+getUser().getName()+" have to be a deputy of user.getId()="+userId+".");
                    return throwAccessDeniedCause("AccessDenied.InvalidConfigFileDir", new Object[] { userId+"/"+dir });                    
                }
        }
        return true;
    }
    
	/**
	 * When throwEx is set, the denial is raised with the object type, its id and the missing flags
	 * or LURs; otherwise false is returned for the caller to pass on.
	 */
	private boolean throwAccessDenied(WFDiagram wf, int missingFLAGs, int missingLURs)
	throws AccessDeniedException {
	    if (log.isDebugEnabled()) { log.debug("Access denied to wf, wf.getId()="+wf.getId()); } 
		if (throwEx) {
			AccessDeniedException.throwMissingRights(res, "Object.type.WFDiagram", 
					Integer.toString(wf.getId()), missingFLAGs, missingLURs);
		}
		return false;		
	}
	
	private boolean throwAccessDenied(Note note, int missingFLAGs, int missingLURs)
		throws AccessDeniedException {
	    if (log.isDebugEnabled()) { log.debug("Access denied to note, id="+note.getId()+", guid="+note.getGuid() ); } 
		if (throwEx) {
			AccessDeniedException.throwMissingRights(res, "Object.type.Note", 
					Integer.toString(note.getId()), missingFLAGs, missingLURs);
		}
		return false;		
	}

	private boolean throwAccessDenied(DocMask dm, int missingFLAGs, int missingLURs)
			throws AccessDeniedException {
	    if (log.isDebugEnabled()) { log.debug("Access denied to sord, id="+dm.getId()+", guid="+dm.getGuid() ); } 
		if (throwEx) {
			AccessDeniedException.throwMissingRights(res, "Object.type.DocMask", 
					Integer.toString(dm.getId()), missingFLAGs, missingLURs);
		}
		return false;
	}

	private boolean throwAccessDenied(Sord sord, int missingFLAGs, int missingLURs)
			throws AccessDeniedException {
	    if (log.isDebugEnabled()) { log.debug("Access denied to sord, id="+sord.getId()+", guid="+sord.getGuid() ); } 
		if (throwEx) {
			AccessDeniedException.throwMissingRights(res, "Object.type.Sord", 
					Integer.toString(sord.getId()), missingFLAGs, missingLURs);
		}
		return false;
	}

	private boolean throwAccessDeniedCause(String resId, Object[] args)
			throws AccessDeniedException {
		// Same pattern with a resource id and message arguments instead of missing rights.
		if (throwEx) {
			AccessDeniedException.throwAccessDeniedCause(res, resId, args);
		}
		return false;
	}

	private boolean throwAccessDenied(int missingFLAGs)
	throws AccessDeniedException {
		if (throwEx) {
			// Reports missing functional flags with no object type or id.
			AccessDeniedException.throwMissingRights(res, null, null, missingFLAGs, 0);
		}
		return false;		
	}
	
	private boolean checkRights(int rights) throws AccessDeniedException {
		if (accLL.checkRights(rights)) {
			return true;
		}
		// The requested rights are reported as the missing flags.
		return throwAccessDenied(rights);
	}
	
	private boolean internalCheckAccessByEloix(Sord sord, int lur) throws SQLException {
		// Built-in check: first the ACL through the low-level helper, then the workflow extension
		// for objects in the user's workflows.
		if (accLL.checkAccess(sord, lur)) {
			return true;
		}
		if (this.checkAccessWF(sord, lur)) { 
			return true; 
		}
		return false;
	}
                
    private boolean internalCheckAccessByScript(Sord sord, int lur) throws SQLException {
        if (log.isDebugEnabled()) { log.debug("internalCheckAccessByScript("+sord+", lur="+lur ); } 
        boolean succ = false;
        try {
			// The script receives the sord with its ACL cracked into AclItems and a SordZ built
			// from its current changed members.
			AclItemHelper aih = new AclItemHelper(this.res, this.accLL.userMap, this.keyMap);
			AclItem[] aclItems = aih.crack(sord.getAcl(), Integer.toString(sord.getId()));
			sord.setAclItems(aclItems);
			succ = this.serverEvents.onCheckSordAccess(this.serverEventsExecContext, sord, new SordZ(sord.getChangedMembers()), lur, null);
        } catch (Exception e) {
            // Any exception from the script is logged and the built-in check decides instead.
            log.error("onCheckSordAccess failed", e);
			succ = this.internalCheckAccessByEloix(sord, lur);
        }
        if (log.isDebugEnabled()) { log.debug(")internalCheckAccessByScript="+succ); } 
        return succ;
    }    
                
	@Override
	public boolean checkAccess(Sord sord, int lur) 
	throws SQLException, AccessDeniedException {
		boolean succ = true;
        // The script hook is used only when both the events object and its context were supplied.
        if (serverEvents != null && serverEventsExecContext != null) {
			succ = internalCheckAccessByScript(sord, lur);
        } else {
			succ = internalCheckAccessByEloix(sord, lur);
        }
		if (!succ) {
			return throwAccessDenied(sord, 0, lur);
		}
		return succ;
	}

    @Override
    public boolean canDeleteSubs(UserMap userMap, SubsInfo di, UserInfo ui, UserInfo si) throws AccessDeniedException {
        // Allowed for the user himself, that user's parent, the substitute named in si, or a
        // substitute of the user; anyone else needs admin rights.
        if (ui.getId() == getUser().getId()) { return true; }
        if (ui.getParent() == getUser().getId()) { return true; }
        if (si.getId() == getUser().getId()) { return true; }
        if (userMap.isSubstitute(ui.getId(), getUser().getId())) { return true; }
        return checkRights(AccessC.FLAG_ADMIN);        
    }

    @Override
    public boolean canCheckoutSubs(UserInfo ui) throws AccessDeniedException {
        // || stops at the first true part, so checkRights, which may throw, runs only when neither
        // self nor parent applies.
        return (ui.getId() == getUser().getId())      ||
               (ui.getParent() == getUser().getId())   || 
               (checkRights(AccessC.FLAG_ADMIN));
    }
    
    @Override
    public boolean canCheckinSubs(UserMap userMap, SubsInfo newSubsInfo, SubsInfo oldSubsInfo, UserInfo ui, UserInfo si)
    throws AccessDeniedException {
        if (ui.getId() == getUser().getId()) { return true; }
        // If the current user already substitutes for ui: with inherited rights everything is
        // allowed; without them, only an entry that does not inherit rights.
        SubsInfo subsInfo = userMap.getSubsInfo(ui.getId(), getUser().getId());
        if (subsInfo != null) {
	        if (subsInfo.isInheritRights()) { 
	        	return true; 
	    	}
            // only inherit rights to deputy
	        if (!newSubsInfo.isInheritRights()) {
	        	return true;	            
	        }
	    }
        if (ui.getParent() == getUser().getId()) { return true; }
	    // we cannot set status, if was not deputy (check handled above)
        if (si.getId() == getUser().getId() && oldSubsInfo != null) { 
	    	if (!subsHasEqualRelation(newSubsInfo, oldSubsInfo)) {
	    		throw new IllegalArgumentException("Cannot check access for different SubsInfos");
	    	}
	        if (newSubsInfo.isInheritRights() == oldSubsInfo.isInheritRights()) {
	        	return true;		            
	        }
        }
        return checkRights(AccessC.FLAG_ADMIN);
    }
    
    
    public static void initMode(int c_mode)
    {
    	// Static, so the mode applies to every instance.
    	AccCtrl.c_mode = c_mode;
    }
    
    public static boolean subsHasEqualMeaning(SubsInfo pThis, SubsInfo di) {
        // Equal meaning is the same user/substitute pair and the same active state.
        return  subsHasEqualRelation(pThis, di) && pThis.isActive() == di.isActive();
    }

    public static boolean subsHasEqualRelation(SubsInfo pThis, SubsInfo di) {
        return pThis.getUserId() == di.getUserId() && pThis.getSubsId() == di.getSubsId();
    }

    @Override
    public boolean canCheckinCryptInfos() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
    }

    @Override
    public boolean canCreateNewInternalCryptKey() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
    }

    @Override
    public boolean canReadDocumentFiles() throws AccessDeniedException {
        return canWriteDocumentFiles();
    }

    @Override
    public boolean canReadDocumentFile(DocVersion dv) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canReadDocumentFile("); }
        // Reading a document file needs FLAG_HASFILEACCESS.
        if (!checkRights(AccessC.FLAG_HASFILEACCESS)) {
            return false;
        }        	
        
        // Persistent download URLs also need admin rights and a version without blackening.
        if (sessionOptions.getDownloadUrlType().isPersistent()) {
            if (log.isDebugEnabled()) { log.debug("persistent URL"); }
            if (!checkRights(AccessC.FLAG_ADMIN)) {
                return false;
            }
            if (DocVersionDBHelper.fromValue(dv).hasBlackening()) {
                if (log.isDebugEnabled()) { log.debug("document has blackening"); }
                return false;
            }
        }
        
        if (log.isDebugEnabled()) { log.debug(")canReadDocumentFile=true"); }
        return true;
    }

    
    @Override
    public boolean canWriteDocumentFiles() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_HASFILEACCESS);
    }

    @Override
    public int getAccess(WFDiagram wf) throws AccessDeniedException, SQLException {
        int access = 0;        
        if (canReadWorkFlow(wf)) {
            access |= AccessC.LUR_READ;
        }
        if (canWriteWorkflow(wf)) {
            access |= AccessC.LUR_WRITE;                
        } 
        if (canDeleteWorkflow(wf)) {
            access |= AccessC.LUR_DELETE;
        }
        return access;
    }
    
    public String getAclEveryoneRaw() {
        // Packed ACL holding one full-rights entry for the everyone group.
        AclItemIntern ai = AclItemIntern.createUser(UserInfoC.ID_EVERYONE_GROUP, AccessC.LUR_ALL);
        return AclItemIntern.pack(new AclItemIntern[] { ai });
    }
    
    public AclItem[] getAclEveryone () {
        // Structured counterpart of getAclEveryoneRaw, with the group's display name from the user
        // map.
        AclItem aclItem = new AclItem();
        aclItem.setType(AclItemC.TYPE_GROUP);
        aclItem.setId(UserInfoC.ID_EVERYONE_GROUP);
        aclItem.setName(accLL.userMap.getUserName(UserInfoC.ID_EVERYONE_GROUP));
        aclItem.setAccess(AccessC.LUR_ALL);
        AclItem[] acl = { aclItem };
        return acl;
    }
    
    @Override
    public boolean canReadNoteTemplates(int userId) throws AccessDeniedException {
    	boolean succ = true;
    	// Own templates, the Integer.MAX_VALUE id and users the current user administers are
    	// readable without FLAG_ADMIN.
    	if (userId == getUser().getId()) {
    		succ = true;
    	} else if (userId == Integer.MAX_VALUE) {
    		succ = true;
    	} else if (this.isAdminOf(userId)) {
    		succ = true;
    	} else {
    		succ = checkRights(AccessC.FLAG_ADMIN);
    	}
    	return succ;
    }

    private boolean canAccessNoteTemplate(NoteTemplate noteTemplate, int lur) throws AccessDeniedException {
        if (!accLL.checkAccess(noteTemplate.getAcl(), lur)) {
        	return throwAccessDenied(lur);
        }
        return true;
    }

    @Override
    public boolean canReadNoteTemplate(NoteTemplate noteTemplate) throws AccessDeniedException {
    	// The user id arrives as a string, and a non-numeric value throws NumberFormatException;
    	// the template ACL must then grant right 1.
    	int userId = Integer.parseInt(noteTemplate.getUserId());
    	if (!canReadNoteTemplates(userId)) {
    		return false;
    	}
    	return canAccessNoteTemplate(noteTemplate, 1);
    }

    @Override
    public boolean canWriteNoteTemplates(int userId) throws AccessDeniedException {
    	boolean succ = true;
    	UserInfo me = getUser();
    	// Unlike reading, the Integer.MAX_VALUE id gets no exception here and needs FLAG_ADMIN
    	// unless it is administered by the user.
    	if (userId == me.getId()) {
    		succ = true;
    	} else if (this.isAdminOf(userId)) {
    		succ = true;
    	} else {
    		succ = checkRights(AccessC.FLAG_ADMIN);
    	}
    	return succ;
    }

    public int getAccess(DocMask dm)
    throws AccessDeniedException{
    	int access = 0;
    	// Throwing is switched off so each test only sets or leaves a bit; finally restores the
    	// caller's setting even when an exception escapes.
    	boolean prevErr = setThrowErrors(false);
    	try {
    		if (canEditDocMasks()) {
    			// Doc mask editors get the 0xe bits whatever the mask's ACL says.
    			access |= 0xe;
    		}
    		if (accLL.checkAccess(dm.getAcl(), AccessC.LUR_READ)) {
    			access |= AccessC.LUR_READ;
    		}
    	} finally {
    		setThrowErrors(prevErr);
    	}
		return access;    
    }    

    @Override
    public int getAccess(Note note, Sord sord) throws SQLException, AccessDeniedException {
    	int access = 0;
    	boolean prevErr = setThrowErrors(false);
    	try {
	        if (NoteDBHelper.isNoteTypeWithAcl(note.getType())) {
	            // ACL notes get full rights when the user ignores ACLs, else the ACL's bits; other
	            // notes collect bits from the can* checks.
	            if (accLL.isIgnoreAcl()) {
					access = AccessC.LUR_ALL;
	            } else {
					access = AccCtrlHelper.getAccessAcl(accLL.ui, note.getAcl()); 
	            }
	        } else {
	        	if (canReadNote(note, sord)) {
	        		access |= AccessC.LUR_READ;
	        	}
	        	if (canEditNote(note, note, sord)) {
	        		// Edit access grants both LUR_WRITE and LUR_EDIT.
	        		access |= AccessC.LUR_WRITE | AccessC.LUR_EDIT;
	        	}
	        	if (canDeleteNote(note, sord)) {
	        		access |= AccessC.LUR_DELETE;
	        	}
	        }
    	} finally {
    		setThrowErrors(prevErr);
    	}
		return access;
    }

	@Override
	public boolean canMoveDocumentToStoragePath(Sord sord, int pathId)
	throws SQLException, AccessDeniedException {
		// Moving to another storage path needs the same rights as checking in a new version;
		// pathId is not looked at.
		return canCheckinNewVersion(sord);
	}

	@Override
	public boolean canCheckinCounters() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_ADMIN);
	}

	@Override
	public boolean canAccessMap(String domainName, String id)
	throws AccessDeniedException {
		// Only the "eloixopt" domain is limited to admins; other names and null are open.
		if (domainName != null && 
			domainName.equals("eloixopt")) 
		{
			return checkRights(AccessC.FLAG_ADMIN);
		}
		return true;
	}

	@Override
	public boolean canAccessMapDomain(String domainName) throws AccessDeniedException {
		if (domainName != null && 
			domainName.equals("eloixopt")) 
		{
			return checkRights(AccessC.FLAG_ADMIN);
		}
		return true;
	}
	
	private boolean isAdminOf(int userId) {
		return accLL.userMap.isAdminOf(getUser().getId(), userId);
	}
	
	public boolean canExecuteScript(String scriptCode, Sord sord) throws AccessDeniedException, SQLException {
	    if (log.isDebugEnabled()) { log.debug("canExecuteScript("+scriptCode+", sord="+sord); }
		// Admins may run scripts. Other users may run one only for a sord that is not deleted and
		// has a reference path through a node with a fixed GUID.
		boolean succ = isAdmin();
        if (log.isDebugEnabled()) { log.debug("isAdmin="+succ); }
        if (!succ && sord != null) {
            if (log.isDebugEnabled()) { log.debug("sord.deleted="+sord.isDeleted()); }
            if (!sord.isDeleted()) {
                // Reference paths are loaded when missing.
                if ((sord.getChangedMembers() & 0x2000000000000L) == 0) {
                    if (log.isDebugEnabled()) { log.debug("read ref paths"); }
                    readRequiredMembers(sord, 0x2000000000000L);
                }
                ArcPath[] refPaths = sord.getRefPaths();
                if (log.isDebugEnabled()) { log.debug("refPaths="+refPaths); }
                if (refPaths != null && refPaths.length != 0) {
                    for (ArcPath refPath : refPaths) {
                        ArcPathDBHelper refPathH = ArcPathDBHelper.fromValue(refPath);
                        // toValue is called on each path before its nodes are read.
                        refPathH.toValue();
                        if (log.isDebugEnabled()) { log.debug("refPaths="+refPath.getPathAsString()); }
                        IdName[] ids = refPath.getPath();
                        for (IdName idn : ids) {
                        	succ = idn.getGuid().equals("(E10E1000-E100-E100-E100-E10E10E10E12)");
                            if (succ) { break; }
                        }
                        if (succ) { break; }
                    }
                }
            }
        }
        if (!succ) {
        	// The denial throws when throwEx is set; otherwise succ stays false and is returned.
        	throwAccessDenied(AccessC.FLAG_ADMIN);
        }
        if (log.isDebugEnabled()) { log.debug(")canExecuteScript="+succ); }
		return succ;
	}

	public boolean canCallAdminMode(int mode) throws AccessDeniedException {
        if (log.isDebugEnabled()) { log.debug("canCallAdminMode("+mode); }
		boolean succ = true;
		// Mode -1 is open to everyone; any other mode needs admin rights.
		if (mode != -1) {
			succ = checkRights(AccessC.FLAG_ADMIN);
		}
        if (log.isDebugEnabled()) { log.debug(")canCallAdminMode="+succ); }
		return succ;
	}

    @Override
    public boolean canWriteFulltextConfig(String userId, FulltextConfig opts) throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
    }

    @Override
    public boolean canWriteServerInfoDM() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
    }

    @Override
    public boolean canWriteBackupInfo() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
    }

    @Override
    public boolean canControlBackup() throws AccessDeniedException
    {
        return checkRights(AccessC.FLAG_ADMIN);
    }
    
    @Override
    public boolean canConfigurePurge() throws AccessDeniedException
    {
        return checkRights(AccessC.FLAG_ADMIN);
    }
    
	@Override
	public boolean canLockForce() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_ADMIN);
	}
	
	@Override
	public boolean canEditActivityProjects() throws AccessDeniedException {
        return checkRights(AccessC.FLAG_EDITACT);
	}
	
	public static long getRequiredMembersActivity() {
	    return 98L;
	}

	@Override
	public boolean canCreateActivity(Sord sord) throws AccessDeniedException, SQLException {
		return canReadSord(sord);
	}

	@Override
	public boolean canEditActivity(Activity act) throws AccessDeniedException {
		// Admins, the sender, the receiver, and members of the sender or receiver groups may edit.
		if (isAdmin()) {
			return true;
		}
		if (getUser().getId() == act.getSenderId()) {
			return true;
		}
		if (getUser().getId() == act.getReceiverId()) {
			return true;
		}
		if (AccCtrlHelper.isMemberOfGroup(accLL.ui, act.getSenderId())) {
			return true;
		}
		if (AccCtrlHelper.isMemberOfGroup(accLL.ui, act.getReceiverId())) {
			return true;
		}
        if (throwEx) {
        	throwAccessDeniedCause("AccessDenied.ActivityNeitherCreatorNorSender", null);
        }
		return false;
	}

	@Override
	public boolean canReadActivity(Activity act) throws AccessDeniedException {
		// Reading follows the editing rule.
		return canEditActivity(act);
	}

	@Override
	public boolean canCollectAllUsersTasks() throws AccessDeniedException {
		return isAdmin();
	}
	
    private boolean checkAccessWF(Sord sord, int lur)
    {
        int acc = 0;
        // The extension applies only when the user's flags2 carry FLAG2_EXTEND_WORKFLOW_RIGHTS and
        // the sord is one of the user's workflow objects; lur must then share a bit with
        // extendDocumentAccessInWorkflow.
        if ((accLL.ui.getFlags2() & AccessC.FLAG2_EXTEND_WORKFLOW_RIGHTS) != 0) {
            boolean isMyObj = userObjsInWF.isMyObj(this.accLL.ui, sord.getId());
            if (isMyObj) {
                acc = this.extendDocumentAccessInWorkflow;
            }            
        }
        return (acc & lur) != 0;
    }

    public void clearCache()  
    {
        accLL.clearCache();
    }

	@Override
	public boolean canUpdateConfigOptions() throws AccessDeniedException {
		return checkRights(AccessC.FLAG_ADMIN);
	}

	@Override
	public boolean canReadSessionList(String[] ids) throws AccessDeniedException {
		// No ids means all sessions and needs admin rights. Listed ids belonging to other users
		// also need admin rights; unknown ids are skipped.
		if (ids == null || ids.length == 0) {
			return checkRights(AccessC.FLAG_ADMIN);
		}
		for (String uid : ids) {
			UserInfo ui = accLL.userMap.getUser(uid);
			if (ui != null && ui.getId() != accLL.ui.getId()) {
				if (!checkRights(AccessC.FLAG_ADMIN)) {
					return false;
				}
			}
		}
		return true;
	}		
    
}
