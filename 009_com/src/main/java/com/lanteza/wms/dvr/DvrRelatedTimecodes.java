/*
 * Holds three related long timecodes a, v and d, each -1 until set, and prints them with a fixed
 * format.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractParser$1;

public class DvrRelatedTimecodes {
	
	public long a = -1;
	public long v = -1;
	public long d = -1;

	public DvrRelatedTimecodes() {}
	
	public DvrRelatedTimecodes(long a, long v, long d) {
		this.a = a;
		this.v = v;
		this.d = d;
	}
	
@Override
public String toString() {
		return String.format(AbstractParser$1.equals(83 + (26 + 83) + 26, ""), a, v, d);
}
}
