/*
 * Translates a UserInfo to and from a user element. write emits id, parent, superior and type
 * attributes, then name, description, caps, guid, key, group and property lists, an empty postbox
 * and possibly the password. read handles the attributes and the single child each call brings,
 * which AMSaxHandler built: UserFlags, lists of KeyPerm, GroupPerm or UserProperty, or plain text
 * elements.
 */
package de.brivetor.am.client.entp;

import de.brivetor.am.data.GroupPerm;
import de.brivetor.am.data.KeyPerm;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class UserInfoXml implements XmlClass {
	public UserInfo ui;
	public UserInfoXml(UserInfo ui) {
		this.ui = ui;
	}
	/**
	 * The key and property arrays are allocated here because read writes into them by index
	 * instead of creating them; properties start as "" rather than null.
	 */
	public UserInfoXml() {
		ui = new UserInfo();
		ui.setKeylist ( new int[UserInfoC.MAX_KEY] );
                ui.setUserProps( new String[ UserInfoC.MAX_USERPROP ]);
                for( int i=0; i<UserInfoC.MAX_USERPROP;i++)
                {ui.getUserProps()[i] = "";}

	}

	public void write(XmlOut out) {
		out.elm.attr("id", ui.getId()).attr("par", ui.getParent());
                // A superior id of -1 is not written at all.
                if (ui.getSuperiorId() != -1)
                    out.elm.attr("superior", ui.getSuperiorId());
		// Any type other than TYPE_USER is written as "group".
		out.elm.attr("type", ui.getType() == UserInfoC.TYPE_USER ? "user" : "group" );
		out.elm.child("name", ui.getName()).child("desc", ui.getDesc()).child("caps", new UserFlags(ui.getFlags(), ui.getFlags2())).child("guid", ui.getGuid());
		int[] ui_keylist = ui.getKeylist();
		if (ui_keylist != null) {

			// Only non-zero access values get a KeyPerm, so keylist {0, 3} gives keyp[0] = null
			// and keyp[1] = KeyPerm(1, 3).
			KeyPerm[] keyp = new KeyPerm[ui_keylist.length];

			for (int i = 0; i < ui_keylist.length; i++) {
				int access = ui_keylist[i];
				if (access != 0)
					keyp[i] = new KeyPerm(i, ui_keylist[i]);
			}
			XmlClassList lst = new XmlClassList("key", keyp);

			out.elm.child("keylist", lst);
		}
		int[] ui_groupList = ui.getGroupList();
		if (ui_groupList != null) {
			GroupPerm[]gp = new GroupPerm[ui_groupList.length];
			// At most MAX_GROUPS ids are copied; for a longer group list the trailing slots of gp
			// stay null.
			for( int i=0; i<ui_groupList.length	&& i<UserInfoC.MAX_GROUPS; i++ )
				gp[i] = new GroupPerm( ui_groupList[i] );
			XmlClassList lst = new XmlClassList("group", gp);
			out.elm.child("grouplist", lst );
		}

                String[] ui_userProps = ui.getUserProps();
		// Exactly MAX_USERPROP properties are written, with 1-based ids and null values as "";
		// getUserProps must return an array at least that long.
		UserProperty[] up = new UserProperty[ UserInfoC.MAX_USERPROP ];
                for (int i = 0; i< up.length; i++)
                    {
                    String s = ui_userProps[i];
                    up[i] = new UserProperty( i+1, s != null ? s : "" );
                    }

		XmlClassList lst = new XmlClassList("prop", up);
		out.elm.child("proplist", lst );

		out.elm.child("postbox", "");
		if (ui.getPwd() != null) {
			// The password is written only when set and equal to neither of the two fixed strings
			// tested here.
			if (!ui.getPwd().equals("???") && !ui.getPwd().equals("(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd"))
				out.elm.child("pwd", ui.getPwd());
		}
	}
	public void read(XmlIn in) {
		if (in.attrs != null) {
			{
				String s = in.attrs.getValue("id");
				if (s != null)
					if (s.length() != 0)
						ui.setId(Integer.parseInt(s));
			}
			{
				String s = in.attrs.getValue("par");
				if (s != null)
					if (s.length() != 0)
						ui.setParent(Integer.parseInt(s));
			}
                        {
                            String s = in.attrs.getValue("superior");
                            if( s!=null && s.length()!=0)
                                ui.setSuperiorId(Integer.parseInt(s));
                        }
			{
				String s = in.attrs.getValue("type");
				if (s != null)
					ui.setType((s.equals("user") ? UserInfoC.TYPE_USER : UserInfoC.TYPE_GROUP));
			}
		}
		if (in.child != null) {
			// Alle uns namentlich nicht bekannten Kinder bzw deren Inhalte sollen 
			// ignoriert werden, deswegen behandeln wir die Postbox nicht gesondert
			if( in.child instanceof UserFlags )
			{
				UserFlags uf = (UserFlags) in.child;
				ui.setFlags( uf.flags );
				ui.setFlags2( uf.flags2 );
			}
			else if (in.child instanceof XmlClassList) { // Listen behandeln
				XmlClassList lst = (XmlClassList) in.child;
				XmlClass[] objs = lst.getObjs();

				if (lst.name != null) {
					// Entries update the existing keylist by id, so keys absent from the reply
					// keep their access; ids outside 0..MAX_KEY-1 are skipped, and a non-KeyPerm
					// entry fails the cast.
					if (lst.name.equals("keylist")) {
						for (int i = 0; i < objs.length; i++) {
							KeyPerm keyp = (KeyPerm) (objs[i]);
							if( keyp.id < 0 || keyp.id >= UserInfoC.MAX_KEY)
								continue;
							ui.getKeylist()[keyp.id] = keyp.access;
						}
					} else if (lst.name.equals("grouplist")) {
						// Unlike keys, the group list is replaced entirely, holding the ids in
						// reply order.
						int[] ui_groupList = new int[objs.length];
						ui.setGroupList( ui_groupList );

						for( int i=0; i<objs.length; i++ ) {
							GroupPerm group = (GroupPerm) objs[i];
							ui_groupList[i] = group.id;
						}
					}
					else if (lst.name.equals("proplist"))
					{
						for( int i=0; i<objs.length; i++ )
						{
							UserProperty up = (UserProperty) objs[i];
							// Property ids are 1-based: id 1 goes to index 0, and ids outside the
							// array are skipped.
							int idx = up.id - 1;
							if( idx < 0 || idx >= ui.getUserProps().length )
								continue;
							(ui.getUserProps())[ idx ] = up.value;
						}
					}
				}
			} // Strings und den Namen behandeln
			else if (in.child instanceof XmlIn) {
				XmlIn child = (XmlIn) in.child;
				if ( child.name.equals("name"))
					ui.setName( child.text );
				else if ( child.name.equals("desc"))
					ui.setDesc( child.text );
				else if ( child.name.equals("pwd"))
					; // Passwort wird nicht übernommen
				else if ( child.name.equals("postbox"))
					; // Postbox wird ignoriert

				else if ( child.name.equals("guid"))
					ui.setGuid( child.text );
				else if ( child.name.equals("timestamp"))
					ui.setTStamp( child.text );
			}
			}
	}
	/**
	 * Clears every access to 0, allocating MAX_KEY slots if no keylist exists, then sets the given
	 * ones; null keys leave all cleared. Example: one KeyPerm with id 2 and access 5 yields index
	 * 2 = 5 and every other 0, and an id past the array is dropped.
	 */
	public void setKeyPerm(KeyPerm[] keys) {
		int[] ui_keylist = ui.getKeylist();
		if (ui_keylist == null)
			ui.setKeylist( ui_keylist = new int[ UserInfoC.MAX_KEY ]);
		// alle Berechtigungen löschen
		for (int i = 0; i < ui_keylist.length; i++)
			ui_keylist[i] = 0;

		// und ein bißchen neue setzen ...
		if ( keys == null)
			return;
		for (int i = 0; i < keys.length; i++) {
			int id = keys[i].id;

			if (id < 0 || id >= ui_keylist.length)
				continue;
			ui_keylist[id] = keys[i].access;
		}
	}
}
