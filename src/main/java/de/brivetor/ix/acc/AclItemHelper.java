package de.brivetor.ix.acc;

import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.AclItemC;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.utils.data.AclItemIntern;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AclItemHelper {
	private static Log log = LogFactory.getLog(AclItemHelper.class);

	public UserMap users;
	public KeyMap keys;
	private ResourceBundle res;
	
	public AclItemHelper(ResourceBundle res, UserMap users, KeyMap keys) {
		if (res==null)
			throw new IllegalArgumentException("AclItemHelper:AclItemHelper() res==null");
		if (users==null)
			throw new IllegalArgumentException("AclItemHelper:AclItemHelper() users==null");
		if (keys==null)
			throw new IllegalArgumentException("AclItemHelper:AclItemHelper() keys==null");
		this.res = res;
		this.users = users;
		this.keys = keys;
	}
	
	/*
	 * idx[0]; INPUT/OUTPUT; Index in arr; Nach der Funktion zeigt idx auf den Eintrag in arr, der dann die neuen Eintrage enthaelt
	 * forObjId; Object ID of the object to be converted; Wird nur im Debug-Log zusammen mit fehlerhaften Eintraegen ausgegeben
	 * Returns the new item, null for invalid users and keys.
	 */
	private AclItem createAclItem(AclItemIntern[] arr, int[] idx, String forObjId) {
		AclItem lhs = null;
		int i = idx[0];
		AclItemIntern rhs = arr[i++];
		if (rhs.isKey()) {
			KeyInfo ki = this.keys.getKey(rhs.getId());
			if (ki!=null) {
				lhs = new AclItem();				
				lhs.setType(AclItemC.TYPE_KEY);				
				lhs.setName(ki.getName());	// copy the name				
				// Key entries carry no rights in the packed form and are reported with full access
				// 31.
				lhs.setAccess(AccessC.LUR_ALL);
				lhs.setId(rhs.getId());
			}
			else if (log.isDebugEnabled())
				log.debug("Ignore invalid key in ACL, key.id=" + rhs.getId() + ", for object=" + forObjId);
		}
		else if (rhs.isUser()) {
			UserInfo ui = this.users.getUser(rhs.getId());	// Normally, the next AclItemIntern is a and-group
			if (ui!=null) {
				lhs = new AclItem();
				// Any user type other than 0 becomes type 1, so ACL items carry only type 0 or 1
				// for users and groups.
				lhs.setType(ui.getType()==UserInfoC.TYPE_GROUP ? AclItemC.TYPE_GROUP : AclItemC.TYPE_USER);
				lhs.setName(ui.getName());	// copy the name				
				lhs.setAccess(rhs.getRights());
				lhs.setId(rhs.getId());
				ArrayList<IdName> arrAndGroups = null;	
				// AND group entries belong to the user or group entry just before them, and they
				// are consumed until the first entry of another kind.
				for ( ; i<arr.length; i++) {
					AclItemIntern ag = arr[i];
					if (!ag.isAndGroup())
						break;
					// The list is created only when an AND group exists, so an entry without AND
					// groups keeps a null array rather than an empty one.
					if (arrAndGroups==null)
						arrAndGroups = new ArrayList<IdName>(arr.length);
					UserInfo gi = this.users.getUser(ag.getId());
					if (gi!=null) {
						IdName idn = new IdName();
						idn.setId(ag.getId());
						if (gi!=null)
							idn.setName(gi.getName());
						arrAndGroups.add(idn);
					}
					else if (log.isDebugEnabled())
						log.debug("Ignore invalid user in ACL, user.id=" + ag.getId() + ", for object=" + forObjId);
				}
				if (arrAndGroups!=null && arrAndGroups.size()!=0)				
					lhs.setAndGroups(arrAndGroups.toArray(new IdName[arrAndGroups.size()]));
			}
			else if (log.isDebugEnabled())
				log.debug("Ignore invalid user in ACL, user.id=" + rhs.getId() + ", for object=" + forObjId);
		}
		
		else if (rhs.isOwner()) {
			lhs = new AclItem();
			lhs.setType(AclItemC.TYPE_OWNER);			
			lhs.setName(this.res.getString("Acl_Owner"));			
			lhs.setId(0);
		}

		else if (rhs.isInherit()) {
			lhs = new AclItem();
			lhs.setType(AclItemC.TYPE_INHERIT);			
			lhs.setName(this.res.getString("Acl_Inherit"));			
			lhs.setId(0);
		}

		// idx is written back so the caller continues after the consumed AND group entries; every
		// branch advances by at least one, so the loop in crack always ends.
		idx[0] = i;
		return lhs;
	}
	
	
	public void createAclItemIntern(List<AclItemIntern> arr, AclItem rhs) {
		// Entries of any other type add nothing to the list and are silently left out of the
		// packed ACL.
		if (rhs.getType()==AclItemC.TYPE_GROUP || rhs.getType()==AclItemC.TYPE_USER) {
			int id = rhs.getId();	// a non-empty name overrides the passed id
			// A non-empty name replaces the id. If the name is unknown, getUserId's result
			// (negative in the checks of ensureIds) is written unchanged into the packed entry.
			if (rhs.getName()!=null && rhs.getName().length()>0)
				id = users.getUserId(rhs.getName());
			AclItemIntern a = AclItemIntern.createUser(id, rhs.getAccess());
			arr.add(a);
			IdName[] andGroups = rhs.getAndGroups();				
			// AND groups must directly follow their user or group entry, because createAclItem
			// reads them back by position.
			if (andGroups!=null && andGroups.length!=0) {
				// Write the AND groups directly after the user/group entry				
				for (int i=0; i<andGroups.length; i++) {
					a = AclItemIntern.createAndGroup(andGroups[i].getId());
					arr.add(a);
				}	
			}
		}
		else if (rhs.getType()==AclItemC.TYPE_KEY) {
			int id = rhs.getId();	// a non-empty name overrides the passed id
			if (rhs.getName()!=null && rhs.getName().length()>0)
				id = this.keys.getKeyId(rhs.getName());
			AclItemIntern a = AclItemIntern.createKey(id);
			arr.add(a);
		}
		else if (rhs.getType()==AclItemC.TYPE_OWNER) {
			AclItemIntern a = AclItemIntern.createOwner();
			arr.add(a);
		}
		else if (rhs.getType()==AclItemC.TYPE_INHERIT) {
			AclItemIntern a = AclItemIntern.createInherit();
			arr.add(a);
		}		
	}
	
	
	private static class AclItemComp implements Comparator<AclItem> {
		public static AclItemComp instance = new AclItemComp();
		public int compare(AclItem a1, AclItem a2) {
			// Orders by type and then by name, with null taken as an empty string; used only to
			// give crack a stable display order.
			if (a1.getType()<a2.getType())
				return -1;
			if (a1.getType()>a2.getType())
				return 1;
			String n1 = a1.getName()!=null ? a1.getName() : "";
			String n2 = a2.getName()!=null ? a2.getName() : ""; 
			return n1.compareTo(n2);
		}
	}
	

	/**
	 * Returns the ACL string representation of the key
	 * <p>
	 * @param key is 0 or a valid key id
	 * @return The ACL string representation of the key, an empty string for 0
	 */	
	public static String keyToAcl(int key) {
		String acl = "";
		if (key!=0) {
			AclItemIntern[] ais = new AclItemIntern[] { AclItemIntern.createKey(key) };
			acl = AclItemIntern.pack(ais);
		}		
		return acl;
	}
	
	
	/**
	 * Extracts the key id from an ACL string
	 * <p>
	 * Only the first entry of the ACL is regarded.
	 * <p>
	 * @param acl is an ACL string
	 * @return 0 or the key id of the first ACL entry if it is a key
	 */	
	public static int aclToKey(String acl) {
		int key = 0;
		if (acl!=null && acl.length()!=0) {
			AclItemIntern[] ais = AclItemIntern.crack(acl);
			if (ais!=null && ais.length!=0 && ais[0].isKey())
				key = ais[0].getId();
		}
		return key;
	}
		
	
	/**
	 * Extracts the ACL items of an ACL string
	 * <p>
	 * Entries referencing unknown users or keys are skipped.
	 * <p>
	 * @param acl is the ACL string
	 * @param objId is the object id, only used for logging skipped entries
	 * @return ACL items
	 */
	public AclItem[] crack(String acl, String objId) {
		if (acl==null || acl.length()==0)
			return new AclItem[0];		
		AclItemIntern[] is = AclItemIntern.crack(acl);
		ArrayList<AclItem> arr = new ArrayList<AclItem>();		
		int[] idx = new int[1];
		// Invalid keys and users are skipped, so the result may hold fewer items than the packed
		// entries.
		while (idx[0]<is.length) {
			AclItem ai = createAclItem(is, idx, objId);
			if (ai!=null)
				arr.add(ai);
		}		
		// Duplicates are merged before the final sort by type and name, which replaces the id
		// order used for merging.
		arr = removeDuplicatesAndEmptyItems(arr);
		Collections.sort(arr, AclItemComp.instance);
		return arr.toArray(new AclItem[arr.size()]);
	}

	
	/**
	 * Creates an ACL string suitable for storing in the IX repository from ACL items
	 * @param as are the ACL items
	 * @return The ACL string
	 */
	public String pack(AclItem[] as) {
		if (as==null)
			return "";
		as = removeDuplicatesAndEmptyItems(as);
		ArrayList<AclItemIntern> arr = new ArrayList<AclItemIntern>(as.length);
		for (int i=0; i<as.length; i++)
			createAclItemIntern(arr, as[i]);
		return AclItemIntern.pack(arr.toArray(new AclItemIntern[arr.size()]));
	}
	
	
	/**
	 * Returns true if ACL strings are equal with respect to possible order differences
	 */
	public boolean compareAcl(String acl1, String acl2, String objId) {
		AclItem[] a1 = this.crack(acl1, objId);
		AclItem[] a2 = this.crack(acl2, objId);
		// crack has already merged duplicates, so differing lengths mean different ACLs.
		if (a1.length!=a2.length)
			return false;
		a1 = this.sortAclItems(a1);
		a2 = this.sortAclItems(a2);		
		for (int i=0; i<a1.length; i++) {
			// Access is compared too, so the same user with different rights makes the ACLs
			// unequal.
			if (compareAclItem(a1[i], a2[i], true)!=0)
				return false;
		}
		return true;
	}
	
	
	/**
	 * <p>Compares ACL items</p>
	 * <p>The arrays are not modified</p>
	 * @return <0 for lhs lower than rhs, >0 for lhs greater than rhs, 0 for equal
	 */
	public int compareAclItems(AclItem[] lhs, AclItem[] rhs, boolean compareAccess) {
		if (lhs==null)
			lhs = new AclItem[0];
		if (rhs==null)
			rhs = new AclItem[0];
		
		// Ensure to have valid ids
		// (maybe we also have invalid the user/keys, but maybe that makes
		// no sense since we just remove duplicates for example and it makes
		// no sense to remove entries which are broken)
		ArrayList<AclItem> lhsArr = removeDuplicatesAndEmptyItems(toArrayList(lhs));
		ArrayList<AclItem> rhsArr = removeDuplicatesAndEmptyItems(toArrayList(rhs));
		// A shorter list always sorts lower, whatever the items hold.
		if (lhsArr.size()<rhsArr.size())
			return -1;
		if (lhsArr.size()>rhsArr.size())
			return +1;
		
		// Sort items before comparison		
		AclItemCompare comparator = new AclItemCompare(compareAccess);
		Collections.sort(lhsArr, comparator);
		Collections.sort(rhsArr, comparator);
		
		// Compare items in the same order
		for (int i=0; i<lhsArr.size(); i++) {
			int cmp = compareAclItem(lhsArr.get(i), rhsArr.get(i), compareAccess);
			if (cmp!=0) {
				return cmp;
			}
		}
		return 0;
	}
	
	
	/**
	 * <p>
	 * Compares two ACL entries<p>
	 *
	 * The comparison regards the ids of the entry and its AND groups, the type (user, group, key)
	 * and the rights access bitfield.<p>
	 * 
	 * The function does not check if the ACL is valid,
	 * e.g. if both ids are 0 and have no name or an unknown
	 * user/group/key .<p>
	 * 
	 * If you are not sure about the integrity of the ACL list,
	 * use removeDuplicatesAndEmptyItems() before.

	 * @param lhs is the first ACL entry; must not be null
	 * @param rhs is the second ACL entry; must not be null
	 * @param compareAccess set to true to respect the rights access bitfield
	 * @return 0 for equals, <0 for lhs<rhs, >0 for lhs>rhs
	 */
	public static int compareAclItem(AclItem lhs, AclItem rhs, boolean compareAccess) {
		// Type difference comes first; for example, a key (10) against a user (0) gives 10.
		int cmp = lhs.getType() - rhs.getType();
		if (cmp!=0)
			return cmp;		
		
		// Ids and AND groups are compared unless lhs is an inherit entry or rhs is an owner entry;
		// because the types already matched above, owner pairs and inherit pairs both skip this
		// step and count as equal.
		if (lhs.getType()!=AclItemC.TYPE_INHERIT && rhs.getType()!=AclItemC.TYPE_OWNER) {
			IdName[] lhsAndGroups = lhs.getAndGroups();
			IdName[] rhsAndGroups = rhs.getAndGroups();
			cmp = compareAndGroups(lhs.getId(), lhsAndGroups, rhs.getId(), rhsAndGroups);			
			
			if (cmp!=0)
				return cmp;
		}
		
		// Only user and group entries have meaningful access; for keys, owner and inherit, access
		// never affects the result.
		if (compareAccess && (lhs.getType()==AclItemC.TYPE_USER||lhs.getType()==AclItemC.TYPE_GROUP)) {
			cmp = lhs.getAccess() - rhs.getAccess();
			if (cmp!=0)
				return cmp;
		}
		
		return cmp;
	}


	/**
	 * Compares two AND groups (main & and groups concatenated)
	 * @return <0 for lhs < rhs, =0 for lhs==rhs, >0 for lhs > rhs
	 */
	public static int compareAndGroups(int lhsMainGroup, IdName[] lhsAndGroups, int rhsMainGroup, IdName[] rhsAndGroups) {
		int cmp = 0;

		// An empty AND group array counts the same as null.
		if (lhsAndGroups!=null && lhsAndGroups.length==0)
			lhsAndGroups = null; 
		if (rhsAndGroups!=null && rhsAndGroups.length==0)
			rhsAndGroups = null;
		
		if (lhsAndGroups!=null && rhsAndGroups!=null) {
			// More AND groups rank higher; for equal counts the main id and the AND group ids are
			// compared as one sorted set, so the main group and an AND group may swap places and
			// still compare equal.
			cmp = lhsAndGroups.length - rhsAndGroups.length;
			if (cmp==0) {
				List<Integer> lhsIds = new ArrayList<Integer>(lhsAndGroups.length+1);
				List<Integer> rhsIds = new ArrayList<Integer>(rhsAndGroups.length+1);
				for (IdName idn : lhsAndGroups)
					lhsIds.add(idn.getId());
				for (IdName idn : rhsAndGroups)
					rhsIds.add(idn.getId());
				lhsIds.add(lhsMainGroup);
				rhsIds.add(rhsMainGroup);
				Collections.sort(lhsIds);
				Collections.sort(rhsIds);
				for (int i=0; i<lhsIds.size() && cmp==0; i++)
					cmp = lhsIds.get(i) - rhsIds.get(i);
			}
		}
		else if (lhsAndGroups!=null && rhsAndGroups==null)
			cmp = lhsAndGroups.length;
		else if (lhsAndGroups==null && rhsAndGroups!=null)
			cmp = -rhsAndGroups.length;
		else
			cmp = lhsMainGroup - rhsMainGroup;
		
		return cmp;
	}

	
	
	/**
	 * Can be used for sorting
	 */
	public static class AclItemCompare implements Comparator<AclItem> {
		private boolean compareAccess;
		public static AclItemCompare instance = new AclItemCompare(true);
		public static AclItemCompare instanceIgnoreAccess = new AclItemCompare(false);
		
		public AclItemCompare(boolean compareAccess) {
			this.compareAccess = compareAccess;
		}
		public int compare(AclItem lhs, AclItem rhs) {
			return compareAclItem(lhs, rhs, this.compareAccess);			
		}
	}
	
	


	
 	
 	/**
 	 * Clones the list of ACL items. Each ACL item is cloned individually, but the copy is shallow 	 
 	 * @param a1 is the AclItem[] to be cloned
 	 * @return The cloned array
 	 */
 	public static AclItem[] cloneList(AclItem[] a1) {
 		AclItem[] results = new AclItem[a1.length];
 		for (int i=0; i<a1.length; i++)
 			results[i] = new AclItem(a1[i]);
 		return results;
 	}

 	
 	/**
 	 * Converts the passed ACL items array to an ArrayList
 	 * @param a1 is a null object, an empty array or items 
 	 * @return The ArrayList, null if null was passed, 0 values for an empty array of for 0 length arrays
 	 */ 	
 	public ArrayList<AclItem> toArrayList(AclItem[] a1) {
 		if (a1==null)
 			return null;
 		ArrayList<AclItem> arr = new ArrayList<AclItem>(a1.length);
 		for (int i=0; i<a1.length; i++)
 			arr.add(a1[i]);
 		return arr;
 	} 	
 	
 	/**
 	 * Converts the passed ACL items as ArrayList into a array
 	 * @param arr is a null object, an empty ArrayList or items
 	 * @return The array, null if null was passed
 	 */
 	public AclItem[] fromArrayList(ArrayList<AclItem> arr) {
 		if (arr==null)
 			return null;
 		return arr.toArray(new AclItem[arr.size()]);
 	}
 	
 	/**
 	 * Sorts an ACL array; the passed array is not changed
 	 * @param a1 
 	 * @return A new sorted array
 	 */ 	
 	public AclItem[] sortAclItems(AclItem[] a1) {
 		ArrayList<AclItem> arr = new ArrayList<AclItem>(a1.length);
 		for (int i=0; i<a1.length; i++)
 			arr.add(a1[i]);
 		Collections.sort(arr, AclItemCompare.instance);
 		return arr.toArray(new AclItem[arr.size()]);
 	}
 	
 	/**
 	 * Finds a matching AclItem
 	 * @param startIdx is the index to start searching (0 for beginning);
 	 * @param compareAccess checks also the access if set to true
 	 * @return The array index of the matched element, -1 if no element matches
 	 */ 	
 	public int findAclItem(AclItem[] acl, int startIdx, AclItem toFind, boolean compareAccess) {
 		for (int i=startIdx; i<acl.length; i++)
 			if (compareAclItem(acl[i], toFind, compareAccess)==0)
 				return i;
 		return -1;
 	}
 	
 	/**
 	 * Finds all the access rights of an ACL item in an ACL array.
 	 * <p>
 	 * The access of all matching entries (ignoring the access) is ORed. Matching
 	 * entries that are neither users nor groups count as full access (31).
 	 * 
 	 * @param toFind is the item to look for
 	 * @return The combined access, 0 if no entry matches
 	 */ 	
 	public int findAccessOfItem(AclItem[] acl, AclItem toFind) {
 		int access = 0;
 		// Searching restarts after each hit, so every matching entry adds to the result, not just
 		// the first.
 		for (int startIdx=0; ; ) {
 			int ri = this.findAclItem(acl, startIdx, toFind, false);
 			if (ri<0)
 				break;
 			AclItem r = acl[ri];
 			if (r.getType()==AclItemC.TYPE_GROUP || r.getType()==AclItemC.TYPE_USER)
 				access |= r.getAccess();
 			else
 				access |= AccessC.LUR_ALL;
 			startIdx = ri + 1;
 		}
 		return access;
 	}
 	
 	

	/**
 	 * ACL items are referencing users, groups and keys by the id field
 	 * of the ACL structure. When receiving ACLs from the user, in the object
 	 * editor for example, the client maybe only allows writing the referenced
 	 * name, in this case the id is 0. (But in cases where the user entry of a
 	 * combobox is free the id might be 0 because a new user/group/key is being
 	 * added.)<p>
 	 * 
 	 * This method will validate every ACL entry and
 	 * - set the id to the referenced user or key if the id is 0
 	 * - resolve the ids of the AND groups of users and groups
 	 * The passed list is returned; entries without a found user or key are kept.
 	 * @param arr is an ArrayList of AclItem
 	 * @return The passed list
 	 */ 	
 	public ArrayList<AclItem> ensureIds(ArrayList<AclItem> arr) {
 		if (arr==null)
 			return null;
 		ArrayList<AclItem> ret = new ArrayList<AclItem>(arr.size());
 		for (AclItem a : arr) {
 			if (a.getType()==AclItemC.TYPE_OWNER || a.getType()==AclItemC.TYPE_INHERIT)
 				ret.add(a);
 			else if (a.getType()==AclItemC.TYPE_GROUP || a.getType()==AclItemC.TYPE_USER) {
 				// A set id is trusted as is; only the AND groups are resolved.
 				if (a.getId()!=0) {
 					a.setAndGroups(this.ensureAndGroupIds(a.getAndGroups()));
 					ret.add(a);
 				}
 				else {
 					String name = a.getName();
 					if (name!=null && name.length()!=0) {
 						int id = this.users.getUserId(name);
 						// The lookup returns a negative value for unknown names.
 						if (id>=0) {
 							a.setId(id);
 							a.setAndGroups(this.ensureAndGroupIds(a.getAndGroups()));
 							ret.add(a);
 						}
 					}
 				}
 			}
 			else if (a.getType()==AclItemC.TYPE_KEY) {
 				if (a.getId()!=0)
 					ret.add(a);
 				else {
 					String name = a.getName();
 					if (name!=null && name.length()!=0) {
 						int id = this.keys.getKeyId(name);
 						if (id>=0) {
 	 						a.setId(id);
 	 						ret.add(a);
 						}
 					}
 				}
 			}
 		}
 		// The filtered list built in ret is discarded and the passed list is returned, so entries
 		// whose name cannot be resolved stay in the result with id 0; callers depend on that to
 		// keep unknown users, groups and keys.
 		return arr;
 	}

 	/**
 	 * Same as ensureIds() for AndGroups; AND groups whose id cannot be resolved are removed
 	 * @param andGroups Is the array of AndGroups
 	 * @return The array again, maybe the reference has changed to a new instance	
 	 */
 	public IdName[] ensureAndGroupIds(IdName[] andGroups) {
 		if (andGroups==null || andGroups.length==0)
 			return andGroups;
 		ArrayList<IdName> arrAndGroups = new ArrayList<IdName>(andGroups.length);
 		for (IdName idn : andGroups) {
 			if (idn.getId()!=0)
 				arrAndGroups.add(idn);
 			else {
 				// An unresolved AND group, including one with a null name, is dropped from the
 				// returned array.
 				int id = this.users.getUserId(idn.getName());
 				if (id>=0) {
 					idn.setId(id);
 					arrAndGroups.add(idn);
 				}
 			}		
 		}	
 		return arrAndGroups.toArray(new IdName[arrAndGroups.size()]);
 	}
 	

 	/**
 	 * Removes ACL duplicates<br>
 	 * <br>
 	 * <li>Builds a new AclItems array exluding duplicates
 	 * <li>Duplicates having users/groups will be merged
 	 *     by ORing their access masks
 	 * <li>The array is sorted as well (not the passed one, a new array instance is created)
 	 * <br>
 	 * The array returned is a new instance <b>but</b> contains the same ACL items references 
 	 * of course. If you intend to change the returned items and do not want to change the items
 	 * of the passed array then be sure to make a copy of the individual items manually 
 	 * @param a1 is the array
 	 * @return The array without duplicates
 	 */ 	
 	public AclItem[] removeDuplicatesAndEmptyItems(AclItem[] a1) {
 		return this.fromArrayList(removeDuplicatesAndEmptyItems(this.toArrayList(a1)));
 	}
	public ArrayList<AclItem> removeDuplicatesAndEmptyItems(ArrayList<AclItem> aclArr) {
		if (aclArr==null)
			return null;
		// Set ids again but do not remove unknown users/groups/keys 
		aclArr = this.ensureIds(aclArr);
		
		ArrayList<AclItem> ret = new ArrayList<AclItem>(aclArr.size());
		Collections.sort(aclArr, AclItemCompare.instance);
		int li=0;
		while (li<aclArr.size()) {
			AclItem l = aclArr.get(li);
			// A user or group entry with access 0 grants nothing and is dropped, even if a later
			// duplicate carries rights; for example, accesses 0 and 5 for one user sort as 0
			// first, the 0 entry is skipped, and the 5 entry is kept alone.
			if ((l.getType()==AclItemC.TYPE_USER || l.getType()==AclItemC.TYPE_GROUP) && l.getAccess()==0) {
				li++;
				continue;
			}
			int ri = li+1;
			while (ri<aclArr.size()) {
				AclItem r = aclArr.get(ri);				
				// Sorting with AclItemCompare.instance puts entries that differ only in access
				// next to each other, so this inner loop sees every duplicate of l in one run.
				int cmp = compareAclItem(l, r, false);	// Do not compare the access			
				if (cmp!=0)
					break;
				// Do not distinguish between users and groups
				// There are no users with 0 access; There is just an
				// empty ACL item with some ACL (type USER or GROUP) and 0 access
				if (r.getType()==AclItemC.TYPE_USER || r.getType()==AclItemC.TYPE_GROUP) {
					// Is there a way to change individual parameters of the item...
					l = new AclItem(l);
					l.setAccess( (l.getAccess() | r.getAccess()) );
					aclArr.set(li, l);
				}
				ri++;
			}
			ret.add(l);			
			li=ri;
		}
		return ret;
 	}
 	
 	/**
 	 * Subtract ACL items of a list from another list by removing
 	 * rights of the concerned entries. An empty list is formed if everything
 	 * has been removed or stays the same if nothing has been removed.
 	 * <p>
 	 * The result is a new list but it
 	 * contains references of the old entries. So be sure to clone the list after the
 	 * result is made if you want to change something of it without affecting the original
 	 * entries of the lists.
 	 * <p>
 	 * @param lhs is the first (source) list 
 	 * @param rhs is the second (sink) list; if 0 elements are here nothing is removed
 	 * @return AclItem[] The result list
 	 */
 	public AclItem[] subtractLists(AclItem[] lhs, AclItem[] rhs) {
 		if (rhs==null || rhs.length==0)
 			return lhs;
 		if (lhs==null || lhs.length==0)
 			return new AclItem[0];
 		ArrayList<AclItem> ret = new ArrayList<AclItem>();
 		lhs = this.removeDuplicatesAndEmptyItems(lhs);
 		rhs = this.removeDuplicatesAndEmptyItems(rhs);
 		for (int li=0; li<lhs.length; li++) {
 			AclItem l = lhs[li];
 			// Access is matched ignoring access, so all rights in rhs for the same entry are
 			// removed together; for example, 31 & ~6 gives 25.
 			int access = this.findAccessOfItem(rhs, l);
 			if (access==0)
 				ret.add(l);
 			else {
 				// A matching non-user entry is removed entirely.
 				if (l.getType()==AclItemC.TYPE_USER || l.getType()==AclItemC.TYPE_GROUP) {
 					int newAccess = l.getAccess() & ~access;
 					if (newAccess!=0) {
 						AclItem newItem = new AclItem(l);
 						newItem.setAccess(newAccess);
 						ret.add(newItem);
 					}
 				}
 			}
 		}
 		return ret.toArray(new AclItem[ret.size()]);
 	}

 	/**
 	 * Mergest two lists and removes duplicates and empty entries
 	 * @param first is the maybe null or empty array of the first list
 	 * @param second is the maybe null or empty array of the second (and last) list
 	 * @return A new instance of the merged array 
 	 */
 	public AclItem[] mergeLists(AclItem[] first, AclItem[] second) {
 		ArrayList<AclItem> aclArr = new ArrayList<AclItem>();
		if (first!=null && first.length!=0) {
			for (int i=0; i<first.length; i++)
				aclArr.add(first[i]);
		}
		if (second!=null && second.length!=0) {
			for (int i=0; i<second.length; i++)
				aclArr.add(second[i]);
		}
		return fromArrayList(this.removeDuplicatesAndEmptyItems(aclArr));
 	}
 	

 	/** 
 	 * Builds the intersection of two lists. An empty list is formed if no elements intersects 
 	 * or the lhs-list stays the same if everything intersects. Duplicate and garbage is removed.
 	 * <p>
 	 * @param lhs is the first list 
 	 * @param rhs is the second list
 	 * @return An AclItem[] The result list 
 	 */
 	public AclItem[] intersectLists(AclItem[] lhs, AclItem[] rhs) {
 		// An empty or null lhs is returned as is, while an empty rhs gives an empty result.
 		if (lhs==null || lhs.length==0)
 			return lhs;
 		if (rhs==null || rhs.length==0)
 			return new AclItem[0];

 		ArrayList<AclItem> ret = new ArrayList<AclItem>();
 		lhs = this.removeDuplicatesAndEmptyItems(lhs);
 		rhs = this.removeDuplicatesAndEmptyItems(rhs);
 		for (int li=0; li<lhs.length; li++) {
 			AclItem l = lhs[li];
 			int access = findAccessOfItem(rhs, l);
 			if (access != 0) {
 				if (l.getType() == AclItemC.TYPE_USER || l.getType() == AclItemC.TYPE_GROUP) {
 					// For users and groups only the shared rights stay; for example, 7 & 12 gives
 					// 4, and 0 drops the entry.
 					int newAccess = l.getAccess() & access;
 					if (newAccess!=0) {
 						AclItem newItem = new AclItem(l);
 						newItem.setAccess(newAccess);
 						ret.add(newItem);
 					}
 				} else
 					ret.add(l);
 			}
 		}
 		return ret.toArray(new AclItem[ret.size()]);
 	}
 	
}
