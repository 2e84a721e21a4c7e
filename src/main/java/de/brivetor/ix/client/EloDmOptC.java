package de.brivetor.ix.client;

/**
 * <p> Member constants of EloDmOpt.
 * </p>
 */
public class EloDmOptC extends EloDmOptDataC
{
  /**
   * Adds no members; all constants come from EloDmOptDataC.
   */
  private static final long serialVersionUID = 1L;
}
