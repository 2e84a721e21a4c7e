/*
 * Holds one int that write puts out as element text and read parses back.
 */
package de.brivetor.utils.xml;

/**
 * Element whose text is an int value.
 */
public class XmlIntHolder implements XmlClass
{
  public int value;

  public XmlIntHolder()
  {
  }

  public XmlIntHolder(int value)
  {
    this.value = value;
  }

  @Override
  public void write(XmlOut out)
  {
    out.elm.text(Integer.toString(value));
  }

  @Override
  public void read(XmlIn in)
  {
    // Null or blank text keeps the old value; non-numeric text throws NumberFormatException.
    if (in.text != null && in.text.trim().length() != 0) {
      value = Integer.parseInt(in.text.trim());
    }
  }
}
