package de.brivetor.utils.xml;

import org.xml.sax.Attributes;

/**
 * What {@link XmlClass#read(XmlIn)} receives: either the attributes of the
 * element, or a completed child (its name and its object), or the element's
 * text. The fields that do not belong to the call are null.
 * <br>
 * An element for which the {@link SaxHandler} creates no object is handed to
 * its parent as an XmlIn child holding the element's name, attributes and text.
 */
public class XmlIn
{
  /** element name; for a child call the name of the child element */
  public String name;
  /** attributes of the element */
  public Attributes attrs;
  /** text of the element */
  public String text;
  /** object of the completed child element */
  public Object child;

  /**
   * Package-private: only SaxParser creates these. For an element without an XmlClass, the parser
   * fills in text only when the element ends.
   */
  XmlIn(String name, Attributes attrs, String text, Object child)
  {
    this.name = name;
    this.attrs = attrs;
    this.text = text;
    this.child = child;
  }
}
