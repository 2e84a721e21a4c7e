package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.plugin.PluginInfo;

import java.util.List;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1118179461 extends BMethodResult<List<PluginInfo>> {
}
