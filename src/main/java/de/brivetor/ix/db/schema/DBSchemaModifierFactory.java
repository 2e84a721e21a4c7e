package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.DBConnection;

/**
 * Factory to create dialect specific {@link DBSchemaModifier} instances.
 */
public interface DBSchemaModifierFactory
{
  /**
   * Each call binds a new modifier to the given connection; the modifier issues all of its
   * statements through that connection.
   */
  public DBSchemaModifier createDBSchemaModifier(DBConnection connection);
}
