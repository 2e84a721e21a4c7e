package de.brivetor.utils.xml;

/**
 * Element that only carries text, e.g. {@code <fclip>abc</fclip>}.
 */
public class XmlChild implements XmlClass
{
  public String text;

  public XmlChild()
  {
  }

  @Override
  public void write(XmlOut out)
  {
    out.elm.text(text);
  }

  @Override
  public void read(XmlIn in)
  {
    if (in.text != null) {
      // Text calls append, so split text joins up. With no text the field stays null.
      text = (text == null) ? in.text : text + in.text;
    }
  }
}
