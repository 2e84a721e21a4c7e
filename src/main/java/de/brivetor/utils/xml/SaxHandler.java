package de.brivetor.utils.xml;

/**
 * Chooses the objects that {@link SaxParser} creates for the XML elements.
 */
public abstract class SaxHandler
{
  /** the command whose answer is parsed */
  protected String cmd = "";

  /**
   * @param name element name
   * @param parentObj object of the parent element, null for the root
   * @return the object that reads the element, or null to read it into an {@link XmlIn}
   */
  public abstract XmlClass createElement(String name, Object parentObj);
}
