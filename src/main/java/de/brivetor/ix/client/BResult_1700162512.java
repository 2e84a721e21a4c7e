package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.fio.FioResult;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1700162512 extends BMethodResult<FioResult> {
}
