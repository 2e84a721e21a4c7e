package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.myelo.MyELOContent;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1585309177 extends BMethodResult<MyELOContent> {
}
