/*
 * Collects user elements: read gathers each parsed child into a linked list, getObjs turns it into
 * a UserInfoXml array once and caches it, and write emits that array with a tag attribute.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

import java.util.LinkedList;
import java.util.List;

public class UserList implements XmlClass {
	public UserList() {
	}
	public UserList(String name, UserInfoXml[] objs) {
		  childName = name;
		  this.xobjs = objs;
	}
	protected String childName = "user";
	public int tag;
	protected UserInfoXml[] xobjs;
	protected List<Object> objs;

	public UserInfoXml[] getObjs() {
			  if (xobjs != null)
					return xobjs;
			  if (objs == null)
					return null;
			  // Children added by read after this first conversion are not seen, since the cached
			  // xobjs is returned; a child that is not a UserInfoXml makes toArray throw
			  // ArrayStoreException.
			  UserInfoXml[] objsArray = objs.toArray(new UserInfoXml[objs.size()]);
			  xobjs = objsArray;
			  return objsArray;
	}

	public void write(XmlOut out) {
		out.elm.attr("tag", tag);
		// xobjs must be set, by the constructor or getObjs, before write is called.
		for (int i = 0; i < xobjs.length; i++)
			out.elm.child(childName, xobjs[i]);
	}
	public void read(XmlIn in) {
		if (in.attrs != null) {
			String s = in.attrs.getValue("tag");
			if (s != null)
				if (s.length() != 0)
					tag = Integer.parseInt(s);
		}
		if (objs == null)
			objs = new LinkedList<Object>();
		if (in.child != null) {
			objs.add(in.child);	
		}
	}
}
