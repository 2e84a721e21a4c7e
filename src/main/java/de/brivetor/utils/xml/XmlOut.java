package de.brivetor.utils.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes {@link XmlClass} objects as UTF-8 XML into a stream. While an
 * object writes itself, {@link #elm} is its element: attributes first, then
 * text and children.
 */
public class XmlOut
{
  /** The element being written. */
  public Element elm;

  private final Writer wr;
  /**
   * buf is non-null only inside write(name, obj). Element appends to it, so elements can only be
   * made there.
   */
  private StringBuilder buf;

  public XmlOut(OutputStream os)
  {
    // UTF-8 here matches the encoding that the XML declaration names.
    wr = new OutputStreamWriter(os, StandardCharsets.UTF_8);
  }

  /**
   * An element being written.
   */
  public class Element
  {
    private final String name;
    /**
     * True until '>' closes the start tag. After that, attr() writes nothing.
     */
    private boolean open = true;

    Element(String name)
    {
      this.name = name;
      buf.append('<').append(name);
    }

    public Element attr(String attrName, String value)
    {
      if (value != null && open) {
        buf.append(' ').append(attrName).append("=\"").append(trafoCharacters(value)).append('"');
      }
      return this;
    }

    public Element attr(String attrName, int value)
    {
      return attr(attrName, Integer.toString(value));
    }

    public Element attr(String attrName, long value)
    {
      return attr(attrName, Long.toString(value));
    }

    private void closeStartTag()
    {
      if (open) {
        buf.append('>');
        open = false;
      }
    }

    public Element text(String text)
    {
      if (text != null) {
        closeStartTag();
        buf.append(trafoCharacters(text));
      }
      return this;
    }

    /**
     * Writes obj as child element; a null obj writes nothing.
     */
    public Element child(String childName, XmlClass obj)
    {
      if (obj != null) {
        closeStartTag();
        writeElement(childName, obj);
      }
      return this;
    }

    /**
     * Writes a child element that holds text; a null text writes nothing.
     */
    public Element child(String childName, String text)
    {
      if (text != null) {
        closeStartTag();
        // Example: child("a", "x<y") writes "<a>x&lt;y</a>". The element name is written as given.
        buf.append('<').append(childName).append('>').append(trafoCharacters(text))
            .append("</").append(childName).append('>');
      }
      return this;
    }

    void end()
    {
      // No text and no children gives "<name/>". text("") still closes the start tag and gives
      // "<name></name>".
      if (open) {
        buf.append("/>");
      }
      else {
        buf.append("</").append(name).append('>');
      }
    }
  }

  private void writeElement(String name, XmlClass obj)
  {
    // Saves and restores elm, so a nested object's write returns to its parent element.
    Element parent = elm;
    elm = new Element(name);
    obj.write(this);
    elm.end();
    elm = parent;
  }

  /**
   * Writes the XML document with obj as root element and flushes it into the stream.
   */
  public void write(String name, XmlClass obj)
  {
    // The whole document is built in memory first. If obj.write throws, nothing reaches the
    // stream.
    buf = new StringBuilder();
    buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    writeElement(name, obj);
    try {
      wr.write(buf.toString());
      wr.flush();
    }
    catch (IOException e) {
      // Wrapped unchecked so that write() needs no throws clause.
      throw new UncheckedIOException(e);
    }
    buf = null;
  }

  public void close() throws IOException
  {
    // Also closes the stream given to the constructor.
    wr.close();
  }

  /**
   * Replaces the characters that XML reserves by entities.
   */
  public static String trafoCharacters(String s)
  {
    // null becomes "". Example: a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;.
    if (s == null) {
      return "";
    }
    StringBuilder sb = new StringBuilder(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
