/*
 * An Oracle variant that creates no procedures and overrides nothing, so all its behaviour comes
 * from StoredProcedures.
 */
package de.brivetor.ix.data.oracle;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.StoredProcedures;

public class StoredProceduresOracle extends StoredProcedures
{

  public StoredProceduresOracle(DB db)
  {
  }

}
