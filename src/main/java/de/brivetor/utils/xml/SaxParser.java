package de.brivetor.utils.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses XML into the objects that a {@link SaxHandler} creates for its
 * elements (see {@link XmlClass#read(XmlIn)}).
 */
public class SaxParser
{
  private SaxParser()
  {
  }

  /** An element being read: its object (XmlClass, or XmlIn without a class) and its text. */
  private static class Level
  {
    final String name;
    final XmlClass obj;
    final XmlIn plain;
    /**
     * SAX may split one element's text over several characters() calls, so the text is collected
     * here.
     */
    final StringBuilder text = new StringBuilder();

    Level(String name, XmlClass obj, XmlIn plain)
    {
      this.name = name;
      this.obj = obj;
      this.plain = plain;
    }

    Object value()
    {
      return obj != null ? obj : plain;
    }
  }

  /**
   * Parses the XML text.
   * @param handler creates the objects
   * @param cmd the command whose answer the XML is, handed to the handler
   * @param xml XML text
   * @return object of the root element
   */
  public static Object parse(SaxHandler handler, String cmd, String xml)
    throws ParserConfigurationException, SAXException, IOException
  {
    return parse(handler, cmd, new InputSource(new StringReader(xml)));
  }

  /**
   * Parses the XML bytes; the encoding comes from the XML declaration (default UTF-8).
   */
  public static Object parse(SaxHandler handler, String cmd, byte[] xml)
    throws IOException
  {
    // Unlike the String variant, this one reports parser errors as IOException.
    try {
      return parse(handler, cmd, new InputSource(new ByteArrayInputStream(xml)));
    }
    catch (ParserConfigurationException | SAXException e) {
      throw new IOException(e);
    }
  }

  private static Object parse(final SaxHandler handler, String cmd, InputSource is)
    throws ParserConfigurationException, SAXException, IOException
  {
    // cmd is stored in the handler before parsing, and null becomes "". Two parses sharing one
    // handler at the same time overwrite each other's cmd.
    handler.cmd = cmd != null ? cmd : "";
    final Deque<Level> stack = new ArrayDeque<Level>();
    // This is a one-element array because the anonymous handler can only capture effectively final
    // locals.
    final Object[] root = new Object[1];
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // A document with a DOCTYPE is rejected with a SAXException, so no DTD or external entity is
    // read.
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    factory.newSAXParser().parse(is, new DefaultHandler() {
      @Override
      public void startElement(String uri, String localName, String qName, Attributes attributes)
      {
        Object parentObj = stack.isEmpty() ? null : stack.peek().value();
        // The attributes are copied because the parser may reuse its Attributes object after
        // startElement returns.
        AttributesImpl attrs = new AttributesImpl(attributes);
        XmlClass obj = handler.createElement(qName, parentObj);
        Level level;
        if (obj != null) {
          level = new Level(qName, obj, null);
          // The attribute call always comes first, before any child or text call.
          obj.read(new XmlIn(qName, attrs, null, null));
        }
        else {
          level = new Level(qName, null, new XmlIn(qName, attrs, null, null));
        }
        stack.push(level);
      }

      @Override
      public void characters(char[] ch, int start, int length)
      {
        // characters() only arrives inside an element, so the stack is not empty. Whitespace
        // between child elements is collected too.
        stack.peek().text.append(ch, start, length);
      }

      @Override
      public void endElement(String uri, String localName, String qName)
      {
        Level level = stack.pop();
        String text = level.text.toString();
        if (level.obj != null) {
          // Whitespace-only text is not handed to an XmlClass, and text that is handed on keeps
          // its surrounding whitespace. This call comes after all child calls.
          if (text.trim().length() != 0) {
            level.obj.read(new XmlIn(level.name, null, text, null));
          }
        }
        else if (text.length() != 0) {
          level.plain.text = text;
        }
        // An empty stack after the pop means the root element has ended.
        if (stack.isEmpty()) {
          root[0] = level.value();
        }
        else {
          Level parent = stack.peek();
          // A child of an element without an XmlClass is dropped. Only XmlClass parents receive
          // children, and they get them in document order.
          if (parent.obj != null) {
            parent.obj.read(new XmlIn(level.name, null, null, level.value()));
          }
        }
      }
    });
    return root[0];
  }
}
