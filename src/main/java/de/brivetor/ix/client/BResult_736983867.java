package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.esearch.configpage.ESInfoObj;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_736983867 extends BMethodResult<ESInfoObj> {
}
