package de.brivetor.ix.strm;

/**
 * Registers the methods of the incoming requests while they run.
 */
public interface IxCurrentMethods {

  /**
   * A method starts running.
   */
  void add(IxDataStream.Method m);

  /**
   * A method has ended.
   */
  void remove(IxDataStream.Method m);
}
