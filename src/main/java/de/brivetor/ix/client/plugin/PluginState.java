package de.brivetor.ix.client.plugin;

/**
 * Constants of PluginState, sent over the wire by their ordinal.
 */
public enum PluginState {

  
}
