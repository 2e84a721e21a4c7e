package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.plugin.PluginInfo;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1597637633 extends BMethodResult<PluginInfo> {
}
