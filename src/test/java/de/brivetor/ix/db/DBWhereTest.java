/*
 * Checks how DBWhere expands placeholders for lists, prints values inline and splits long id
 * lists.
 */
package de.brivetor.ix.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DBWhereTest {

  @Test
  void inListsExpandTheirMarkAndKeepTheValueOrder() {
    DBWhere w = new DBWhere(null);
    w.add("objid in ?", Arrays.asList(1, 2, 3)).add(" and objstatus = ?", 5);
    // A list bound to one ? becomes one ? per element, so three ids plus the status give 4 bound
    // values.
    assertEquals("objid in (?,?,?) and objstatus = ?", w.getString());
    assertEquals(4, w.getNumberOfObjs());
    assertEquals("objid in (1,2,3) and objstatus = 5", w.toString());

    w = new DBWhere(null);
    w.add("a = ? and b = ?", 7, 8).add(" and c in ?", new DBWhere.In(new byte[] {1, 2}));
    // toString inlines the values in order; a DBWhere.In over a byte array prints as (1,2).
    assertEquals("a = 7 and b = 8 and c in (1,2)", w.toString());
  }

  @Test
  void bigIdListsAreSplitIntoGroupsOfHundred() throws Exception {
    List<Integer> ids = new ArrayList<>();
    for (int i = 0; i < 250; i++)
      ids.add(i);
    DBWhere w = new DBWhere(null);
    w.addBigIdList("objid", ids);
    String sql = w.getString();
    // 250 ids form groups of 100, 100 and 50 joined by or, which gives three parts; 200 ids give
    // two.
    assertEquals(3, sql.split(" or ").length);
    assertEquals(250, w.getNumberOfObjs());
    assertEquals(250, sql.chars().filter(c -> c == '?').count());

    w = new DBWhere(null);
    w.addBigIdList("objid", ids.subList(0, 200));
    assertEquals(2, w.getString().split(" or ").length);
  }
}
