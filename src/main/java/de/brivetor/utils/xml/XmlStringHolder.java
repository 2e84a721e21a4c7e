/*
 * Holds one string that write puts out as element text and read takes back.
 */
package de.brivetor.utils.xml;

/**
 * Element whose text is a string value.
 */
public class XmlStringHolder implements XmlClass
{
  public String value;

  public XmlStringHolder()
  {
  }

  public XmlStringHolder(String value)
  {
    this.value = value;
  }

  @Override
  public void write(XmlOut out)
  {
    out.elm.text(value);
  }

  @Override
  public void read(XmlIn in)
  {
    if (in.text != null) {
      // Text given in successive read calls is appended, so "a" then "b" gives "ab".
      value = (value == null) ? in.text : value + in.text;
    }
  }
}
