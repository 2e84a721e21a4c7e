/*
 * Collects orgunit entries. read appends each parsed child to objs, and getObjs turns them into an
 * OrgUnitInfoXml array once and caches it. write emits one childName element per cached entry, so
 * it needs xobjs set through the constructor or getObjs.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

import java.util.LinkedList;
import java.util.List;

public class OrgUnitList implements XmlClass
{
	  protected String childName = "orgunit";
	  protected List<Object> objs;
	  protected OrgUnitInfoXml[] xobjs;

	  public OrgUnitList() {}

	  public OrgUnitList(String childName, OrgUnitInfoXml[] xobjs)
	  {
	    this.childName = childName;
	    this.xobjs = xobjs;
	  }

	  public OrgUnitInfoXml[] getObjs()
	  {
	    if (this.xobjs != null) {
	      return this.xobjs;
	    }
	    if (this.objs == null) {
	      return null;
	    }
	    // Children added by read after this point are not reflected, since later calls return the
	    // cached array.
	    this.xobjs = this.objs.toArray(new OrgUnitInfoXml[this.objs.size()]);

	    return this.xobjs;
	  }

	  public void write(XmlOut out)
	  {
	    for (int i = 0; i < this.xobjs.length; i++)
	      out.elm.child(this.childName, this.xobjs[i]);
	  }

	  public void read(XmlIn in)
	  {
	    if (this.objs == null)
	      this.objs = new LinkedList<>();
	    if (in.child != null)
	      this.objs.add(in.child);
	  }
}
