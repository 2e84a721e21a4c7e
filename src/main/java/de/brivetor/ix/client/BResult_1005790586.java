package de.brivetor.ix.client;

import byps.BMethodResult;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1005790586 extends BMethodResult<ContextTerm[]> {
}
