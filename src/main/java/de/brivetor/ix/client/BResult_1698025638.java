package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.myelo.HtCloudData;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1698025638 extends BMethodResult<HtCloudData> {
}
