package de.brivetor.setup;

/**
 * Events the setup hands into the steps it runs.
 */
public interface ISetupEventInjection {

  /**
   * @return true if the setup was aborted and the step should stop
   */
  boolean checkAborted();
}
