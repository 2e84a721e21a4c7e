package de.brivetor.ix.client;

/**
 * <p> Member constants of EloFtOpt.
 * </p>
 */
public class EloFtOptC extends EloFtOptDataC
{
  /**
   * Adds no members; all constants come from EloFtOptDataC.
   */
  private static final long serialVersionUID = 1L;
}
