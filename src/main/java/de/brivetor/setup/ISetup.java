package de.brivetor.setup;

/**
 * A setup step.
 */
public interface ISetup {
}
