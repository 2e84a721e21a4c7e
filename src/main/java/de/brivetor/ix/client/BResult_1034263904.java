package de.brivetor.ix.client;

import byps.BMethodResult;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1034263904 extends BMethodResult<CombineAclResult> {
}
