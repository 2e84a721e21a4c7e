/*
 * Parses SOAP requests into parameter objects with SOAPMessage, calls the registered object
 * through SOAPService and checks the written response. Covers bean discovery through getters and
 * setters in literal mode, field mapping by SOAPName with unwrapped arrays, the hidden cookie
 * parameter, date formatting and the refusal of unknown methods.
 */
package eu.fenvatia.net.soap;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import eu.fenvatia.net.soap.test.IHelloWorld;
import eu.fenvatia.net.soap.test.SOAPFakeObj;
import eu.fenvatia.net.soap.test.SOAPHelloWorld;

class SOAPMessageTest {

  /**
   * The t prefix maps to urn:t, the namespace each service here is created with.
   */
  private static final String ENV = "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:t=\"urn:t\"><e:Body>";
  private static final String END = "</e:Body></e:Envelope>";

  /**
   * Only fields with SOAPName are read and written; m_notExported keeps its default.
   */
  public static class Item extends SOAPObjectBase {
    @SOAPName("Name") public String m_name = "";
    @SOAPName("Values") public int[] m_values = new int[0];
    public String m_notExported = "x";
  }

  public static class Port {
    public SOAPCallCookie m_cookie;

    /**
     * The SOAPHidden cookie is not taken from the message; the call supplies it, and the test
     * checks that it is the same object that call returns.
     */
    public Item echo(@SOAPHidden SOAPCallCookie cookie, @SOAPName("item") Item item) {
      m_cookie = cookie;
      return item;
    }
  }

  private static String response(SOAPService service, SOAPCallCookie cookie) throws Exception {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    new SOAPMessage(service, cookie).writeResponseToStream(bos);
    // Whitespace between tags is removed so the contains checks do not depend on indentation.
    return bos.toString("UTF-8").replaceAll(">\\s+<", "><");
  }

  @Test
  void getSetBeanRoundTripsInLiteralMode() throws Exception {
    SOAPService service = new SOAPService("S", "/s", "urn:t");
    service.setMethodDiscoverMode(MethodDiscoverMode.GetSetMethods);
    // In literal mode the response elements carry no xsi:type, unlike the second test's output,
    // which has them.
    service.setRpcMode("literal");
    service.appendObject(new SOAPHelloWorld(), IHelloWorld.class);
    SOAPMessage msg = new SOAPMessage(ENV + "<t:SendFakeObj><t:fakeObj><t:FakeBool>true</t:FakeBool>"
        + "<t:FakeDate>2020-05-04T03:02:01+00:00</t:FakeDate><t:FakeString>hi</t:FakeString></t:fakeObj></t:SendFakeObj>" + END, service, null);
    msg.parse();
    SOAPFakeObj obj = (SOAPFakeObj) msg.getParameters().get("fakeObj");
    assertTrue(obj.isFakeBool());
    assertEquals("hi", obj.getFakeString());
    // 2020-05-04T03:02:01 UTC is 1588561321 seconds after the epoch, hence 1588561321000 ms.
    assertEquals(new Date(1588561321000L), obj.getFakeDate());
    String s = response(service, service.call(msg.getMethod(), msg.getParameters(), null));
    assertTrue(s.contains("<tns:SendFakeObjResult><tns:FakeBool>true</tns:FakeBool><tns:FakeDate>"), s);
    assertTrue(s.contains("<tns:FakeString>hi</tns:FakeString></tns:SendFakeObjResult>"), s);
  }

  @Test
  void annotatedFieldsUnwrappedArraysAndTheHiddenCookie() throws Exception {
    SOAPService service = new SOAPService("S", "/s", "urn:t");
    // With wrapping off, each array element appears as its own Values element with no wrapper
    // around them.
    service.setWrapArrays(false);
    Port port = new Port();
    service.appendObject(port);
    SOAPMessage msg = new SOAPMessage(ENV + "<t:echo><item><Name>n</Name><Values>1</Values><Values>2</Values>"
        + "<m_notExported>y</m_notExported></item></t:echo>" + END, service, null);
    msg.parse();
    Item item = (Item) msg.getParameters().get("item");
    assertEquals("n", item.m_name);
    assertArrayEquals(new int[] {1, 2}, item.m_values);
    assertEquals("x", item.m_notExported);
    SOAPCallCookie cookie = service.call(msg.getMethod(), msg.getParameters(), null);
    assertSame(cookie, port.m_cookie);
    String s = response(service, cookie);
    // The result type is named from the binary class name, including the $ of the nested class.
    assertTrue(s.contains("<result xsi:type=\"tns:SOAPMessageTest$Item\"><Name xsi:type=\"xsd:string\">n</Name>"
        + "<Values xsi:type=\"xsd:int\">1</Values><Values xsi:type=\"xsd:int\">2</Values></result>"), s);
    assertFalse(s.contains("m_notExported"), s);
  }

  @Test
  void halfHourZoneOffsetKeepsItsMinutes() {
    // The default zone is changed for the whole JVM, so it is restored in finally.
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    try {
      // Epoch zero in UTC+05:30 is 05:30 local time, and the offset keeps its 30 minutes.
      assertEquals("1970-01-01T05:30:00+05:30", SOAPTools.formatDate(new Date(0), false));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  void unknownMethodIsRefused() {
    SOAPService service = new SOAPService("S", "/s", "urn:t");
    service.appendObject(new SOAPHelloWorld());
    SOAPMessage msg = new SOAPMessage(ENV + "<t:Nope/>" + END, service, null);
    assertThrows(Exception.class, msg::parse);
  }
}
