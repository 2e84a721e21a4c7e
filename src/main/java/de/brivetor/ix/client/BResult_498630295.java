package de.brivetor.ix.client;

import byps.BMethodResult;

import java.util.Map;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_498630295 extends BMethodResult<Map<Integer,String>> {
}
