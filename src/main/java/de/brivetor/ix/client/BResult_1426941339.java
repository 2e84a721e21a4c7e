package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.myelo.MyELOState;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1426941339 extends BMethodResult<MyELOState> {
}
