package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.esearch.configpage.ESStatusObj;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_202623104 extends BMethodResult<ESStatusObj> {
}
