/*
 * Feeds EswReader small ESW texts and records what it hands to an EswReaderDataInterface proxy.
 * The proxy stores the first argument of each call by method name, so a repeated call keeps only
 * its last value. It answers int methods with 0 and every other method with null. The tests cover
 * unquoting, the three date forms, a key section without text, and the hex export ids.
 */
package de.brivetor.utils.io.esw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class EswReaderTest {

  @Test
  void readsGeneralSectionWithItsDateRules() throws Exception {
    // DELDATE is written as the integer date of 2030-01-01 in the default zone, so reading it back
    // must give that ISO date.
    int delDate = EloDate.parseDate(ISODate.toDate("20300101000000", TimeZone.getDefault()));
    String esw = "[GENERAL]\r\n"
        + "VERSION=9\r\n"
        + "SHORTDESC=\"Invoice 4711\"\r\n"
        + "GUID=\"(ABC)\"\r\n"
        + "OBJID=42\r\n"
        + "ABLDATE=05.03.2024\r\n"
        + "DOCDATEISO=20240305093000\r\n"
        + "DELDATE=" + delDate + "\r\n"
        + "\r\n";
    final Map<String, Object> calls = new HashMap<String, Object>();
    EswReaderDataInterface data = (EswReaderDataInterface)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { EswReaderDataInterface.class }, (proxy, method, args) -> {
          // Calls without arguments are not recorded in this test.
          if (args != null) {
            calls.put(method.getName(), args[0]);
          }
          return method.getReturnType() == int.class ? 0 : null;
        });
    new EswReader().readEswInDataFromStream(new ByteArrayInputStream(esw.getBytes(StandardCharsets.UTF_8)), data);

    // quoted values of the Windows client lose their quotes
    assertEquals("Invoice 4711", calls.get("setName"));
    assertEquals("(ABC)", calls.get("setGuid"));
    assertEquals(42, calls.get("setObjId"));
    // display date: local date at noon; ISO date: UTC to local; integer date: the archive's date
    assertEquals("20240305120000", calls.get("setIDateIso"));
    assertEquals(TimeStamp.convertISOfromUTCtoLocale("20240305093000"), calls.get("setXDateIso"));
    assertEquals("20300101000000", calls.get("setDelDateIso"));
  }

  @Test
  void keySectionWithoutTextStillLoads() throws Exception {
    final Map<String, Object> calls = new HashMap<String, Object>();
    EswReaderDataInterface data = (EswReaderDataInterface)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { EswReaderDataInterface.class }, (proxy, method, args) -> {
          // Here calls without arguments are recorded too, with null as the value.
          calls.put(method.getName(), args != null ? args[0] : null);
          return method.getReturnType() == int.class ? 0 : null;
        });
    // The key section holds only its KEYKEY line and no text.
    String esw = "[KEY1]\r\nKEYKEY=INVOICENO\r\n";
    new EswReader().readEswInDataFromStream(new ByteArrayInputStream(esw.getBytes(StandardCharsets.UTF_8)), data);
    assertEquals("INVOICENO", calls.get("setObjKeyName"));
  }

  @Test
  void exportIdsReadBack() {
    // 298 is 0x12A, written as eight upper-case hex digits.
    assertEquals("0000012A", EswUtils.getExportId(298));
    // getIntId also reads 298 back from the document version form and the attachment form of the
    // id.
    assertEquals(298, EswUtils.getIntId(EswUtils.getDocVersExportId(298)));
    assertEquals(298, EswUtils.getIntId(EswUtils.getAttachmentExportId(298)));
  }
}
