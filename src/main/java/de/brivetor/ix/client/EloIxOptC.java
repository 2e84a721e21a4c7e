package de.brivetor.ix.client;

/**
 * <p> Member constants of EloIxOpt.
 * </p>
 */
public class EloIxOptC extends EloIxOptDataC
{
  /**
   * Adds no members; all constants come from EloIxOptDataC.
   */
  private static final long serialVersionUID = 1L;
}
