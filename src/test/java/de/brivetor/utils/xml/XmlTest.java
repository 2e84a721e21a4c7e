/*
 * Round-trips XmlClass objects: XmlOut writes them with attributes and escaped child text, and
 * SaxParser rebuilds them through a SaxHandler whose createElement picks the class for each
 * element name, using the parse command and the parent object as context. Elements for which the
 * handler returns null reach the parent's read as XmlIn values.
 */
package de.brivetor.utils.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class XmlTest {

  static class Item implements XmlClass {
    String name;
    int size;
    String note;

    /**
     * The handler uses this constructor to create empty items that read then fills.
     */
    Item() {
    }

    Item(String name, int size) {
      this.name = name;
      this.size = size;
    }

    public void write(XmlOut out) {
      // The note text holds <, & and quotes so that the writer's escaping is exercised.
      out.elm.attr("name", name).attr("size", size).child("note", new XmlStringHolder("a<b & \"c\""));
    }

    public void read(XmlIn in) {
      // The guard lets read be called without attributes, as when a child is handed in.
      if (in.attrs != null) {
        name = in.attrs.getValue("name");
        size = Integer.parseInt(in.attrs.getValue("size"));
      }
      if (in.child instanceof XmlStringHolder && in.name.equals("note")) {
        note = ((XmlStringHolder)in.child).value;
      }
    }
  }

  static class Handler extends SaxHandler {
    public XmlClass createElement(String name, Object parentObj) {
      if (name.equals("items")) {
        return new XmlClassList(name);
      }
      if (name.equals("item")) {
        return new Item();
      }
      // cmd is the command string given to SaxParser.parse; notes become string holders only under
      // an Item and only for cmd=list.
      if (name.equals("note") && parentObj instanceof Item && cmd.equals("cmd=list")) {
        return new XmlStringHolder();
      }
      return null;
    }
  }

  @Test
  void writtenObjectsAreReadBack() throws Exception {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    XmlOut out = new XmlOut(bos);
    // The non-ASCII name checks that the output is UTF-8.
    out.write("items", new XmlClassList("item", new XmlClass[] { new Item("\u00e4x", 1), new Item("y", 2) }));
    String xml = bos.toString("UTF-8");
    assertTrue(xml.contains("<item name=\"\u00e4x\" size=\"1\"><note>a&lt;b &amp; &quot;c&quot;</note></item>"), xml);

    Object obj = SaxParser.parse(new Handler(), "cmd=list", bos.toByteArray());
    XmlClassList lst = (XmlClassList)obj;
    assertEquals("items", lst.name);
    XmlClass[] objs = lst.getObjs();
    assertEquals(2, objs.length);
    Item first = (Item)objs[0];
    assertEquals("\u00e4x", first.name);
    assertEquals(1, first.size);
    assertEquals("a<b & \"c\"", first.note);
    assertEquals(2, ((Item)objs[1]).size);
  }

  @Test
  void elementsWithoutClassArriveAsXmlIn() throws Exception {
    final Object[] child = new Object[1];
    XmlClass root = new XmlClass() {
      public void write(XmlOut out) {
      }

      public void read(XmlIn in) {
        if (in.child != null) {
          child[0] = in.child;
        }
      }
    };
    SaxParser.parse(new SaxHandler() {
      public XmlClass createElement(String name, Object parentObj) {
        // Only the root gets a class; every nested element returns null and so arrives in read as
        // an XmlIn carrying its name, text and attributes.
        return parentObj == null ? root : null;
      }
    }, "", "<server_error>\n<message id=\"7\">disk full</message>\n</server_error>"
        .getBytes(StandardCharsets.UTF_8));
    XmlIn in = (XmlIn)child[0];
    assertEquals("message", in.name);
    assertEquals("disk full", in.text);
    assertEquals("7", in.attrs.getValue("id"));
  }
}
