package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.plugin.PluginMessage;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1652390957 extends BMethodResult<PluginMessage> {
}
