package de.brivetor.utils.xml;

/**
 * An object that is written as an XML element by {@link XmlOut} and read
 * back from an XML element by {@link SaxParser}.
 */
public interface XmlClass
{
  /**
   * Writes attributes, text and children through {@code out.elm}.
   */
  void write(XmlOut out);

  /**
   * Called once with the element's attributes ({@code in.attrs}), once per
   * completed child element ({@code in.name}, {@code in.child}) and once
   * with the element's text ({@code in.text}), if it has any.
   */
  void read(XmlIn in);
}
