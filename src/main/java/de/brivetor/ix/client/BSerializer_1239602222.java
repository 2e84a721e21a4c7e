/*
 * Converts a map from String keys to HashTag values to and from a length-prefixed run of pairs.
 * write emits the entry count and then, for each entry, the key string followed by the value as a
 * nested object. read rebuilds the map in the same step order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import de.brivetor.ix.client.feed.HashTag;

public class BSerializer_1239602222 extends BSerializer_13 {

	public static final BSerializer instance = new BSerializer_1239602222();

	public BSerializer_1239602222() {
		super(1239602222);
	}
	
	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		BBufferBin bbuf_ = bin_.bbuf;
		// The result is always a HashMap, whatever Map type was written, so the sender's entry
		// order is not kept.
		java.util.HashMap<String, HashTag> map_ = new java.util.HashMap<String, HashTag>();
		bin_.onObjectCreated(map_);
		int n_ = bbuf_.getLength();
		// An empty map arrives as n_ = 0, and the loop reads nothing.
		for (int i = 0; i < n_; i++) {
			String key_ = bbuf_.getString();
			HashTag obj_ = (HashTag) bin_.readObj(false, null);
			map_.put(key_, obj_);
		}
		return map_;
	}
	
	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		java.util.Map<String, HashTag> map_ = (java.util.Map<String, HashTag>) o_;
		int n_ = map_.size();
		bbuf_.putLength(n_);
		for (java.util.Map.Entry<String, HashTag> obj_ : map_.entrySet()) {
			// A null key is written as "" and so reads back as "". If the map also held a "" key,
			// the later put in read overwrites the earlier one and the map shrinks by one.
			bbuf_.putString(obj_.getKey() != null ? obj_.getKey() : "");
			bout_.writeObj(obj_.getValue(), false, null);
		}
	}
}
