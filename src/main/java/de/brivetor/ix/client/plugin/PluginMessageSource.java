package de.brivetor.ix.client.plugin;

/**
 * Constants of PluginMessageSource, sent over the wire by their ordinal.
 */
public enum PluginMessageSource {

  
}
