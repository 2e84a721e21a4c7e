/*
 * Ticket properties: owner, flags, host address, validity in seconds, key permissions and group
 * ids. The copy constructor and assign duplicate the arrays so the copy does not share them with
 * the source; write emits the scalar attributes and the key list, and read takes the scalars from
 * attributes and keys or groups from a child list.
 */
package de.brivetor.am.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

/**
 * Is used to get ticket properties from enterprise
 *
 */
public class TicketInfo implements XmlClass {

	public int		userId;		// the owner of the ticket

	public int		flags;

	public String	hostAddr;	// ip address

	public int		validSeconds;

	/**
	 * Per-key permissions; null when none were supplied.
	 */
	public KeyPerm[]	keys;

	/**
	 * Ids of the groups the user belongs to.
	 */
	public int[]	groups;

	public TicketInfo() {
	}

	/**
	 * Deep-copies keys and groups and copies flags, as assign() does.
	 */
	public TicketInfo( TicketInfo rhs) {
		// A null array in rhs leaves the field null here.
		if( rhs.groups != null) {
			this.groups = new int[rhs.groups.length];
			System.arraycopy( rhs.groups, 0, this.groups, 0, this.groups.length);
		}
		this.hostAddr = rhs.hostAddr;
		if( rhs.keys != null) {
			this.keys = new KeyPerm[rhs.keys.length];
			for( int i = 0; i < this.keys.length; i++)
				this.keys[i] = new KeyPerm( rhs.keys[i]);
		}
		this.userId = rhs.userId;
		this.flags = rhs.flags;
		this.validSeconds = rhs.validSeconds;
	}
	/**
	 * A null rhs changes nothing; null keys or groups in rhs keep this object's current arrays
	 * instead of clearing them.
	 */
	public void assign(TicketInfo rhs) {
		if( rhs == null)
			return;
		userId = rhs.userId;
		flags = rhs.flags;
		hostAddr = rhs.hostAddr;
		validSeconds = rhs.validSeconds;
		if( rhs.keys != null) {
			keys = new KeyPerm[rhs.keys.length];
			for( int i = 0; i < rhs.keys.length; i++) {
				keys[i] = new KeyPerm();
				keys[i].id = rhs.keys[i].id;
				keys[i].access = rhs.keys[i].access;
			}
		}
		if( rhs.groups != null) {
			groups = new int[rhs.groups.length];
			for( int i = 0; i < rhs.groups.length; i++) {
				groups[i] = rhs.groups[i];
			}
		}

	}

	@Override
  public void		write(XmlOut out) {
		out.elm
		.attr( "user", userId)
		.attr( "flags", flags)
		.attr( "host", hostAddr)
		.attr( "valid", validSeconds)
		;
		// Only the keys list is written; groups are not serialized here.
		XmlClassList lst;
		lst = new XmlClassList( "key", keys);
		out.elm.child( "keys", lst);
	}

	@Override
  public void		read( XmlIn in) {
		if( in.attrs != null) {
			String s = in.attrs.getValue( "user");
			if( s != null && s.length() != 0)
				this.userId = Integer.parseInt( s);
			s = in.attrs.getValue( "flags");
			if( s != null && s.length() != 0)
				this.flags = Integer.parseInt( s);
			s = in.attrs.getValue( "valid");
			if( s != null && s.length() != 0)
				this.validSeconds = Integer.parseInt( s);
			this.hostAddr = in.attrs.getValue( "host");
		}
		// The child list decides what is filled: a list named "keys" whose first element is itself
		// a list of KeyPerm objects, or a list named "groups" of GroupPerm objects.
		if( in.child != null && in.child instanceof XmlClassList) {
			XmlClassList lst = (XmlClassList)in.child;
			XmlClass[] objs = lst.getObjs();
			if( lst.name != null) {
				if( lst.name.equals( "keys") && objs.length != 0) {
					if( objs[0] != null && objs[0] instanceof XmlClassList) {
						XmlClassList keyList = (XmlClassList)objs[0];
						XmlClass[] keyListObjs = keyList.getObjs();
						keys = new KeyPerm[keyListObjs.length];
						// The nested objects must be KeyPerm instances, or the copy into the
						// KeyPerm array throws ArrayStoreException.
						System.arraycopy( keyListObjs, 0, keys, 0, keyListObjs.length);
					}
				}
				else if( lst.name.equals( "groups")) {
					groups = new int[objs.length];
					for( int i = 0; i < objs.length; i++) {
						// Each object must be a GroupPerm, or the cast throws ClassCastException;
						// only the id is kept, so three groups with ids 4, 9 and 12 give [4, 9,
						// 12].
						GroupPerm group = (GroupPerm)objs[i];
						groups[i] = group.id;
					}
				}
			}
		}
	}
}
