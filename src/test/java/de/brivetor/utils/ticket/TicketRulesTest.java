/*
 * Checks ticket rules and the three XML parsers for access manager answers: right checks,
 * remaining validity with its grace period, and which attributes each parser needs before it
 * accepts an answer.
 */
package de.brivetor.utils.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TicketRulesTest {

  @Test
  void rightsAndValidity() {
    Ticket t = new Ticket("T1", 0x5, "127.0.0.1", 60, 7);
    // checkRights passes only when every requested bit is held: 0x5 holds 0x4 and 0x1, while 0x6
    // also asks for 0x2, which 0x5 lacks.
    assertTrue(t.checkRights(0x4));
    assertTrue(t.checkRights(0x5));
    assertFalse(t.checkRights(0x6));
    // Checking above 55 rather than exactly 60 leaves room for the time spent between construction
    // and the check.
    assertTrue(t.getValidSeconds() > 55);
    // an expired ticket stays valid for its duration plus 10 seconds more
    Ticket expired = new Ticket("T2", 0, "h", -5, 7);
    assertTrue(expired.getValidSeconds() < 0);
    assertTrue(expired.isValidExtended());
    // At -20 seconds the ticket is beyond the 10-second grace, so it is no longer valid.
    assertFalse(new Ticket("T3", 0, "h", -20, 7).isValidExtended());
  }

  @Test
  void parsersReadTheAccessManagerAnswers() throws IOException {
    // The space before 300 in dur is accepted and the number still parses.
    ParseTicket pt = new ParseTicket("<ticket dur=\" 300\">ABC</ticket>".getBytes());
    assertEquals("ABC", pt.getTicketId());
    assertEquals(300, pt.getTicketDuration());
    // Without a dur attribute the answer is refused.
    assertThrows(IOException.class, () -> new ParseTicket("<ticket>ABC</ticket>".getBytes()));

    Ticket t = new ParseTicketInfo(("<tickinfo user=\"3\" flags=\"1\" host=\"10.0.0.1\" valid=\"60\">"
        + "<group id=\"4\"/><group id=\"9\"/></tickinfo>").getBytes(), "ABC").getTicket();
    assertEquals("ABC", t.getTicketId());
    assertEquals(3, t.getUserId());
    assertEquals(Arrays.asList(4, 9), t.getGroupIds());
    // An answer with only user, lacking flags, host, valid and groups, is refused.
    assertThrows(IOException.class, () -> new ParseTicketInfo("<tickinfo user=\"3\"/>".getBytes(), "ABC"));

    ParseChallenge pc = new ParseChallenge("<challenge externlogin=\"true\">xyz</challenge>".getBytes());
    assertEquals("xyz", pc.getChallenge());
    assertTrue(pc.isExternLogin());
    assertThrows(IOException.class, () -> new ParseChallenge("<other/>".getBytes()));
  }
}
