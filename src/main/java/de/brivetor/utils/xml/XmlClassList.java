package de.brivetor.utils.xml;

import java.util.LinkedList;
import java.util.List;

/**
 * A list element: when read, it collects the objects of its child elements;
 * when written, it writes each object as a child element named childName.
 */
public class XmlClassList implements XmlClass
{
  /** name given to the constructor: the list's element name when read */
  public String name;
  protected String childName;
  protected List<Object> objs;
  protected XmlClass[] xobjs;

  public XmlClassList(String name)
  {
    this.name = name;
    // Both constructors use one name for the list and for its child elements.
    this.childName = name;
  }

  public XmlClassList(String childName, XmlClass[] objs)
  {
    this(childName);
    this.xobjs = objs;
  }

  /**
   * @return the objects given to the constructor, or the objects of the children read
   */
  public XmlClass[] getObjs()
  {
    // The array is built once from the children read, keeping only XmlClass objects, so children
    // that arrived as XmlIn are left out. Reads after the first call do not change it.
    if (xobjs == null) {
      List<XmlClass> lst = new LinkedList<XmlClass>();
      if (objs != null) {
        for (Object obj : objs) {
          if (obj instanceof XmlClass) {
            lst.add((XmlClass)obj);
          }
        }
      }
      xobjs = lst.toArray(new XmlClass[lst.size()]);
    }
    return xobjs;
  }

  @Override
  public void write(XmlOut out)
  {
    if (xobjs != null) {
      for (int i = 0; i < xobjs.length; i++) {
        out.elm.child(childName, xobjs[i]);
      }
    }
  }

  @Override
  public void read(XmlIn in)
  {
    // The list is created on the first call, the attribute call, so a list read from XML has a
    // non-null objs even without children.
    if (objs == null) {
      objs = new LinkedList<Object>();
    }
    // Attribute and text calls add nothing.
    if (in.child != null) {
      objs.add(in.child);
    }
  }
}
