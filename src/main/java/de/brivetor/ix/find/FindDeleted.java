/*
 * Turns the deleted-entry options of a search into a bit mask and appends the matching test on a
 * deleted-flag column to a where clause.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.db.DBWhere;

public class FindDeleted {
  
  public static int NOT_DELETED = 1<<0;
  public static int DELETED = 1<<1;
  public static int ALL = NOT_DELETED | DELETED;
  
  public static int fromOptions(FindOptions fo) {
    // A null option object yields ALL. inclDeleted alone gives DELETED|NOT_DELETED = ALL,
    // onlyDeleted gives DELETED, and neither gives NOT_DELETED.
    return fo != null ? 
      (fo.isInclDeleted() ? DELETED : 0) 
      | (fo.isOnlyDeleted() ? DELETED : 0) 
      | (!fo.isOnlyDeleted() ? NOT_DELETED : 0) : ALL;
  }

  public static boolean addFindDeletedColumn(DBWhere where, String column, FindOptions fo, boolean addAnd) {
    return addFindDeletedColumn(where,column,fromOptions(fo),addAnd);
  }
  
  public static boolean addFindDeletedColumn(DBWhere where, String column, int findDeleted, boolean addAnd) {

    // ALL, or any other mask such as 0, adds nothing and returns addAnd unchanged, so callers can
    // pass the result on to the next condition.
    if (findDeleted != ALL){
      if (findDeleted == DELETED) {
        if (addAnd) {
          where.add(" and ");
        }
        where.add(" (").add(column).add("<>0)");
        addAnd = true;
      } else if (findDeleted == NOT_DELETED){
        if (addAnd) {
          where.add(" and ");
        }
        where.add(" (").add(column).add("=0)");
        addAnd = true;
      }
    }
    return addAnd;
  }

}
