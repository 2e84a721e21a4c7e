/*
 * Declares a serializable ValueClass with no fields of its own, so an instance carries only the
 * state inherited from ValueClass.
 */
package de.brivetor.ix.client.plugin;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class PluginMessageC.
 */
public class PluginMessageC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public PluginMessageC() {
  }
}
